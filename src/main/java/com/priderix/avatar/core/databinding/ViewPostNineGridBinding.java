/*
 * Holds the four views of the post nine-grid layout as final fields, which the subclass fills once
 * through this constructor from its mapped bindings array.
 */
package com.priderix.avatar.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewPostNineGridBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RecyclerView recyclerImage;

  @NonNull
  public final TextView tvLoong;

  public ViewPostNineGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView ivImage, RecyclerView recyclerImage, TextView tvLoong) {
    // The local field count goes to ViewDataBinding unchanged; ViewPostNineGridBindingImpl passes
    // 0 because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivImage = ivImage;
    this.recyclerImage = recyclerImage;
    this.tvLoong = tvLoong;
  }
}
