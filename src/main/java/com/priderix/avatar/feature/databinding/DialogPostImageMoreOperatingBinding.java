/*
 * Turns an inflated dialog_post_image_more_operating tree into typed fields. inflate routes
 * through bind, which resolves seven ids beneath the LinearLayout root and stops with a
 * NullPointerException naming the first one it cannot find. Otherwise it passes the views by
 * position to the private constructor, which sets each field exactly once.
 */
package com.priderix.avatar.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.priderix.avatar.feature.R;

/**
 * View binding for the image action sheet: close, collect, save, DIY, wallpaper, share and a loading cover.
 */
public final class DialogPostImageMoreOperatingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvDiy;

  @NonNull
  public final TextView tvSetWallpaper;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final FrameLayout layoutLoading;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private DialogPostImageMoreOperatingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvCollection, @NonNull TextView tvSave, @NonNull TextView tvDiy, @NonNull TextView tvSetWallpaper, @NonNull TextView tvShare, @NonNull FrameLayout layoutLoading) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvCollection = tvCollection;
    this.tvSave = tvSave;
    this.tvDiy = tvDiy;
    this.tvSetWallpaper = tvSetWallpaper;
    this.tvShare = tvShare;
    this.layoutLoading = layoutLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPostImageMoreOperatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPostImageMoreOperatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the inflater returns the new view itself; with true it
    // would hand back the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_post_image_more_operating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPostImageMoreOperatingBinding bind(@NonNull View rootView) {
    // Seven ids match views[0] to views[6] below: six action views, then layoutLoading. The last
    // cast expects a FrameLayout, so changing that view's type in the layout fails with a
    // ClassCastException at bind time.
    int[] ids = {R.id.iv_close, R.id.tv_collection, R.id.tv_save, R.id.tv_diy, R.id.tv_set_wallpaper, R.id.tv_share, R.id.layout_loading};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      // A null here means the layout has no view with that id; getResourceName turns the int back
      // into a readable name for the message.
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    return new DialogPostImageMoreOperatingBinding((LinearLayout) rootView, (ImageView) views[0], (TextView) views[1], (TextView) views[2], (TextView) views[3], (TextView) views[4], (TextView) views[5], (FrameLayout) views[6]);
  }
}
