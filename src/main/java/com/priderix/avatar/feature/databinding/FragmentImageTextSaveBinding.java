/*
 * Keeps references to a save screen's views, all passed in by the caller: a ConstraintLayout root,
 * a save button, previous, next and action images, and a ShareSelectView. It has no inflate or
 * bind, so the caller must build the tree and pass matching views.
 */
package com.priderix.avatar.feature.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priderix.avatar.core.ui.view.ShareSelectView;
import com.priderix.avatar.core.ui.view.TitleLayout;

public final class FragmentImageTextSaveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** The root under the name the fragment returns. */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final ImageView prevImageView;

  @NonNull
  public final ImageView nextImageView;

  @NonNull
  public final ImageView actionImageView;

  @NonNull
  public final ShareSelectView shareView;

  public FragmentImageTextSaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button saveButton, @NonNull ImageView prevImageView,
      @NonNull ImageView nextImageView, @NonNull ImageView actionImageView,
      @NonNull ShareSelectView shareView, @NonNull TitleLayout titleLayout) {
    this.rootView = rootView;
    // rootLayout is a second name for rootView, not a separate view.
    this.rootLayout = rootView;
    this.saveButton = saveButton;
    this.prevImageView = prevImageView;
    this.nextImageView = nextImageView;
    this.actionImageView = actionImageView;
    this.shareView = shareView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
