/*
 * Inflates or binds the fragment_belsa_vex layout and keeps typed references to its six child
 * views and its ConstraintLayout root. Both inflate overloads end in bind. bind looks up each ID
 * under the root and throws a NullPointerException naming the first ID it cannot find. It then
 * casts each found view by its array position and passes it to the private constructor. All fields
 * are final, so a fragment can hold one instance and reach the back button, both lists, the banner
 * slot, the content area and the loading view without further lookups.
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
import com.priderix.avatar.core.ui.view.LoadingView;
import com.priderix.avatar.feature.R;

public final class FragmentBelsaVexBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView rvPhotoSet;

  @NonNull
  public final LoadingView loadingView;

  /**
   * Only bind calls this, so every argument has already passed the non-null check in the lookup
   * loop.
   */
  private FragmentBelsaVexBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull RecyclerView rvCategory, @NonNull FrameLayout bannerContainer, @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView rvPhotoSet, @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvCategory = rvCategory;
    this.bannerContainer = bannerContainer;
    this.contentLayout = contentLayout;
    this.rvPhotoSet = rvPhotoSet;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBelsaVexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBelsaVexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, the inflater uses parent only for layout params and returns the
    // layout's own root, which bind casts to ConstraintLayout. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_belsa_vex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBelsaVexBinding bind(@NonNull View rootView) {
    // Positions here must match the casts below: index 0 is iv_back as ImageView, index 3 is
    // content_layout as ConstraintLayout and index 5 is loading_view as LoadingView. Reordering
    // one list without the other gives a ClassCastException or a field bound to the wrong view.
    int[] ids = {R.id.iv_back, R.id.rv_category, R.id.banner_container, R.id.content_layout, R.id.rv_photo_set, R.id.loading_view};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    return new FragmentBelsaVexBinding((ConstraintLayout) rootView, (ImageView) views[0], (RecyclerView) views[1], (FrameLayout) views[2], (ConstraintLayout) views[3], (RecyclerView) views[4], (LoadingView) views[5]);
  }
}
