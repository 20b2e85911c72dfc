/*
 * Inflates the quit hint dialog layout, looks up two buttons and exposes each under two field
 * names. The static methods chain as inflate, then bind, then the private constructor. bind throws
 * before construction if either button is missing.
 */
package com.priderix.avatar.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.priderix.avatar.feature.R;

/**
 * View binding for the leave-the-post hint dialog: confirm and cancel buttons.
 */
public final class DialogQuitPostSendHintBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button leaveButton;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button stayButton;

  @NonNull
  public final Button btnCancel;

  private DialogQuitPostSendHintBinding(@NonNull ConstraintLayout rootView, @NonNull Button leaveButton, @NonNull Button btnConfirm, @NonNull Button stayButton, @NonNull Button btnCancel) {
    this.rootView = rootView;
    this.leaveButton = leaveButton;
    this.btnConfirm = btnConfirm;
    this.stayButton = stayButton;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuitPostSendHintBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuitPostSendHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_quit_post_send_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuitPostSendHintBinding bind(@NonNull View rootView) {
    // Two required ids; the position of each sets the index it is read from below.
    int[] ids = {R.id.btn_confirm, R.id.btn_cancel};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // leaveButton and btnConfirm are both views[0], and stayButton and btnCancel are both
    // views[1]. The four fields hold two Button objects, and a listener set through one name is
    // seen through the other.
    return new DialogQuitPostSendHintBinding((ConstraintLayout) rootView, (Button) views[0], (Button) views[0], (Button) views[1], (Button) views[1]);
  }
}
