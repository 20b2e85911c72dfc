/*
 * Holds the root FrameLayout and the background image of a dialog, built from views the caller has
 * already found.
 */
package com.priderix.avatar.feature.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogLoongShowBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView loongImage;

  public DialogLoongShowBinding(@NonNull FrameLayout rootView, @NonNull ImageView bg,
      @NonNull LinearLayout layLoading, @NonNull ProgressBar pBar, @NonNull TextView tvloading) {
    this.rootView = rootView;
    this.bg = bg;
    // loongImage is the same object as bg, so either name reaches one ImageView.
    this.loongImage = bg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
