package com.priderix.avatar.feature.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priderix.avatar.core.ui.view.TitleLayout;

/**
 * Same field set as the GIF category holder, but the constructor takes titleLayout before
 * titleTextView.
 */
public final class FragmentGifSetCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The only same-type group is absent, so each parameter's type already guards its position.
   */
  public FragmentGifSetCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imageView,
      @NonNull RecyclerView recyclerView, @NonNull TitleLayout titleLayout,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }

  /**
   * Returns rootView on every call.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
