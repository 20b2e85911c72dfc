package com.priderix.avatar.feature.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priderix.avatar.core.ui.view.TitleLayout;

/**
 * Holds one list and one image view on a ConstraintLayout root.
 */
public final class FragmentPhotoWallPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * titleLayout and titleTextView differ in type, so their order is enforced by the compiler.
   */
  public FragmentPhotoWallPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull RecyclerView recyclerView,
      @NonNull TitleLayout titleLayout, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }

  /**
   * Returns the same rootView on every call.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
