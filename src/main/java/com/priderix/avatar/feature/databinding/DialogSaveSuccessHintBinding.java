package com.priderix.avatar.feature.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the save-success hint dialog. Its okButton and contentLayout are final and set
 * once.
 */
public final class DialogSaveSuccessHintBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button okButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  public DialogSaveSuccessHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button okButton, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView messageText, @NonNull View placeholderView) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Always returns the final rootView.
    return rootView;
  }
}
