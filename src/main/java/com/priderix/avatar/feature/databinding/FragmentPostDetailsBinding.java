package com.priderix.avatar.feature.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.priderix.avatar.core.ui.view.LoadingView;
import com.priderix.avatar.core.ui.view.TitleLayout;
import com.priderix.avatar.feature.plaza.ui.view.PostCommentEditView;

/**
 * Binding for a layout rooted in a ConstraintLayout. Every field is final and is set exactly once
 * in the constructor.
 */
public final class FragmentPostDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerFrame;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final FrameLayout mediaFrame;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final PostCommentEditView commentEditView;

  @NonNull
  public final LoadingView loadingView;

  /**
   * The fourteen views must be passed in exactly this order. Several share a type, such as the
   * four FrameLayouts and two ImageViews, so a swapped argument still compiles.
   */
  public FragmentPostDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerFrame, @NonNull FrameLayout spaceView,
      @NonNull FrameLayout titleLayout, @NonNull ImageView backgroundImage,
      @NonNull ImageView actionImage, @NonNull RoundedImageView avatarImage,
      @NonNull FrameLayout mediaFrame, @NonNull NestedScrollView scrollView,
      @NonNull SpinKitView actionImageLoading, @NonNull TitleLayout titleLayoutContainer,
      @NonNull TextView contentText, @NonNull PostCommentEditView commentEditView,
      @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.containerFrame = containerFrame;
    this.backgroundImage = backgroundImage;
    this.actionImage = actionImage;
    this.avatarImage = avatarImage;
    this.mediaFrame = mediaFrame;
    this.scrollView = scrollView;
    this.contentText = contentText;
    this.commentEditView = commentEditView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This is always the ConstraintLayout passed first to the constructor, never one of its child
    // views.
    return rootView;
  }

}
