/*
 * Holds the root, a confirm button, a text input and an image view, all passed to the public
 * constructor by the caller. There is no inflate or bind here, so the caller must supply views
 * that already belong to one tree.
 */
package com.priderix.avatar.feature.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priderix.avatar.core.ui.view.TitleLayout;

public final class FragmentImageTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** The root under the name the fragment returns. */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView;

  public FragmentImageTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmButton, @NonNull EditText editText, @NonNull ImageView imageView,
      @NonNull ImageView backImageView, @NonNull TextView titleTextView,
      @NonNull TitleLayout titleLayout) {
    this.rootView = rootView;
    // No separate lookup is done: rootLayout reuses the root reference, so rootLayout == rootView.
    this.rootLayout = rootView;
    this.confirmButton = confirmButton;
    this.editText = editText;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
