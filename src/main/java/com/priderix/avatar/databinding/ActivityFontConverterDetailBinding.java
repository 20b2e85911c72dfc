/*
 * Holds typed references to one layout's views, copied once by the constructor into public final
 * fields. Two fields are second names for a view that another field holds: bannerContainer is
 * contentFrame and editText is textInput. banner, localTitleLayout, textView, tvTitle and view3
 * are accepted but not kept.
 */
package com.priderix.avatar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.ads.banner.BannerView;
import com.priderix.avatar.core.ui.view.TitleLayout;

public abstract class ActivityFontConverterDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;
  /**
   * Same object as contentFrame.
   */
  public final FrameLayout bannerContainer;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final EditText textInput;
  /**
   * Same object as textInput.
   */
  public final EditText editText;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final RecyclerView fontList;

  @NonNull
  public final RecyclerView styleList;

  /**
   * Three pairs of same-typed neighbours, leftButton and rightButton, topLayout and bottomLayout,
   * and fontList and styleList, must be passed in the intended order. The compiler cannot catch a
   * swap within any of these pairs.
   */
  public ActivityFontConverterDetailBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, FrameLayout contentFrame,
                                               Button leftButton, Button rightButton,
                                               EditText textInput, BannerView banner,
                                               ImageView previewImage,
                                               ConstraintLayout topLayout,
                                               ConstraintLayout bottomLayout,
                                               RecyclerView fontList, RecyclerView styleList,
                                               TitleLayout localTitleLayout, TextView textView,
                                               TextView tvTitle, View view3) {
    // _localFieldCount goes straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.bannerContainer = contentFrame;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.textInput = textInput;
    this.editText = textInput;
    this.previewImage = previewImage;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.fontList = fontList;
    this.styleList = styleList;
  }
}
