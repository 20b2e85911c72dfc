/*
 * Exposes loadingView, adContainer and imageView, which are views of an inflated layout, as public
 * final fields. A subclass calls the constructor with every view it looked up, a SpinKitView and a
 * TextView among them. The constructor passes the root and field count to ViewDataBinding before
 * assigning the three fields once.
 */
package com.priderix.avatar.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

public abstract class DialogPaginationLoadBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout loadingView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView imageView;

  public DialogPaginationLoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layout, ConstraintLayout loadingView, FrameLayout adContainer,
      ImageView ivLoading, ImageView imageView, SpinKitView spinKitView, TextView tvLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.adContainer = adContainer;
    this.imageView = imageView;
  }
}
