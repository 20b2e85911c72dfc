/*
 * Gives typed access to the views of the fragment_plaza_recommend layout. Either inflate overload
 * builds the view tree and passes its root to bind. bind finds the three required children by id,
 * throws if any is absent, and stores them in final fields that never change afterwards. Every
 * child is published under two field names that refer to the same object.
 */
package com.priderix.avatar.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.priderix.avatar.feature.R;

/**
 * View binding for the recommended-posts tab: a pull-to-refresh list and a back-to-top button.
 */
public final class FragmentPlazaRecommendBinding implements ViewBinding {
  /**
   * bind casts the view it receives to FrameLayout, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Same SwipeRefreshLayout instance as swipeRefreshLayout; both come from views[0].
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerRecommend;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivBackToTop;

  private FragmentPlazaRecommendBinding(@NonNull FrameLayout rootView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull SwipeRefreshLayout swipeLayout, @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerRecommend, @NonNull ImageView imageView, @NonNull ImageView ivBackToTop) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.swipeLayout = swipeLayout;
    this.recyclerView = recyclerView;
    this.recyclerRecommend = recyclerRecommend;
    this.imageView = imageView;
    this.ivBackToTop = ivBackToTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlazaRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlazaRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, which bind
    // requires; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_plaza_recommend, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlazaRecommendBinding bind(@NonNull View rootView) {
    int[] ids = {R.id.swipeLayout, R.id.recycler_recommend, R.id.iv_back_to_top};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // Indices 0, 1 and 2 follow the order of ids, so reordering that array means changing these
    // casts too.
    return new FragmentPlazaRecommendBinding((FrameLayout) rootView, (SwipeRefreshLayout) views[0], (SwipeRefreshLayout) views[0], (RecyclerView) views[1], (RecyclerView) views[1], (ImageView) views[2], (ImageView) views[2]);
  }
}
