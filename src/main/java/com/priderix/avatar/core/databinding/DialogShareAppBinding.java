/*
 * Keeps the share-app dialog's four views as final fields, set once from views a concrete subclass
 * finds and passes in.
 */
package com.priderix.avatar.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Close icon, the share text, the share button and the refuse line.
 */
public abstract class DialogShareAppBinding extends ViewDataBinding {
  @NonNull
  public final Button btnShare;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvRefuse;

  /**
   * Parameters run in field order, so the subclass passes slot 3 (btn_share) first and slot 4
   * (tv_refuse) last.
   */
  public DialogShareAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnShare,
      ImageView ivClose,
      TextView tvHint,
      TextView tvRefuse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.ivClose = ivClose;
    this.tvHint = tvHint;
    this.tvRefuse = tvRefuse;
  }
}
