/*
 * Keeps the login dialog's eight views as final fields, assigned once in the constructor from
 * views a concrete subclass supplies. The QQ and WeChat entries are whole ConstraintLayout rows,
 * and the loading layer is a FrameLayout, so callers act on these containers rather than on single
 * buttons.
 */
package com.priderix.avatar.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Login dialog: close, QQ, WeChat and visitor entries, the policy row with its checkbox, and the loading layer.
 */
public abstract class DialogUserLoginBinding extends ViewDataBinding {
  /**
   * An ImageView rather than a CheckBox, so it has no checked state of its own.
   */
  @NonNull
  public final ImageView agreementCheckbox;

  @NonNull
  public final ConstraintLayout constraintQqLogin;

  @NonNull
  public final ConstraintLayout constraintWeixinLogin;

  @NonNull
  public final ImageView ivClose;

  /**
   * The row around the policy text and its checkbox, held as a LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutPolicy;

  /**
   * A FrameLayout, so showing or hiding it covers everything inside it at once.
   */
  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final TextView tvAgreePolicy;

  @NonNull
  public final TextView tvVisitorLogin;

  /**
   * Parameters follow the field order, which here is also slots 1 to 8 in the subclass, so
   * bindings[1] to bindings[8] pass straight through.
   */
  public DialogUserLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView agreementCheckbox,
      ConstraintLayout constraintQqLogin,
      ConstraintLayout constraintWeixinLogin,
      ImageView ivClose,
      LinearLayout layoutPolicy,
      FrameLayout loadingView,
      TextView tvAgreePolicy,
      TextView tvVisitorLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementCheckbox = agreementCheckbox;
    this.constraintQqLogin = constraintQqLogin;
    this.constraintWeixinLogin = constraintWeixinLogin;
    this.ivClose = ivClose;
    this.layoutPolicy = layoutPolicy;
    this.loadingView = loadingView;
    this.tvAgreePolicy = tvAgreePolicy;
    this.tvVisitorLogin = tvVisitorLogin;
  }
}
