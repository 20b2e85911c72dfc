/*
 * Binds the edit view layout: bind finds the background photo, a top view, the grid line view and
 * the mask frame, in that order, under a ConstraintLayout root. The constructor assigns the photo,
 * grid line and mask to fields. A missing child stops the search and throws with its resource
 * name.
 */
package com.priderix.avatar.velritec.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.priderix.avatar.velritec.R;
import com.priderix.avatar.velritec.view.VelriTecLineView;

public final class ViewVelriTecEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutMask;

  @NonNull
  public final VelriTecLineView ivGridLine;

  @NonNull
  public final SubsamplingScaleImageView ivBackgroundPhoto;

  public ViewVelriTecEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubsamplingScaleImageView scaleImageView, @NonNull View topView,
      @NonNull VelriTecLineView lineView, @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.layoutMask = frameLayout;
    this.ivGridLine = lineView;
    this.ivBackgroundPhoto = scaleImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVelriTecEditBinding bind(@NonNull View rootView) {
    // id always holds the ID of the latest lookup, so the throw at the end names the first view
    // not found; a missing iv_grid_line is reported even if layout_mask is also absent.
    int id = R.id.iv_background_photo;
    SubsamplingScaleImageView ivBackgroundPhoto = ViewBindings.findChildViewById(rootView, id);
    if (ivBackgroundPhoto != null) {
      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop != null) {
        id = R.id.iv_grid_line;
        VelriTecLineView ivGridLine = ViewBindings.findChildViewById(rootView, id);
        if (ivGridLine != null) {
          id = R.id.layout_mask;
          FrameLayout layoutMask = ViewBindings.findChildViewById(rootView, id);
          if (layoutMask != null) {
            // Argument order matches the constructor's parameters, not the field order: the photo
            // comes second and the mask last.
            return new ViewVelriTecEditBinding((ConstraintLayout) rootView, ivBackgroundPhoto, viewTop,
                ivGridLine, layoutMask);
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: "
        + rootView.getResources().getResourceName(id));
  }
}
