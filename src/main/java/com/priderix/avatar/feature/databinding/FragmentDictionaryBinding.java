package com.priderix.avatar.feature.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.moxun.tagcloudlib.view.TagCloudView;
import com.priderix.avatar.core.ui.view.LoadingView;
import com.priderix.avatar.core.ui.view.TitleLayout;

/**
 * Final references to this screen's views. Each is assigned once in the constructor and is never
 * reassigned or cleared here.
 */
public final class FragmentDictionaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TagCloudView tagCloudView;

  public FragmentDictionaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView backImageView, @NonNull ImageView iconView,
      @NonNull LoadingView loadingView, @NonNull TagCloudView tagCloudView,
      @NonNull TextView titleTextView, @NonNull TitleLayout titleLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.iconView = iconView;
    this.tagCloudView = tagCloudView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
