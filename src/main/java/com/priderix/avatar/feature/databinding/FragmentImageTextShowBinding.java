/*
 * Binds fragment_image_text_show: a back button, a select-photo button, a RecyclerView of pictures
 * and a banner container under a ConstraintLayout root. The one-argument inflate forwards with no
 * parent. The full form inflates without attaching, adds the root to parent on request and calls
 * bind. bind resolves the four IDs in order, throws NullPointerException for the first one not
 * found and builds the binding by index. rootLayout gets no lookup of its own; the constructor
 * fills it from the root reference.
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
 * View binding for the picture list of the image-text match.
 */
public final class FragmentImageTextShowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSelectPhoto;

  @NonNull
  public final RecyclerView recyclerViewImageText;

  @NonNull
  public final FrameLayout bannerContainer;

  /** The root under the name the navigation callers use. */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Private; four checked children arrive from bind and fill five fields, since rootLayout reuses
   * rootView.
   */
  private FragmentImageTextShowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivSelectPhoto, @NonNull RecyclerView recyclerViewImageText, @NonNull FrameLayout bannerContainer) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSelectPhoto = ivSelectPhoto;
    this.recyclerViewImageText = recyclerViewImageText;
    this.bannerContainer = bannerContainer;
    // rootLayout == rootView, so navigation code using either name acts on the same
    // ConstraintLayout.
    this.rootLayout = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageTextShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageTextShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root because attachToRoot is false, and bind casts
    // that root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_image_text_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageTextShowBinding bind(@NonNull View rootView) {
    // iv_back and iv_select_photo are views[0] and views[1] (ImageView), recycler_view_image_text
    // is views[2] and banner_container is views[3]. Swapping the two images here would swap the
    // back and select-photo buttons without any error.
    int[] ids = {R.id.iv_back, R.id.iv_select_photo, R.id.recycler_view_image_text, R.id.banner_container};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    return new FragmentImageTextShowBinding((ConstraintLayout) rootView, (ImageView) views[0], (ImageView) views[1], (RecyclerView) views[2], (FrameLayout) views[3]);
  }
}
