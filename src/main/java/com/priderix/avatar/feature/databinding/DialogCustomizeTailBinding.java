package com.priderix.avatar.feature.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the tail customizing dialog, with an input field and a portrait image. All
 * fields are final.
 */
public final class DialogCustomizeTailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final ImageView portraitImage;

  @NonNull
  public final TextView name;

  public DialogCustomizeTailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull EditText inputName,
      @NonNull ImageView portraitImage, @NonNull TextView name,
      @NonNull TextView originalImagePath, @NonNull TextView retouchImagePath,
      @NonNull View retouchLine, @NonNull View stencilImagePath, @NonNull View tailLine) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.inputName = inputName;
    this.portraitImage = portraitImage;
    this.name = name;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Always returns the final rootView.
    return rootView;
  }
}
