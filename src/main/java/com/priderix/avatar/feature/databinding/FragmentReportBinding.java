package com.priderix.avatar.feature.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priderix.avatar.core.ui.view.LoadingView;
import com.priderix.avatar.core.ui.view.TitleLayout;

/**
 * Fields are final and assigned once, so this binding must be rebuilt if its layout is inflated
 * again.
 */
public final class FragmentReportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView reportTitleText;

  @NonNull
  public final TextView reportContentText;

  /**
   * Four parameters share the TextView type. Only argument order keeps reportTitleText and
   * reportContentText from being swapped, and the compiler cannot catch a mix-up.
   */
  public FragmentReportBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
      @NonNull LoadingView loadingView, @NonNull RecyclerView recyclerView,
      @NonNull TitleLayout titleLayout, @NonNull TextView reportTitleText,
      @NonNull TextView reportContentText, @NonNull TextView title,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.reportTitleText = reportTitleText;
    this.reportContentText = reportContentText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
