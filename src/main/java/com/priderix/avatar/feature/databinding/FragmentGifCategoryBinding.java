/*
 * Inflates fragment_gif_category or binds an existing tree, resolving the back button, the
 * category list and the banner container under a ConstraintLayout root. The three IDs are looked
 * up in order. The first one not found raises a NullPointerException with its resource name, and
 * the rest go by index into the private constructor. contentLayout gets no lookup of its own: the
 * constructor gives it the root reference.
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
 * View binding for the GIF category screen: back, the category grid and the banner container.
 */
public final class FragmentGifCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerCategory;

  @NonNull
  public final FrameLayout bannerContainer;

  /** The content area the reload is posted on: the root. */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Takes four views but fills five fields, because one of them reuses rootView.
   */
  private FragmentGifCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull RecyclerView recyclerCategory, @NonNull FrameLayout bannerContainer) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerCategory = recyclerCategory;
    this.bannerContainer = bannerContainer;
    // Because this shares the root's reference, anything posted on or added to contentLayout acts
    // on the root view itself.
    this.contentLayout = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGifCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGifCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not parent. That root is then
    // attached by hand when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_gif_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGifCategoryBinding bind(@NonNull View rootView) {
    // iv_back, recycler_category and banner_container become views[0], views[1] and views[2]; the
    // casts below use the same indices.
    int[] ids = {R.id.iv_back, R.id.recycler_category, R.id.banner_container};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    return new FragmentGifCategoryBinding((ConstraintLayout) rootView, (ImageView) views[0], (RecyclerView) views[1], (FrameLayout) views[2]);
  }
}
