/*
 * Keeps the save-success hint dialog's three views as final fields, so callers reach them without
 * lookups. A concrete subclass finds the views and passes them in.
 */
package com.priderix.avatar.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Close icon, the saved hint and the open-VIP line.
 */
public abstract class DialogSaveAvatarSuccessHintBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvOpenVip;

  /**
   * _localFieldCount is how many observed fields the binding tracks; the subclass passes 0.
   */
  public DialogSaveAvatarSuccessHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      TextView tvHint,
      TextView tvOpenVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvHint = tvHint;
    this.tvOpenVip = tvOpenVip;
  }
}
