/*
 * Holds the root and exposes five child views of a fragment layout as final fields, all passed in
 * by the caller, since nothing here inflates or looks views up. getRoot returns the root as a
 * plain View.
 */
package com.priderix.avatar.feature.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priderix.avatar.core.ui.view.TitleLayout;

public final class FragmentCalleRixBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final RecyclerView styleList;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final View view;

  /**
   * The three RecyclerView parameters sit side by side and share a type, so a swapped argument
   * compiles but binds the wrong list.
   */
  public FragmentCalleRixBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull RecyclerView photoList,
      @NonNull RecyclerView styleList, @NonNull RecyclerView tagList,
      @NonNull TitleLayout titleLayout, @NonNull View view) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.photoList = photoList;
    this.styleList = styleList;
    this.tagList = tagList;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
