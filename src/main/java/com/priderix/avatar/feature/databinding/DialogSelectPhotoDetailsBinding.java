package com.priderix.avatar.feature.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priderix.avatar.core.ui.view.TitleLayout;

/**
 * View binding for the photo details dialog, holding a back image and a photo list. Both fields
 * are final.
 */
public final class DialogSelectPhotoDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView photoList;

  public DialogSelectPhotoDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull RecyclerView photoList,
      @NonNull TitleLayout titleLayout) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.photoList = photoList;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Always returns the final rootView.
    return rootView;
  }
}
