package com.priderix.avatar.feature.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priderix.avatar.core.ui.view.TitleLayout;

/**
 * View binding for the add-tag dialog. All fields are final, so each view is fixed once the
 * binding is constructed.
 */
public final class DialogAddTagBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText tagInput;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  public DialogAddTagBinding(@NonNull ConstraintLayout rootView, @NonNull Button confirmButton,
      @NonNull ConstraintLayout contentLayout, @NonNull EditText tagInput,
      @NonNull Guideline middleGuideline, @NonNull ImageView backImage,
      @NonNull ImageView clearImage, @NonNull ImageView leftTagColorImage,
      @NonNull ImageView rightTagColorImage, @NonNull RecyclerView tagList,
      @NonNull RecyclerView recommendList, @NonNull RecyclerView historyList,
      @NonNull TitleLayout titleLayout, @NonNull TextView titleText, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.tagInput = tagInput;
    this.backImage = backImage;
    this.clearImage = clearImage;
    this.tagList = tagList;
    this.recommendList = recommendList;
    this.historyList = historyList;
    this.titleText = titleText;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Always returns the rootView given to the constructor. The field is final, so the root never
    // changes.
    return rootView;
  }
}
