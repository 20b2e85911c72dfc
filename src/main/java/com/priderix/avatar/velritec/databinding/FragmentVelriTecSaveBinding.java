/*
 * View binding for a save screen: a ConstraintLayout root with two back icons, a preview image, a
 * preview-save image and a ShareSelectView. bind finds five ids in a fixed order and throws
 * NullPointerException, naming the resource, for the first one missing. It then casts each view by
 * its index. There is no inflate here; the root view must already exist.
 */
package com.priderix.avatar.velritec.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priderix.avatar.core.ui.view.ShareSelectView;
import com.priderix.avatar.velritec.R;

/**
 * View binding for the grid-cut save fragment: back buttons, the preview, the save button and the
 * share row.
 */
public final class FragmentVelriTecSaveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackToHome;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivPreviewSave;

  @NonNull
  public final ShareSelectView viewShareSelect;

  /**
   * Unlike bind, this takes the views directly, with no lookup or null check.
   */
  public FragmentVelriTecSaveBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBackToHome, @NonNull ImageView ivPreview,
      @NonNull ImageView ivPreviewSave, @NonNull ShareSelectView viewShareSelect) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBackToHome = ivBackToHome;
    this.ivPreview = ivPreview;
    this.ivPreviewSave = ivPreviewSave;
    this.viewShareSelect = viewShareSelect;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVelriTecSaveBinding bind(@NonNull View rootView) {
    // This order must match the casts below: index 0 is ivBack and index 4 is viewShareSelect.
    int[] ids = {R.id.iv_back, R.id.iv_back_to_home, R.id.iv_preview, R.id.iv_preview_save,
        R.id.view_share_select};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // Throws ClassCastException if the root is not a ConstraintLayout or any view has another
    // type.
    return new FragmentVelriTecSaveBinding((ConstraintLayout) rootView, (ImageView) views[0],
        (ImageView) views[1], (ImageView) views[2], (ImageView) views[3],
        (ShareSelectView) views[4]);
  }
}
