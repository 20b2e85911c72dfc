/*
 * Holds the views of the cartoon-avatar notice dialog layout: its root, the inner layout and the
 * close image. The inflate overloads build the layout and pass it to bind, which looks up both
 * required children by id. The dialog shows getRoot and attaches behaviour such as a close click
 * through the public fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.priderix.avatar.feature.R;

public final class DialogCartoonAvatarNoticeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivClose;

  private DialogCartoonAvatarNoticeBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout rootLayout, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCartoonAvatarNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCartoonAvatarNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so that bind receives the layout root; attaching is done by hand, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_cartoon_avatar_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCartoonAvatarNoticeBinding bind(@NonNull View rootView) {
    // Index order here fixes the casts below: the root layout first, then the close image.
    int[] ids = {R.id.root_layout, R.id.iv_close};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      // Any required child absent from the layout throws at once, naming the id's resource.
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // A root other than a FrameLayout makes this cast throw ClassCastException.
    return new DialogCartoonAvatarNoticeBinding((FrameLayout) rootView, (ConstraintLayout) views[0], (ImageView) views[1]);
  }
}
