package com.priderix.avatar.feature.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priderix.avatar.core.ui.view.LoadingView;
import com.priderix.avatar.core.ui.view.ShareSelectView;
import com.priderix.avatar.core.ui.view.TitleLayout;
import com.youth.banner.Banner;

/**
 * Holds a Banner pager plus navigation and action image views. All fields are final and fixed at
 * construction.
 */
public final class FragmentGifDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView prevImageView;

  @NonNull
  public final ImageView nextImageView;

  @NonNull
  public final ImageView actionImageView;

  @NonNull
  public final LoadingView loadingView;

  /**
   * Four ImageView parameters come in a row: prev, next, back, action. The compiler cannot check
   * their order, so a swapped call binds the wrong buttons without any error.
   */
  public FragmentGifDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView prevImageView,
      @NonNull ImageView nextImageView, @NonNull ImageView backImageView,
      @NonNull ImageView actionImageView, @NonNull LoadingView loadingView,
      @NonNull ShareSelectView shareSelectView, @NonNull TitleLayout titleLayout) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.frameLayout = frameLayout;
    this.prevImageView = prevImageView;
    this.nextImageView = nextImageView;
    this.actionImageView = actionImageView;
    this.loadingView = loadingView;
  }

  /**
   * Returns rootView unchanged on every call.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
