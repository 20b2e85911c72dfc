/*
 * Inflates the guide dialog layout and binds its single required child, iv_back, next to the root
 * ConstraintLayout. Both inflate overloads end in bind. bind throws a NullPointerException with
 * the resource name when iv_back is absent, and a ClassCastException if the root or iv_back has
 * another view type.
 */
package com.priderix.avatar.timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.priderix.avatar.timer.R;

/**
 * View binding for the timer tutorial dialog: the full-screen guide with its close button.
 */
public final class DialogTimerGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  private DialogTimerGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimerGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params written on the XML root are not applied, since
    // LayoutInflater has no container to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimerGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_timer_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimerGuideBinding bind(@NonNull View rootView) {
    int[] ids = {R.id.iv_back};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // findChildViewById returns null when no child has the ID, and the check below turns that
      // into an exception.
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    return new DialogTimerGuideBinding((ConstraintLayout) rootView, (ImageView) views[0]);
  }
}
