/*
 * Keeps four views of an inflated layout as public final fields: a Button, an ImageView, a
 * FrameLayout held as adContainer, and a TextView. A subclass calls the constructor with every
 * view it found, in parameter order. The fields are assigned once, after ViewDataBinding is set up
 * with the root and field count.
 */
package com.priderix.avatar.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DialogExceptAdBinding extends ViewDataBinding {
  /**
   * No observable fields are tracked, and the subclass passes 0 as the count.
   */
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final Button btnShowRewardAd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView tvExceptAd;

  public DialogExceptAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnShowRewardAd, ConstraintLayout containerHint, ImageView ivClose,
      ImageView ivExceptAd, FrameLayout adContainer, TextView tvExceptAd, TextView tvRefuse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShowRewardAd = btnShowRewardAd;
    this.ivClose = ivClose;
    this.adContainer = adContainer;
    this.tvExceptAd = tvExceptAd;
  }
}
