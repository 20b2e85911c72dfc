/*
 * Binds the fragment_photo_wall_edit layout's views to typed final fields, among them a
 * TitleLayout, a PhotoWallEditView, a ShareSelectView and a LoadingView. Either inflate overload
 * builds the layout and hands its root to bind. bind resolves eight ids, throws
 * NullPointerException with the resource name of the first missing one, and constructs the binding
 * with the views cast in array order.
 */
package com.priderix.avatar.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.priderix.avatar.core.ui.view.LoadingView;
import com.priderix.avatar.core.ui.view.ShareSelectView;
import com.priderix.avatar.core.ui.view.TitleLayout;
import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.photowall.ui.view.PhotoWallEditView;

public final class FragmentPhotoWallEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final ImageView ivBack;

  /**
   * Found by R.id.photo_wall_edit_view as views[2]; the cast to PhotoWallEditView requires the
   * layout to use that class or a subclass there.
   */
  @NonNull
  public final PhotoWallEditView photoWallEditView;

  @NonNull
  public final ImageView ivSelectPhoto;

  @NonNull
  public final ImageView ivSavePhoto;

  @NonNull
  public final ImageView ivSendToPlaza;

  @NonNull
  public final ShareSelectView shareSelectView;

  @NonNull
  public final LoadingView loadingView;

  private FragmentPhotoWallEditBinding(@NonNull ConstraintLayout rootView, @NonNull TitleLayout titleLayout, @NonNull ImageView ivBack, @NonNull PhotoWallEditView photoWallEditView, @NonNull ImageView ivSelectPhoto, @NonNull ImageView ivSavePhoto, @NonNull ImageView ivSendToPlaza, @NonNull ShareSelectView shareSelectView, @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.ivBack = ivBack;
    this.photoWallEditView = photoWallEditView;
    this.ivSelectPhoto = ivSelectPhoto;
    this.ivSavePhoto = ivSavePhoto;
    this.ivSendToPlaza = ivSendToPlaza;
    this.shareSelectView = shareSelectView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoWallEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is returned unattached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoWallEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_photo_wall_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoWallEditBinding bind(@NonNull View rootView) {
    // Three ImageView buttons sit at indices 3 to 5 (select, save, send), so reordering those ids
    // compiles but binds each field to the wrong button.
    int[] ids = {R.id.title_layout, R.id.iv_back, R.id.photo_wall_edit_view, R.id.iv_select_photo, R.id.iv_save_photo, R.id.iv_send_to_plaza, R.id.share_select_view, R.id.loading_view};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // Construction happens only after every lookup has succeeded, so a returned binding never
    // holds a null child-view field.
    return new FragmentPhotoWallEditBinding((ConstraintLayout) rootView, (TitleLayout) views[0], (ImageView) views[1], (PhotoWallEditView) views[2], (ImageView) views[3], (ImageView) views[4], (ImageView) views[5], (ShareSelectView) views[6], (LoadingView) views[7]);
  }
}
