package com.priderix.avatar.feature.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priderix.avatar.core.ui.view.LoadingView;
import com.priderix.avatar.core.ui.view.TitleLayout;
import com.priderix.avatar.feature.gif.ui.view.GifEditTextColorView;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Holds the text-editing screen's views. Every field is final and assigned exactly once.
 */
public final class FragmentGifEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout distinct from rootView. The two are adjacent parameters of the same
   * type, so swapping them still compiles.
   */
  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final GifEditTextColorView textColorView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final ImageView prevImageView;

  @NonNull
  public final ImageView nextImageView;

  @NonNull
  public final ImageView actionImageView;

  /**
   * progressView and loadingView are both LoadingView and are passed in separate slots, fifth and
   * ninth. Mixing them up compiles, and the wrong indicator is then shown or hidden.
   */
  @NonNull
  public final LoadingView progressView;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final TextView textView;

  /**
   * prevImageView, nextImageView and actionImageView are consecutive and share a type. Their order
   * is checked by nothing but the caller.
   */
  public FragmentGifEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout editLayout, @NonNull GifEditTextColorView textColorView,
      @NonNull EditText editText, @NonNull LoadingView loadingView,
      @NonNull ImageView prevImageView, @NonNull ImageView nextImageView,
      @NonNull ImageView actionImageView, @NonNull LoadingView progressView,
      @NonNull StickerView stickerView, @NonNull TextView textView, @NonNull TitleLayout titleLayout) {
    this.rootView = rootView;
    this.editLayout = editLayout;
    this.textColorView = textColorView;
    this.editText = editText;
    this.loadingView = loadingView;
    this.prevImageView = prevImageView;
    this.nextImageView = nextImageView;
    this.actionImageView = actionImageView;
    this.progressView = progressView;
    this.stickerView = stickerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
