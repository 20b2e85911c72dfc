/*
 * Gives typed access to the views of the fragment_post_details layout. inflate builds the tree and
 * hands the root to bind. bind resolves ten ids in order, stops at the first one that is missing,
 * and passes the results to the private constructor. Most views are exposed under two field names
 * holding the same object. The fields are final, so a binding keeps exactly the views found at
 * bind time.
 */
package com.priderix.avatar.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.makeramen.roundedimageview.RoundedImageView;
import com.priderix.avatar.core.ui.view.LoadingView;
import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.plaza.ui.view.PostCommentEditView;

/**
 * View binding for the post details screen: the author bar, the post and comment containers, the comment input and a loading view.
 */
public final class FragmentPostDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final RoundedImageView ivUserAvatar;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final ImageView ivMoreSetting;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final FrameLayout containerFrame;

  @NonNull
  public final FrameLayout mediaFrame;

  @NonNull
  public final PostCommentEditView commentEditView;

  @NonNull
  public final PostCommentEditView viewCommentEdit;

  @NonNull
  public final LoadingView loadingView;

  /**
   * Private: the only caller is bind, so every instance comes from a successful lookup of all ids.
   */
  private FragmentPostDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backgroundImage, @NonNull ImageView ivBack, @NonNull RoundedImageView avatarImage, @NonNull RoundedImageView ivUserAvatar, @NonNull TextView contentText, @NonNull TextView tvFollow, @NonNull ImageView actionImage, @NonNull ImageView ivMoreSetting, @NonNull NestedScrollView scrollView, @NonNull NestedScrollView nestedScrollView, @NonNull FrameLayout containerFrame, @NonNull FrameLayout mediaFrame, @NonNull PostCommentEditView commentEditView, @NonNull PostCommentEditView viewCommentEdit, @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.ivBack = ivBack;
    this.avatarImage = avatarImage;
    this.ivUserAvatar = ivUserAvatar;
    this.contentText = contentText;
    this.tvFollow = tvFollow;
    this.actionImage = actionImage;
    this.ivMoreSetting = ivMoreSetting;
    this.scrollView = scrollView;
    this.nestedScrollView = nestedScrollView;
    this.containerFrame = containerFrame;
    this.mediaFrame = mediaFrame;
    this.commentEditView = commentEditView;
    this.viewCommentEdit = viewCommentEdit;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, not parent; attaching
    // happens below instead.
    View root = inflater.inflate(R.layout.fragment_post_details, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostDetailsBinding bind(@NonNull View rootView) {
    // tv_follow appears twice, so indices 2 and 3 resolve to the same TextView. A missing id ends
    // the loop with an exception that names its resource.
    int[] ids = {R.id.iv_back, R.id.iv_user_avatar, R.id.tv_follow, R.id.tv_follow, R.id.iv_more_setting, R.id.nested_scroll_view, R.id.native_ad_container, R.id.image_loading_view, R.id.view_comment_edit, R.id.loading_view};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // findChildViewById searches beneath rootView and returns null when no view there carries
      // the id.
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // Shared views: backgroundImage and ivBack (0), avatarImage and ivUserAvatar (1), contentText
    // and tvFollow (2 and 3, both tv_follow), actionImage and ivMoreSetting (4), scrollView and
    // nestedScrollView (5), commentEditView and viewCommentEdit (8). containerFrame comes from
    // native_ad_container and mediaFrame from image_loading_view. Each cast throws
    // ClassCastException if the found view has another type.
    return new FragmentPostDetailsBinding((ConstraintLayout) rootView, (ImageView) views[0], (ImageView) views[0], (RoundedImageView) views[1], (RoundedImageView) views[1], (TextView) views[2], (TextView) views[3], (ImageView) views[4], (ImageView) views[4], (NestedScrollView) views[5], (NestedScrollView) views[5], (FrameLayout) views[6], (FrameLayout) views[7], (PostCommentEditView) views[8], (PostCommentEditView) views[8], (LoadingView) views[9]);
  }
}
