/*
 * Keeps the close icon and four operation text views of the avatar-details menu dialog as final
 * fields, set once at construction alongside the root held by ViewDataBinding.
 */
package com.priderix.avatar.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Close icon and the four operations: collect, save, cache and share.
 */
public abstract class DialogAvatarDetailsMoreOperatingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShare;

  /**
   * Parameters follow field-name order: close icon, then cache, collect, save and share.
   */
  public DialogAvatarDetailsMoreOperatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      TextView tvCache,
      TextView tvCollect,
      TextView tvSave,
      TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvCache = tvCache;
    this.tvCollect = tvCollect;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
  }
}
