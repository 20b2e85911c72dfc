/*
 * Holds the views of the cartoon-avatar failure dialog layout. Both inflate overloads create the
 * layout and pass it to bind, which finds the two required children by id and wraps them together
 * with the root. Callers use getRoot as the dialog content and reach the children through the
 * public fields.
 */
package com.priderix.avatar.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.priderix.avatar.feature.R;

public final class DialogCartoonAvatarFailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout viewContainer;

  private DialogCartoonAvatarFailBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout rootLayout, @NonNull LinearLayout viewContainer) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCartoonAvatarFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCartoonAvatarFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so bind sees the layout's own root; when attachToParent is true,
    // parent must be non-null and receives the view here.
    View root = inflater.inflate(R.layout.dialog_cartoon_avatar_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCartoonAvatarFailBinding bind(@NonNull View rootView) {
    // Order matters: views[0] and views[1] become the constructor's second and third arguments.
    int[] ids = {R.id.root_layout, R.id.view_container};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      // A missing id fails at once with its resource name instead of yielding a binding with a
      // null field.
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new DialogCartoonAvatarFailBinding((FrameLayout) rootView, (ConstraintLayout) views[0], (LinearLayout) views[1]);
  }
}
