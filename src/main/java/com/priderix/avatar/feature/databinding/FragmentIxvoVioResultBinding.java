/*
 * Binds the fragment_ixvo_vio_result layout's views to typed final fields: a background view,
 * paired left and right images and nicknames, text fields, save and send buttons and a
 * LoadingView. Inflating goes through the two inflate overloads into bind. bind fetches eleven ids
 * in a fixed order, stops with NullPointerException at the first missing one, and hands the views
 * to the private constructor by position.
 */
package com.priderix.avatar.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.priderix.avatar.core.ui.view.LoadingView;
import com.priderix.avatar.feature.R;

public final class FragmentIxvoVioResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available without a further cast.
   */
  @NonNull
  public final View viewBackground;

  @NonNull
  public final ImageView ivBack;

  /**
   * ivCpImageLeft and ivCpImageRight come from views[2] and views[3]; the matching nickname
   * TextViews are views[5] and views[6].
   */
  @NonNull
  public final ImageView ivCpImageLeft;

  @NonNull
  public final ImageView ivCpImageRight;

  @NonNull
  public final TextView tvCpName;

  @NonNull
  public final TextView tvCpNicknameLeft;

  @NonNull
  public final TextView tvCpNicknameRight;

  @NonNull
  public final TextView tvCpWriting;

  @NonNull
  public final ImageView ivSavePhoto;

  @NonNull
  public final ImageView ivSendToPlaza;

  /**
   * Found by R.id.progress_loading as views[10] and cast to LoadingView, the same core class other
   * bindings name loadingView.
   */
  @NonNull
  public final LoadingView progressLoading;

  private FragmentIxvoVioResultBinding(@NonNull ConstraintLayout rootView, @NonNull View viewBackground, @NonNull ImageView ivBack, @NonNull ImageView ivCpImageLeft, @NonNull ImageView ivCpImageRight, @NonNull TextView tvCpName, @NonNull TextView tvCpNicknameLeft, @NonNull TextView tvCpNicknameRight, @NonNull TextView tvCpWriting, @NonNull ImageView ivSavePhoto, @NonNull ImageView ivSendToPlaza, @NonNull LoadingView progressLoading) {
    this.rootView = rootView;
    this.viewBackground = viewBackground;
    this.ivBack = ivBack;
    this.ivCpImageLeft = ivCpImageLeft;
    this.ivCpImageRight = ivCpImageRight;
    this.tvCpName = tvCpName;
    this.tvCpNicknameLeft = tvCpNicknameLeft;
    this.tvCpNicknameRight = tvCpNicknameRight;
    this.tvCpWriting = tvCpWriting;
    this.ivSavePhoto = ivSavePhoto;
    this.ivSendToPlaza = ivSendToPlaza;
    this.progressLoading = progressLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIxvoVioResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIxvoVioResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets parent but never attaches; attachToParent alone decides whether addView
    // runs, and a null parent with true throws.
    View root = inflater.inflate(R.layout.fragment_ixvo_vio_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIxvoVioResultBinding bind(@NonNull View rootView) {
    // Each index here is the array slot the constructor call reads, for example iv_save_photo at
    // index 8 and iv_send_to_plaza at index 9. Both are ImageViews, so reordering them compiles
    // yet swaps the two buttons.
    int[] ids = {R.id.view_background, R.id.iv_back, R.id.iv_cp_image_left, R.id.iv_cp_image_right, R.id.tv_cp_name, R.id.tv_cp_nickname_left, R.id.tv_cp_nickname_right, R.id.tv_cp_writing, R.id.iv_save_photo, R.id.iv_send_to_plaza, R.id.progress_loading};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    return new FragmentIxvoVioResultBinding((ConstraintLayout) rootView, (View) views[0], (ImageView) views[1], (ImageView) views[2], (ImageView) views[3], (TextView) views[4], (TextView) views[5], (TextView) views[6], (TextView) views[7], (ImageView) views[8], (ImageView) views[9], (LoadingView) views[10]);
  }
}
