package com.priderix.avatar.feature.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priderix.avatar.core.ui.view.ShareSelectView;
import com.priderix.avatar.core.ui.view.TitleLayout;

/**
 * Holds the save screen's button, navigation image views and share selector.
 */
public final class FragmentGifSaveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final ImageView prevImageView;

  @NonNull
  public final ImageView nextImageView;

  @NonNull
  public final ImageView actionImageView;

  @NonNull
  public final ShareSelectView shareView;

  /**
   * prevImageView, nextImageView and actionImageView are positional and share a type. A swap
   * compiles and rewires which view each field holds.
   */
  public FragmentGifSaveBinding(@NonNull ConstraintLayout rootView, @NonNull Button saveButton,
      @NonNull ImageView prevImageView, @NonNull ImageView nextImageView,
      @NonNull ImageView actionImageView, @NonNull ShareSelectView shareView,
      @NonNull TitleLayout titleLayout) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.prevImageView = prevImageView;
    this.nextImageView = nextImageView;
    this.actionImageView = actionImageView;
    this.shareView = shareView;
  }

  /**
   * Always returns the same ConstraintLayout, typed as View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
