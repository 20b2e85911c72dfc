/*
 * Inflates or binds fragment_gif_set_category and keeps the back button, the RecyclerView of GIF
 * sets and the banner container under a ConstraintLayout root. inflate always goes through bind.
 * bind finds each of the three IDs in order and throws NullPointerException for the first one not
 * found. It then hands the views, cast by index, to the private constructor.
 */
package com.priderix.avatar.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.priderix.avatar.feature.R;

/**
 * View binding for the GIF set list.
 */
public final class FragmentGifSetCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvGifSetCategory;

  @NonNull
  public final FrameLayout bannerContainer;

  /**
   * Private, so every instance has come through bind with all three children found.
   */
  private FragmentGifSetCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull RecyclerView rvGifSetCategory, @NonNull FrameLayout bannerContainer) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvGifSetCategory = rvGifSetCategory;
    this.bannerContainer = bannerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGifSetCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGifSetCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the root layout itself for bind. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_gif_set_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGifSetCategoryBinding bind(@NonNull View rootView) {
    // The order sets the indices: iv_back is views[0], rv_gif_set_category is views[1]
    // (RecyclerView) and banner_container is views[2] (FrameLayout).
    int[] ids = {R.id.iv_back, R.id.rv_gif_set_category, R.id.banner_container};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // The root is cast to ConstraintLayout; if the layout file's root tag is a different type, the
    // cast throws ClassCastException.
    return new FragmentGifSetCategoryBinding((ConstraintLayout) rootView, (ImageView) views[0], (RecyclerView) views[1], (FrameLayout) views[2]);
  }
}
