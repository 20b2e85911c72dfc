package com.priderix.avatar.feature.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Same shape as the follow list holder: a FrameLayout root, an image view, a list and a
 * SwipeRefreshLayout.
 */
public final class FragmentPlazaLatestBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Every parameter has a distinct type, so the compiler rejects any reordering.
   */
  public FragmentPlazaLatestBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Always returns the same rootView instance.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
