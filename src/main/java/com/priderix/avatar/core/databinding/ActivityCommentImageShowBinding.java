/*
 * Holds the two image views of the comment image layout as final fields, so the screen reaches
 * them without findViewById.
 */
package com.priderix.avatar.core.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The shown comment image and the save icon.
 */
public abstract class ActivityCommentImageShowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSave;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the Impl passes 0.
   */
  public ActivityCommentImageShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage,
      ImageView ivSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivSave = ivSave;
  }
}
