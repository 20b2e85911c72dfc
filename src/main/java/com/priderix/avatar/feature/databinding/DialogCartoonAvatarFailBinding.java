package com.priderix.avatar.feature.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogCartoonAvatarFailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView failImage;

  public DialogCartoonAvatarFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView failImage) {
    this.rootLayout = rootView;
    this.contentLayout = contentLayout;
    this.failImage = failImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
