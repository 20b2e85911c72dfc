/*
 * Holds the three views of the app-update hint dialog as final fields, filled once by a subclass
 * constructor and passed on to ViewDataBinding with the root.
 */
package com.priderix.avatar.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Close icon, the update hint and the update button.
 */
public abstract class DialogAppUpdateHintBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvHint;

  /**
   * Views arrive sorted by field name: button, close icon, hint.
   */
  public DialogAppUpdateHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUpdate,
      ImageView ivClose,
      TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.ivClose = ivClose;
    this.tvHint = tvHint;
  }
}
