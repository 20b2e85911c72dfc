/*
 * Abstract data-binding base for the user-feedback screen that keeps the views a subclass passes
 * to its constructor in final, non-null fields. Subclasses must pass the views in parameter order,
 * because each field is filled straight from its argument and never looked up again.
 */
package com.priderix.avatar.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.priderix.avatar.core.ui.view.LoadingView;
import com.priderix.avatar.core.ui.view.TitleLayout;

public abstract class FragmentUserFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText feedbackInput;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView submitImage;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final ImageView photoImageView;

  @NonNull
  public final TextView photoHintTextView;

  public FragmentUserFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout feedbackBottomButton, EditText feedbackInput, ImageView backImage,
      ImageView submitImage, LoadingView loadingView, TitleLayout titleLayout, TextView titleText,
      TextView submitText, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackInput = feedbackInput;
    this.backImage = backImage;
    this.submitImage = submitImage;
    this.loadingView = loadingView;
    this.titleText = titleText;
    this.submitText = submitText;
    // Slots 5 and 6 of the Impl hold iv_add_photo and tv_add_photo.
    this.photoImageView = backImage;
    // As with photoImageView just above, which is the same object as backImage, photoHintTextView
    // is the same object as titleText, so a change made through either name lands on one view.
    this.photoHintTextView = titleText;
  }
}
