/*
 * Binds the post section of the post details screen to typed fields. Both inflate overloads
 * inflate R.layout.fragment_post_details_post and pass the root to bind. bind looks up eleven
 * child views by ID, several of them custom views from this app, and casts each one to the
 * matching constructor parameter. A missing ID or an unexpected view class fails at bind time
 * rather than when a field is first used.
 */
package com.priderix.avatar.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.priderix.avatar.core.ui.view.PostNineGridView;
import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.plaza.ui.view.ExpansionTextView;
import com.priderix.avatar.feature.plaza.ui.view.PostTagView;
import com.priderix.avatar.feature.ui.animation.decorate.AvatarDecorateView;

/**
 * View binding for the post part of post details: author, follow, text, pictures, tags, tail, like and download-all.
 */
public final class FragmentPostDetailsPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarDecorateView ivUserAvatar;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final ExpansionTextView tvContent;

  @NonNull
  public final PostNineGridView recyclerWallpaper;

  @NonNull
  public final PostTagView viewPostTag;

  @NonNull
  public final TextView tvTail;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView btnDownloadAll;

  /**
   * Private, so every instance passes through bind's lookup, and all eleven fields point at views
   * inside the same root.
   */
  private FragmentPostDetailsPostBinding(@NonNull LinearLayout rootView, @NonNull AvatarDecorateView ivUserAvatar, @NonNull TextView tvUserName, @NonNull TextView tvTime, @NonNull TextView tvFollow, @NonNull ExpansionTextView tvContent, @NonNull PostNineGridView recyclerWallpaper, @NonNull PostTagView viewPostTag, @NonNull TextView tvTail, @NonNull ImageView ivLike, @NonNull TextView tvLikeCount, @NonNull TextView btnDownloadAll) {
    this.rootView = rootView;
    this.ivUserAvatar = ivUserAvatar;
    this.tvUserName = tvUserName;
    this.tvTime = tvTime;
    this.tvFollow = tvFollow;
    this.tvContent = tvContent;
    this.recyclerWallpaper = recyclerWallpaper;
    this.viewPostTag = viewPostTag;
    this.tvTail = tvTail;
    this.ivLike = ivLike;
    this.tvLikeCount = tvLikeCount;
    this.btnDownloadAll = btnDownloadAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostDetailsPostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    // The caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostDetailsPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the inflated root itself. With true,
    // inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_post_details_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostDetailsPostBinding bind(@NonNull View rootView) {
    // The index of each ID is the index of its cast in the constructor call: iv_like is views[8]
    // and tv_like_count is views[9]. Reordering one list without the other swaps fields or fails a
    // cast.
    int[] ids = {R.id.iv_user_avatar, R.id.tv_user_name, R.id.tv_time, R.id.tv_follow, R.id.tv_content, R.id.recycler_wallpaper, R.id.view_post_tag, R.id.tv_tail, R.id.iv_like, R.id.tv_like_count, R.id.btn_download_all};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // Null means no view with this ID exists under the root. The loop throws at the first such
      // ID, so later IDs go unchecked.
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // The root must be a LinearLayout. views[4] and views[5] must be the app's ExpansionTextView
    // and PostNineGridView classes, or their subclasses.
    return new FragmentPostDetailsPostBinding((LinearLayout) rootView, (AvatarDecorateView) views[0], (TextView) views[1], (TextView) views[2], (TextView) views[3], (ExpansionTextView) views[4], (PostNineGridView) views[5], (PostTagView) views[6], (TextView) views[7], (ImageView) views[8], (TextView) views[9], (TextView) views[10]);
  }
}
