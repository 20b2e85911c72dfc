package com.priderix.avatar.feature.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priderix.avatar.core.ui.view.TitleLayout;

/**
 * View binding for the add-tail dialog, with two lists and a confirm button. All fields are final.
 */
public final class DialogAddTailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RecyclerView tailList;

  @NonNull
  public final RecyclerView styleList;

  @NonNull
  public final TextView titleText;

  public DialogAddTailBinding(@NonNull ConstraintLayout rootView, @NonNull Button confirmButton,
      @NonNull ImageView closeImage, @NonNull ImageView secondImage,
      @NonNull ImageView thirdImage, @NonNull RecyclerView tailList,
      @NonNull RecyclerView styleList, @NonNull TitleLayout titleLayout,
      @NonNull TextView styleText, @NonNull TextView tailText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.closeImage = closeImage;
    this.tailList = tailList;
    this.styleList = styleList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Always returns the constructor's rootView, which is final.
    return rootView;
  }
}
