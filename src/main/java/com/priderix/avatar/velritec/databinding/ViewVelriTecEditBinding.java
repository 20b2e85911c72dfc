package com.priderix.avatar.velritec.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.priderix.avatar.velritec.view.VelriTecLineView;

/**
 * View binding for the grid-cut edit view: a ConstraintLayout root holding a scale image view, a
 * line view and a FrameLayout.
 */
public final class ViewVelriTecEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final VelriTecLineView lineView;

  @NonNull
  public final SubsamplingScaleImageView scaleImageView;

  /**
   * scaleImageView is the second argument, although its field is declared last. Arguments are
   * matched by position, not by field order.
   */
  public ViewVelriTecEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubsamplingScaleImageView scaleImageView, @NonNull View topView,
      @NonNull VelriTecLineView lineView, @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.lineView = lineView;
    this.scaleImageView = scaleImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
