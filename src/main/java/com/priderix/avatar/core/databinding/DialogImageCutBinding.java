/*
 * Exposes five views of an inflated layout as public final fields: an ImageView mask, a
 * SubsamplingScaleImageView held as ivPhoto, a ConstraintLayout and two TextViews. A subclass
 * supplies every view it looked up through the constructor. The constructor first hands the root
 * and field count to ViewDataBinding and then assigns these fields once.
 */
package com.priderix.avatar.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public abstract class DialogImageCutBinding extends ViewDataBinding {
  /**
   * No observable fields are tracked by this binding.
   */
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final ImageView ivCutMask;

  @NonNull
  public final SubsamplingScaleImageView ivPhoto;

  @NonNull
  public final ConstraintLayout layoutImageCut;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  public DialogImageCutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCutMask, SubsamplingScaleImageView ivPhoto, ConstraintLayout layoutImageCut,
      RelativeLayout relativeTitleBar, TextView tvCancel, TextView tvConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCutMask = ivCutMask;
    this.ivPhoto = ivPhoto;
    this.layoutImageCut = layoutImageCut;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }
}
