/*
 * Exposes the phone-binding dialog's seven views (two inputs, two buttons, the close icon, the
 * title and the agreement text) as final fields that a subclass fills once through the
 * constructor.
 */
package com.priderix.avatar.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Phone and code inputs, get-code and bind buttons and the community-agreement line.
 */
public abstract class DialogBindingPhoneBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBinding;

  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in field-name order, which is not the slot order; a subclass passing views by
   * slot must reorder them to match.
   */
  public DialogBindingPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBinding,
      Button btnGetCode,
      EditText codeInput,
      ImageView ivClose,
      EditText phoneInput,
      TextView tvAgreement,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBinding = btnBinding;
    this.btnGetCode = btnGetCode;
    this.codeInput = codeInput;
    this.ivClose = ivClose;
    this.phoneInput = phoneInput;
    this.tvAgreement = tvAgreement;
    this.tvTitle = tvTitle;
  }
}
