package com.priderix.avatar.feature.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewExpansionTextViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  /**
   * Content comes before title; swapping them still compiles, since both are TextView.
   */
  public ViewExpansionTextViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  /**
   * Returns the LinearLayout root given at construction.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
