package com.priderix.avatar.feature.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priderix.avatar.core.ui.view.TitleLayout;
import com.yuyakaido.android.cardstackview.CardStackView;

/**
 * Holds this screen's views. Card navigation uses the prev, next and action image views next to
 * cardStackView.
 */
public final class FragmentDictionaryDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardStackView cardStackView;

  @NonNull
  public final ImageView prevImageView;

  @NonNull
  public final ImageView nextImageView;

  @NonNull
  public final ImageView actionImageView;

  /**
   * prevImageView, nextImageView and actionImageView share one type and are positional. A swap
   * compiles and silently changes which view each field refers to.
   */
  public FragmentDictionaryDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardStackView cardStackView, @NonNull ImageView prevImageView,
      @NonNull ImageView nextImageView, @NonNull ImageView actionImageView,
      @NonNull TitleLayout titleLayout) {
    this.rootView = rootView;
    this.cardStackView = cardStackView;
    this.prevImageView = prevImageView;
    this.nextImageView = nextImageView;
    this.actionImageView = actionImageView;
  }

  /**
   * Always returns the same rootView, as the ViewBinding contract expects of the layout's top
   * view.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
