/*
 * Holds typed references to the child views of the fragment_gif_set_detail layout, looked up once
 * in bind after either inflate overload builds the layout. The constructor sets two fields,
 * imageView and loadingView, to the same objects as ivGif and layoutLoading, so a change made
 * through one name shows through the other.
 */
package com.priderix.avatar.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.priderix.avatar.feature.R;

/**
 * View binding for one GIF set: its name, uploader, GIF grid and the save buttons.
 */
public final class FragmentGifSetDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvGifSetName;

  @NonNull
  public final ImageView ivUploadUser;

  @NonNull
  public final TextView tvUploadUser;

  /**
   * Also reachable as imageView; both fields hold the one view found by R.id.iv_gif.
   */
  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final RecyclerView rvGifSet;

  @NonNull
  public final TextView tvSaveSingle;

  @NonNull
  public final TextView tvSaveAll;

  @NonNull
  public final FrameLayout layoutLoading;

  /** The preview of the selected GIF under the name its observer uses. */
  @NonNull
  public final ImageView imageView;

  /** The loading layer under the name its observer uses. */
  @NonNull
  public final FrameLayout loadingView;

  private FragmentGifSetDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvGifSetName, @NonNull ImageView ivUploadUser, @NonNull TextView tvUploadUser, @NonNull ImageView ivGif, @NonNull RecyclerView rvGifSet, @NonNull TextView tvSaveSingle, @NonNull TextView tvSaveAll, @NonNull FrameLayout layoutLoading) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvGifSetName = tvGifSetName;
    this.ivUploadUser = ivUploadUser;
    this.tvUploadUser = tvUploadUser;
    this.ivGif = ivGif;
    this.rvGifSet = rvGifSet;
    this.tvSaveSingle = tvSaveSingle;
    this.tvSaveAll = tvSaveAll;
    this.layoutLoading = layoutLoading;
    // These two assignments add no lookup; they reuse the views just stored, so bind's id list and
    // the constructor's parameter list have nine entries, not eleven.
    this.imageView = ivGif;
    this.loadingView = layoutLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGifSetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGifSetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater size the root from the
    // parent's layout params without adding it. The explicit addView then does the attaching, and
    // it throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_gif_set_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGifSetDetailBinding bind(@NonNull View rootView) {
    int[] ids = {R.id.iv_back, R.id.tv_gif_set_name, R.id.iv_upload_user, R.id.tv_upload_user, R.id.iv_gif, R.id.rv_gif_set, R.id.tv_save_single, R.id.tv_save_all, R.id.layout_loading};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // Position matters: views[4] becomes ivGif and therefore imageView, and views[8] becomes
    // layoutLoading and therefore loadingView.
    return new FragmentGifSetDetailBinding((ConstraintLayout) rootView, (ImageView) views[0], (TextView) views[1], (ImageView) views[2], (TextView) views[3], (ImageView) views[4], (RecyclerView) views[5], (TextView) views[6], (TextView) views[7], (FrameLayout) views[8]);
  }
}
