/*
 * Keeps the visitor-mode dialog's seven views as final fields, set once by the constructor from
 * views a concrete subclass finds. The hint is an image plus a text, and cancel and visitor login
 * are TextViews. The loading layer is a FrameLayout that holds a SpinKit indicator, so toggling
 * the frame controls the spinner's visibility with it.
 */
package com.priderix.avatar.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.github.ybq.android.spinkit.SpinKitView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Visitor-mode prompt: hint, cancel and visitor-login buttons, and the loading layer.
 */
public abstract class DialogVisitorModeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final ImageView ivVisitorModeHint;

  @NonNull
  public final FrameLayout layoutLoading;

  /**
   * A SpinKitView from the SpinKit library, which draws an animated loading indicator.
   */
  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvVisitorLogin;

  @NonNull
  public final TextView tvVisitorModeHint;

  /**
   * Parameters follow the field order; _localFieldCount tells the base class how many observed
   * fields the binding tracks.
   */
  public DialogVisitorModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintRoot,
      ImageView ivVisitorModeHint,
      FrameLayout layoutLoading,
      SpinKitView spinKit,
      TextView tvCancel,
      TextView tvVisitorLogin,
      TextView tvVisitorModeHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintRoot = constraintRoot;
    this.ivVisitorModeHint = ivVisitorModeHint;
    this.layoutLoading = layoutLoading;
    this.spinKit = spinKit;
    this.tvCancel = tvCancel;
    this.tvVisitorLogin = tvVisitorLogin;
    this.tvVisitorModeHint = tvVisitorModeHint;
  }
}
