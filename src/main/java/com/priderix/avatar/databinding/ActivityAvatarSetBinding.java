/*
 * Gives a screen typed access to the views of one layout. ActivityAvatarSetBindingImpl finds the
 * views and passes them to the constructor, which copies them into public final fields. Three
 * fields are extra names for a view that another field already holds, so each such pair always
 * refers to one view.
 */
package com.priderix.avatar.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.priderix.avatar.core.ui.view.TitleLayout;

/**
 * View references for the avatar set screen. Only six of the constructor's views are kept as
 * fields.
 */
public abstract class ActivityAvatarSetBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;
  /**
   * Same object as contentFrame.
   */
  public final FrameLayout contentView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout bottomFrame;
  /**
   * Same object as bottomFrame.
   */
  public final FrameLayout adContainer;

  @NonNull
  public final RecyclerView topList;
  /**
   * Same object as topList.
   */
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView avatarList;

  /**
   * Filled from the spinKitView argument.
   */
  @NonNull
  public final SpinKitView loadingView;

  /**
   * titleLayout and tvTitle are accepted but not stored, so they cannot be reached
   * through this binding.
   */
  public ActivityAvatarSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     FrameLayout contentFrame, ImageView imageView, FrameLayout bottomFrame,
                                     RecyclerView topList, RecyclerView avatarList,
                                     SpinKitView spinKitView, TitleLayout titleLayout, TextView tvTitle) {
    // The Impl passes 0 here, because no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = spinKitView;
    this.contentFrame = contentFrame;
    this.contentView = contentFrame;
    this.imageView = imageView;
    this.bottomFrame = bottomFrame;
    this.adContainer = bottomFrame;
    this.topList = topList;
    this.recyclerView = topList;
    this.avatarList = avatarList;
  }
}
