/*
 * Holds typed references to one layout's views, which ActivityDesktopIconBindingImpl looks up and
 * passes in. Eight of the constructor's eleven views are copied into public final fields, while
 * ivBack, textView9 and tvTitle are accepted but not kept.
 */
package com.priderix.avatar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDesktopIconBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final FrameLayout iconFrame;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  /**
   * Neighbours here share types, with three ImageViews and four TextViews, so the order must match
   * the casts in ActivityDesktopIconBindingImpl exactly. Swapping two of them would still compile
   * and would put the wrong view in a field.
   */
  public ActivityDesktopIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       Button confirmButton, EditText nameInput, FrameLayout iconFrame,
                                       ImageView iconImage, ImageView ivBack, ImageView previewImage,
                                       Toolbar toolbar, TextView titleText, TextView textView9,
                                       TextView hintText, TextView tvTitle) {
    // The Impl passes 0 here, since no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.nameInput = nameInput;
    this.iconFrame = iconFrame;
    this.iconImage = iconImage;
    this.previewImage = previewImage;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.hintText = hintText;
  }
}
