package com.priderix.avatar.feature.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priderix.avatar.core.ui.view.TitleLayout;

/**
 * Holds a container, a list and two image views: imageView and prevImageView.
 */
public final class FragmentImageTextShowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView prevImageView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * imageView and prevImageView are consecutive ImageView parameters, so their order is checked by
   * nothing but the caller.
   */
  public FragmentImageTextShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imageView,
      @NonNull ImageView prevImageView, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleTextView, @NonNull TitleLayout titleLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.prevImageView = prevImageView;
    this.recyclerView = recyclerView;
  }

  /**
   * Always returns the same rootView.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
