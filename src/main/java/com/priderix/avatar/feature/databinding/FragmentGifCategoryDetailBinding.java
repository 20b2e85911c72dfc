/*
 * Produces the binding for fragment_gif_category_detail: a back button, a RecyclerView for the
 * category's GIFs and a loading view under a ConstraintLayout root. inflate builds the tree,
 * optionally attaches it to parent and calls bind. bind resolves the three IDs in array order and
 * aborts on the first one it cannot find. rootLayout gets no lookup of its own; the constructor
 * fills it from the root reference.
 */
package com.priderix.avatar.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.priderix.avatar.core.ui.view.LoadingView;
import com.priderix.avatar.feature.R;

/**
 * View binding for the GIF list of one category.
 */
public final class FragmentGifCategoryDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerCategoryDetail;

  @NonNull
  public final LoadingView loadingView;

  /** The root under the name the navigation callers use. */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Only bind calls this; its four arguments fill five fields because rootLayout reuses rootView.
   */
  private FragmentGifCategoryDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull RecyclerView recyclerCategoryDetail, @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerCategoryDetail = recyclerCategoryDetail;
    this.loadingView = loadingView;
    // rootLayout and rootView are the same object, so a change made through one is visible through
    // the other.
    this.rootLayout = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGifCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGifCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is the layout's ConstraintLayout root, because attachToRoot is false.
    // addView runs only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_gif_category_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGifCategoryDetailBinding bind(@NonNull View rootView) {
    // The order is iv_back, recycler_category_detail, loading_view. For example, views[2] is cast
    // to LoadingView below, so moving loading_view in this list breaks that cast.
    int[] ids = {R.id.iv_back, R.id.recycler_category_detail, R.id.loading_view};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    return new FragmentGifCategoryDetailBinding((ConstraintLayout) rootView, (ImageView) views[0], (RecyclerView) views[1], (LoadingView) views[2]);
  }
}
