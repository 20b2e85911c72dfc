package com.priderix.avatar.feature.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priderix.avatar.core.ui.view.TitleLayout;
import com.priderix.avatar.feature.dictionary.ui.view.DictionaryDetailsView;

/**
 * Like the card screen's holder, but with a single DictionaryDetailsView in place of a card stack.
 * The prev, next and action image views are kept alongside it.
 */
public final class FragmentDictionaryEditPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DictionaryDetailsView detailsView;

  @NonNull
  public final ImageView prevImageView;

  @NonNull
  public final ImageView nextImageView;

  @NonNull
  public final ImageView actionImageView;

  /**
   * The three ImageView arguments must come in prev, next, action order. They share a type, so a
   * misordered call still compiles and binds the wrong views.
   */
  public FragmentDictionaryEditPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull DictionaryDetailsView detailsView, @NonNull ImageView prevImageView,
      @NonNull ImageView nextImageView, @NonNull ImageView actionImageView,
      @NonNull TitleLayout titleLayout) {
    this.rootView = rootView;
    this.detailsView = detailsView;
    this.prevImageView = prevImageView;
    this.nextImageView = nextImageView;
    this.actionImageView = actionImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
