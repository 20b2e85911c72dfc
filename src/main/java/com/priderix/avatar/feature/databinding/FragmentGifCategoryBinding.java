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
 * The root is a ConstraintLayout and frameLayout is a separate child container. getRoot hands back
 * only the root.
 */
public final class FragmentGifCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Argument order matters only among same-typed views. Here each stored field has a distinct
   * type, so a swap of those fails to compile.
   */
  public FragmentGifCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imageView,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView,
      @NonNull TitleLayout titleLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }

  /**
   * The result is widened to View. Code needing ConstraintLayout methods should read rootView
   * directly.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
