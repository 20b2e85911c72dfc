package com.priderix.avatar.feature.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priderix.avatar.core.ui.view.TitleLayout;

/**
 * View binding for the photo selection dialog. It holds two RecyclerViews, photoList and
 * recyclerView, which are separate views of the same type and must not be swapped.
 */
public final class DialogSelectPhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView albumText;

  @NonNull
  public final FrameLayout albumLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout photoLayout;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Both lists have the same type, so passing them in the wrong order compiles and binds the wrong
   * view.
   */
  public DialogSelectPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView albumText, @NonNull FrameLayout albumLayout, @NonNull ImageView backImage,
      @NonNull ImageView closeImage, @NonNull LinearLayout photoLayout,
      @NonNull RecyclerView photoList, @NonNull RecyclerView recyclerView,
      @NonNull TitleLayout titleLayout) {
    this.rootView = rootView;
    this.albumText = albumText;
    this.albumLayout = albumLayout;
    this.backImage = backImage;
    this.closeImage = closeImage;
    this.photoLayout = photoLayout;
    this.photoList = photoList;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Always returns the final rootView.
    return rootView;
  }
}
