/*
 * Builds a view binding for the photo-preview dialog. inflate builds the layout and calls bind,
 * which requires two child views and maps them onto four fields plus the root. The constructor is
 * private and only bind calls it, so every instance has passed bind's check that both views exist.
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

/**
 * View binding for the photo preview dialog: back and the paged photo list.
 */
public final class DialogSelectPhotoDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final RecyclerView recyclerPhotoDetails;

  private DialogSelectPhotoDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImage, @NonNull ImageView ivBack, @NonNull RecyclerView photoList, @NonNull RecyclerView recyclerPhotoDetails) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.ivBack = ivBack;
    this.photoList = photoList;
    this.recyclerPhotoDetails = recyclerPhotoDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPhotoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPhotoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflate returns the root itself for bind. The manual addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_photo_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPhotoDetailsBinding bind(@NonNull View rootView) {
    int[] ids = {R.id.iv_back, R.id.recycler_photo_details};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // backImage and ivBack are the same view, views[0], and photoList and recyclerPhotoDetails are
    // the same RecyclerView, views[1]. An adapter or listener set through one name is set for
    // both.
    return new DialogSelectPhotoDetailsBinding((ConstraintLayout) rootView, (ImageView) views[0], (ImageView) views[0], (RecyclerView) views[1], (RecyclerView) views[1]);
  }
}
