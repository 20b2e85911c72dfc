package com.priderix.avatar.feature.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the photo manage dialog, with back and delete images and title and message
 * texts. All fields are final.
 */
public final class DialogPhotoManageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * Arguments are stored without null checks.
   */
  public DialogPhotoManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView backImage,
      @NonNull ImageView deleteImage, @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.backImage = backImage;
    this.deleteImage = deleteImage;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Always returns the final rootView.
    return rootView;
  }
}
