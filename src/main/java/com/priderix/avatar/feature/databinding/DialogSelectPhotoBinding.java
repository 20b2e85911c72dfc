/*
 * Inflates the photo picker layout, looks up eight child views by id and spreads them over
 * thirteen final fields. inflate always finishes in bind. bind checks all eight views before
 * building the binding, and only bind calls the private constructor, so an instance never holds a
 * missing view.
 */
package com.priderix.avatar.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.priderix.avatar.feature.R;

/**
 * View binding for the photo picker dialog: back, album switch and confirm, the album list and the photo grid.
 */
public final class DialogSelectPhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout photoLayout;

  @NonNull
  public final LinearLayout linearSwitchover;

  @NonNull
  public final TextView albumText;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final FrameLayout albumLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerAlbum;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final RecyclerView recyclerPhoto;

  private DialogSelectPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImage, @NonNull ImageView ivBack, @NonNull LinearLayout photoLayout, @NonNull LinearLayout linearSwitchover, @NonNull TextView albumText, @NonNull ImageView closeImage, @NonNull Button btnConfirm, @NonNull FrameLayout albumLayout, @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerAlbum, @NonNull RecyclerView photoList, @NonNull RecyclerView recyclerPhoto) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.ivBack = ivBack;
    this.photoLayout = photoLayout;
    this.linearSwitchover = linearSwitchover;
    this.albumText = albumText;
    this.closeImage = closeImage;
    this.btnConfirm = btnConfirm;
    this.albumLayout = albumLayout;
    this.recyclerView = recyclerView;
    this.recyclerAlbum = recyclerAlbum;
    this.photoList = photoList;
    this.recyclerPhoto = recyclerPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false yields layout params from the parent but
    // returns the root itself, which bind needs.
    View root = inflater.inflate(R.layout.dialog_select_photo, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPhotoBinding bind(@NonNull View rootView) {
    int[] ids = {R.id.iv_back, R.id.linear_switchover, R.id.tv_album_name, R.id.iv_close, R.id.btn_confirm, R.id.frame_album, R.id.recycler_album, R.id.recycler_photo};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // Each id is searched below rootView. The first missing one in array order ends bind with a
      // NullPointerException naming that resource.
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // Thirteen fields come from eight views. backImage and ivBack share views[0], photoLayout and
    // linearSwitchover views[1], recyclerView and recyclerAlbum views[6], and photoList and
    // recyclerPhoto views[7]. albumText, closeImage, btnConfirm and albumLayout each take one of
    // views[2] to views[5]. Changing the order of ids shifts every index here.
    return new DialogSelectPhotoBinding((ConstraintLayout) rootView, (ImageView) views[0], (ImageView) views[0], (LinearLayout) views[1], (LinearLayout) views[1], (TextView) views[2], (ImageView) views[3], (Button) views[4], (FrameLayout) views[5], (RecyclerView) views[6], (RecyclerView) views[6], (RecyclerView) views[7], (RecyclerView) views[7]);
  }
}
