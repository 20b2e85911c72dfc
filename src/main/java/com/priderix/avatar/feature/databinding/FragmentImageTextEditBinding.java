package com.priderix.avatar.feature.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priderix.avatar.core.ui.view.TitleLayout;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Holds the sticker editing view, a RecyclerView beside it, the prev and next image views and a
 * text view.
 */
public final class FragmentImageTextEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView prevImageView;

  @NonNull
  public final ImageView nextImageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final TextView textView;

  /**
   * prevImageView and nextImageView share a type and sit side by side. Their order is unchecked,
   * so a swap silently reverses the two buttons.
   */
  public FragmentImageTextEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView prevImageView, @NonNull ImageView nextImageView,
      @NonNull RecyclerView recyclerView, @NonNull StickerView stickerView,
      @NonNull TextView textView, @NonNull TitleLayout titleLayout) {
    this.rootView = rootView;
    this.prevImageView = prevImageView;
    this.nextImageView = nextImageView;
    this.recyclerView = recyclerView;
    this.stickerView = stickerView;
    this.textView = textView;
  }

  /**
   * The result is widened to View. Read rootView for ConstraintLayout-specific calls.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
