/*
 * Builds a view binding for the photo-manage dialog. inflate builds the layout and calls bind,
 * which requires five child views by id and passes them to the private constructor in the order of
 * its ids array. Each field names a distinct view, and all are final, so the binding stays tied to
 * the tree it was made from.
 */
package com.priderix.avatar.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.priderix.avatar.feature.R;

public final class DialogPhotoManageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout panelLayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvReplace;

  private DialogPhotoManageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull ImageView ivPhoto, @NonNull LinearLayout panelLayout, @NonNull TextView tvDelete, @NonNull TextView tvReplace) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPhoto = ivPhoto;
    this.panelLayout = panelLayout;
    this.tvDelete = tvDelete;
    this.tvReplace = tvReplace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent while
    // returning the root itself. When attachToParent is true, a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_photo_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoManageBinding bind(@NonNull View rootView) {
    int[] ids = {R.id.iv_close, R.id.iv_photo, R.id.panel_layout, R.id.tv_delete, R.id.tv_replace};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // The casts follow the ids array. views[2] must be a LinearLayout, and views[3] and views[4]
    // must be TextViews, or ClassCastException is thrown.
    return new DialogPhotoManageBinding((ConstraintLayout) rootView, (ImageView) views[0], (ImageView) views[1], (LinearLayout) views[2], (TextView) views[3], (TextView) views[4]);
  }
}
