/*
 * Binds the views of the fragment_cartoon_avatar_save layout to typed final fields, so callers
 * reach them without their own lookups. Either inflate overload builds the layout and hands the
 * root to bind. bind looks up nine child ids, fails on the first missing one and passes the found
 * views, cast in the same order, to the private constructor. Every field is set once there and
 * never changes.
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
import com.priderix.avatar.core.ui.view.ShareSelectView;
import com.priderix.avatar.feature.R;

public final class FragmentCartoonAvatarSaveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImageBeforeCartoon;

  @NonNull
  public final ImageView ivImageAfterCartoon;

  @NonNull
  public final View viewScanLine;

  @NonNull
  public final ImageView ivLoading;

  /**
   * Declared as a TextView despite its prefix; bind casts views[5], found by R.id.iv_loading_text,
   * to TextView, so that layout entry must be a TextView or a subclass.
   */
  @NonNull
  public final TextView ivLoadingText;

  @NonNull
  public final ImageView ivSavePhoto;

  @NonNull
  public final ImageView ivSendToPlaza;

  @NonNull
  public final ShareSelectView viewShareSelect;

  /**
   * Only bind calls this, so every view argument has already been checked for null.
   */
  private FragmentCartoonAvatarSaveBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivImageBeforeCartoon, @NonNull ImageView ivImageAfterCartoon, @NonNull View viewScanLine, @NonNull ImageView ivLoading, @NonNull TextView ivLoadingText, @NonNull ImageView ivSavePhoto, @NonNull ImageView ivSendToPlaza, @NonNull ShareSelectView viewShareSelect) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivImageBeforeCartoon = ivImageBeforeCartoon;
    this.ivImageAfterCartoon = ivImageAfterCartoon;
    this.viewScanLine = viewScanLine;
    this.ivLoading = ivLoading;
    this.ivLoadingText = ivLoadingText;
    this.ivSavePhoto = ivSavePhoto;
    this.ivSendToPlaza = ivSendToPlaza;
    this.viewShareSelect = viewShareSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartoonAvatarSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only so the root takes that parent's layout params; attaching happens
   * afterwards through addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentCartoonAvatarSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cartoon_avatar_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartoonAvatarSaveBinding bind(@NonNull View rootView) {
    // This order fixes the array slots the constructor call reads: index 0 is iv_back and index 8
    // is view_share_select, so adding or moving an id means changing the casts below to match.
    int[] ids = {R.id.iv_back, R.id.iv_image_before_cartoon, R.id.iv_image_after_cartoon, R.id.view_scan_line, R.id.iv_loading, R.id.iv_loading_text, R.id.iv_save_photo, R.id.iv_send_to_plaza, R.id.view_share_select};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    return new FragmentCartoonAvatarSaveBinding((ConstraintLayout) rootView, (ImageView) views[0], (ImageView) views[1], (ImageView) views[2], (View) views[3], (ImageView) views[4], (TextView) views[5], (ImageView) views[6], (ImageView) views[7], (ShareSelectView) views[8]);
  }
}
