package com.priderix.avatar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.caverock.androidsvg.SVGImageView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.zhengsr.tablib.view.flow.TabFlowLayout;

/**
 * Fields for the custom text screen. linearLayout, spinKitView, tvSubmit and tvTitle reach the
 * constructor but are not kept.
 */
public abstract class ActivityCustomTextBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText textInput;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final SVGImageView svgPreview;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final RecyclerView fontList;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TabFlowLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final SpinKitView loadingView;

  /**
   * Argument order must match the call in the Impl. tvSubmit and tvTitle are both TextView, so
   * swapping them still compiles but silently exchanges the views.
   */
  public ActivityCustomTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      Button submitButton, EditText textInput, ImageView previewImage,
                                      SVGImageView svgPreview, FrameLayout contentFrame,
                                      LinearLayout linearLayout, RecyclerView fontList,
                                      RelativeLayout layoutRoot, SpinKitView spinKitView,
                                      TabFlowLayout tabLayout, TextView tvSubmit, TextView tvTitle,
                                      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.textInput = textInput;
    this.previewImage = previewImage;
    this.svgPreview = svgPreview;
    this.contentFrame = contentFrame;
    this.fontList = fontList;
    this.layoutRoot = layoutRoot;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.loadingView = spinKitView;
  }
}
