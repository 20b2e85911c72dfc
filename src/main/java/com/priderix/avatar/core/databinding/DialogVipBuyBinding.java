/*
 * Keeps the VIP purchase dialog's ten views as final fields, set once from views a concrete
 * subclass finds. The count row is a TextView between two ImageView controls. The payment choice
 * is a RadioGroup holding the two RadioButtons, and the pay button is a plain TextView.
 */
package com.priderix.avatar.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * VIP purchase dialog: plan, count with subtract and add, total price, payment choice and pay button.
 */
public abstract class DialogVipBuyBinding extends ViewDataBinding {
  /**
   * A TextView, not a Button, used as the pay control.
   */
  @NonNull
  public final TextView btnPay;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSubtract;

  /**
   * Holds rbAli and rbWechat; as a RadioGroup it lets only one of them be checked at a time.
   */
  @NonNull
  public final RadioGroup radioGroupPaySelect;

  @NonNull
  public final RadioButton rbAli;

  @NonNull
  public final RadioButton rbWechat;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters run in field order, matching slots 1 to 10 in the subclass, so btnPay is
   * bindings[1] and tvTitle is bindings[10].
   */
  public DialogVipBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPay,
      ImageView ivAdd,
      ImageView ivClose,
      ImageView ivSubtract,
      RadioGroup radioGroupPaySelect,
      RadioButton rbAli,
      RadioButton rbWechat,
      TextView tvCount,
      TextView tvPrice,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivSubtract = ivSubtract;
    this.radioGroupPaySelect = radioGroupPaySelect;
    this.rbAli = rbAli;
    this.rbWechat = rbWechat;
    this.tvCount = tvCount;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }
}
