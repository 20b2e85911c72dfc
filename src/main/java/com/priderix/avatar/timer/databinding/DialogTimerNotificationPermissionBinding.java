/*
 * Inflates the notification-permission dialog layout and binds its two required children to final
 * fields beside the root ConstraintLayout. Either inflate overload ends in bind, which may also be
 * called on a root inflated elsewhere. A missing ID raises NullPointerException carrying its
 * resource name.
 */
package com.priderix.avatar.timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.priderix.avatar.timer.R;

/**
 * View binding for the notification-permission dialog: close and the open-settings button.
 */
public final class DialogTimerNotificationPermissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView btnOpenPermission;

  private DialogTimerNotificationPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull TextView btnOpenPermission) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.btnOpenPermission = btnOpenPermission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimerNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimerNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_timer_notification_permission, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. parent is marked Nullable but must be non-null
      // on this path, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimerNotificationPermissionBinding bind(@NonNull View rootView) {
    // Index 0 is iv_close and index 1 is btn_open_permission, matching the casts in the
    // constructor call. The loop stops at the first missing ID.
    int[] ids = {R.id.iv_close, R.id.btn_open_permission};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // btn_open_permission is cast to TextView, so the layout may declare it as a TextView or any
    // subclass of it, such as Button.
    return new DialogTimerNotificationPermissionBinding((ConstraintLayout) rootView, (ImageView) views[0], (TextView) views[1]);
  }
}
