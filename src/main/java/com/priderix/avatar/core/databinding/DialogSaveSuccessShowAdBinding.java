/*
 * Keeps the five views of the save-success dialog that can show an ad, as final fields assigned
 * once in the constructor. A concrete subclass locates the views and passes them in.
 */
package com.priderix.avatar.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Close icon, hint, the loading spinner, the native-ad container and the open-VIP button.
 */
public abstract class DialogSaveSuccessShowAdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final Button btnOpenVip;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final TextView tvHint;

  /**
   * Arguments follow the field order, not the view slot numbers, so a subclass must reorder them:
   * adContainer comes first here but sits in slot 4.
   */
  public DialogSaveSuccessShowAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer,
      Button btnOpenVip,
      ImageView ivClose,
      ProgressBar loadingView,
      TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnOpenVip = btnOpenVip;
    this.ivClose = ivClose;
    this.loadingView = loadingView;
    this.tvHint = tvHint;
  }
}
