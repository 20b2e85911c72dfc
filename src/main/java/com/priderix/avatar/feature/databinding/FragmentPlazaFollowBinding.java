package com.priderix.avatar.feature.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The root is a FrameLayout. refreshLayout holds the SwipeRefreshLayout that wraps the list for
 * pull-to-refresh.
 */
public final class FragmentPlazaFollowBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The stored parameters all have different types, so a misordered call fails to compile.
   */
  public FragmentPlazaFollowBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Returns rootView, the FrameLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
