/*
 * Holds two views of an inflated layout, an ImageView and a BaseWebView, as public final fields. A
 * subclass sets them once by calling the constructor with views it has already looked up.
 */
package com.priderix.avatar.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.priderix.avatar.core.ui.view.BaseWebView;

public abstract class DialogContactUsBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final BaseWebView webContactUs;

  public DialogContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, BaseWebView webContactUs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.webContactUs = webContactUs;
  }
}
