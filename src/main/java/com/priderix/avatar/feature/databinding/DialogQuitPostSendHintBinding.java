package com.priderix.avatar.feature.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the quit hint dialog. Its leave and stay buttons are final and set once.
 */
public final class DialogQuitPostSendHintBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button leaveButton;

  @NonNull
  public final Button stayButton;

  public DialogQuitPostSendHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button leaveButton, @NonNull Button stayButton,
      @NonNull LinearLayout contentLayout, @NonNull TextView messageText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.leaveButton = leaveButton;
    this.stayButton = stayButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Always returns the final rootView.
    return rootView;
  }
}
