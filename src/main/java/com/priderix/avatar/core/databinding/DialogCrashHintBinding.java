/*
 * Holds ivClose, an ImageView of an inflated layout, as a public final field. It is set once when
 * a subclass calls the constructor with the views it has already looked up.
 */
package com.priderix.avatar.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCrashHintBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  public DialogCrashHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consContainer, ImageView ivClose, ImageView ivHint, ImageView ivText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
  }
}
