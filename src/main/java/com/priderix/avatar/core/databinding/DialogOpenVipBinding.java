/*
 * Keeps the four views of the open-VIP prompt dialog as final fields, assigned once when a
 * subclass passes them in along with the root.
 */
package com.priderix.avatar.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Close icon, hint, the open-VIP button and the cancel line.
 */
public abstract class DialogOpenVipBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOpenVip;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHint;

  /**
   * Parameters are name-sorted: button, close icon, cancel text, hint; a subclass must pass views
   * in this order.
   */
  public DialogOpenVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOpenVip,
      ImageView ivClose,
      TextView tvCancel,
      TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenVip = btnOpenVip;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvHint = tvHint;
  }
}
