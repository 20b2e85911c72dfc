/*
 * Inflates or binds fragment_photo_wall_preview and keeps its back button and preview RecyclerView
 * under a ConstraintLayout root. Both inflate overloads end in bind. bind resolves the two IDs in
 * order, stops with a NullPointerException naming the first ID not found, and otherwise casts the
 * views into the private constructor.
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
import com.priderix.avatar.feature.R;

public final class FragmentPhotoWallPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvPhotoWallPreview;

  /**
   * Only bind reaches this, so both children have already been found non-null.
   */
  private FragmentPhotoWallPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull RecyclerView rvPhotoWallPreview) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvPhotoWallPreview = rvPhotoWallPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoWallPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoWallPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind. The manual addView
    // runs only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_photo_wall_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoWallPreviewBinding bind(@NonNull View rootView) {
    // iv_back is views[0] (ImageView) and rv_photo_wall_preview is views[1] (RecyclerView); the
    // cast order below follows these indices.
    int[] ids = {R.id.iv_back, R.id.rv_photo_wall_preview};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new FragmentPhotoWallPreviewBinding((ConstraintLayout) rootView, (ImageView) views[0], (RecyclerView) views[1]);
  }
}
