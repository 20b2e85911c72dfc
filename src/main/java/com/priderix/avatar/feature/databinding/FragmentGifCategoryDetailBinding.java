package com.priderix.avatar.feature.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priderix.avatar.core.ui.view.LoadingView;
import com.priderix.avatar.core.ui.view.TitleLayout;

/**
 * Holds this screen's image, loading indicator and list views. loadingView keeps its own
 * LoadingView type, so callers can use its methods without a cast.
 */
public final class FragmentGifCategoryDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * titleTextView and titleLayout are separate views of different types. Passing them in the wrong
   * slots fails to compile.
   */
  public FragmentGifCategoryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull LoadingView loadingView,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleTextView,
      @NonNull TitleLayout titleLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
