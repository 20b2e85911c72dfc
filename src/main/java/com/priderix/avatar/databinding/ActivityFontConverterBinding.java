/*
 * Holds typed references to three views of one layout, set once by the constructor from the views
 * that ActivityFontConverterBindingImpl finds; tvTitle is accepted but not kept.
 */
package com.priderix.avatar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityFontConverterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final RecyclerView fontList;

  @NonNull
  public final RelativeLayout layoutRoot;

  public ActivityFontConverterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView previewImage, RecyclerView fontList,
                                         RelativeLayout layoutRoot, TextView tvTitle) {
    // The Impl passes 0 here, because no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.previewImage = previewImage;
    this.fontList = fontList;
    this.layoutRoot = layoutRoot;
  }
}
