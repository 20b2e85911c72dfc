/*
 * Keeps the reward-video hint dialog's two buttons, close icon and hint text as final fields,
 * handed over once by a subclass constructor with the root.
 */
package com.priderix.avatar.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Close icon, hint text, the reward-ad button and the open-VIP button.
 */
public abstract class DialogRewardVideoHintBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOpenVip;

  @NonNull
  public final Button btnShowRewardAd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvHint;

  /**
   * Order is by field name: open-VIP button, reward-ad button, close icon, hint.
   */
  public DialogRewardVideoHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOpenVip,
      Button btnShowRewardAd,
      ImageView ivClose,
      TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenVip = btnOpenVip;
    this.btnShowRewardAd = btnShowRewardAd;
    this.ivClose = ivClose;
    this.tvHint = tvHint;
  }
}
