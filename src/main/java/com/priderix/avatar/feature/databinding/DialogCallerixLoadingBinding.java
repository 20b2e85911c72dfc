/*
 * Holds the views of a loading dialog. The constructor takes the root and four child views the
 * caller has already found, and getRoot returns the root.
 */
package com.priderix.avatar.feature.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogCallerixLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView loadingImage;

  /**
   * Nothing is looked up or checked here, so callers must pass views from rootView's own tree.
   */
  public DialogCallerixLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView loadingImage,
      @NonNull ImageView messageIcon, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.loadingImage = loadingImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
