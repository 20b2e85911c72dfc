/*
 * Wraps the copy-and-delete popup layout. inflate builds it with no parent, and bind checks that
 * both text views exist before casting them. Unlike the other bindings in this package, its
 * constructor and rootView are public, and getRoot returns a plain View.
 */
package com.priderix.avatar.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priderix.avatar.feature.R;

/**
 * View binding for the comment long-press popup: copy and delete.
 */
public final class PopupCommentOperationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDelete;

  /**
   * Public, so a caller can build a binding from views it already holds. Doing so skips the ID
   * check in bind.
   */
  public PopupCommentOperationBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCopy,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.tvCopy = tvCopy;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommentOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are generated for the root, so the layout_width and
    // layout_height of the root in XML are not applied.
    return bind(inflater.inflate(R.layout.popup_comment_operation, null, false));
  }

  @NonNull
  public static PopupCommentOperationBinding bind(@NonNull View rootView) {
    // Two IDs: views[0] becomes tvCopy and views[1] becomes tvDelete.
    int[] ids = {R.id.tv_copy, R.id.tv_delete};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    return new PopupCommentOperationBinding((LinearLayout) rootView, (TextView) views[0],
        (TextView) views[1]);
  }
}
