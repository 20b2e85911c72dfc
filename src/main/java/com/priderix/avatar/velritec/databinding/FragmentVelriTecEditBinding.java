package com.priderix.avatar.velritec.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priderix.avatar.core.ui.view.LoadingView;
import com.priderix.avatar.core.ui.view.TitleLayout;
import com.priderix.avatar.velritec.view.VelriTecEditView;

/**
 * View binding for the grid-cut edit fragment. Every stored view is non-null, and getRoot returns
 * the ConstraintLayout root.
 */
public final class FragmentVelriTecEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final VelriTecEditView velriTecEditView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final ImageView imageViewFirst;

  @NonNull
  public final ImageView imageViewSecond;

  @NonNull
  public final ImageView imageViewThird;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView secondTextView;

  /**
   * Arguments are positional: textView is stored as firstTextView and textViewSecond as
   * secondTextView. velriTecEditView comes after both text views, unlike the field order.
   */
  public FragmentVelriTecEditBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull FrameLayout container, @NonNull ImageView imageViewFirst,
      @NonNull ImageView imageViewSecond, @NonNull ImageView imageViewThird,
      @NonNull LinearLayout leftLayout, @NonNull LinearLayout rightLayout,
      @NonNull LoadingView loadingView, @NonNull TextView textView,
      @NonNull TextView textViewSecond, @NonNull VelriTecEditView velriTecEditView,
      @NonNull TitleLayout titleLayout) {
    this.rootView = rootView;
    this.button = button;
    this.imageViewFirst = imageViewFirst;
    this.imageViewSecond = imageViewSecond;
    this.imageViewThird = imageViewThird;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.loadingView = loadingView;
    this.firstTextView = textView;
    this.secondTextView = textViewSecond;
    this.velriTecEditView = velriTecEditView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
