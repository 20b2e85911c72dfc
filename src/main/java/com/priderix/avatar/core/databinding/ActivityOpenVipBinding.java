/*
 * Exposes the VIP layout's views as public final fields, set once in the constructor from views a
 * subclass has located.
 */
package com.priderix.avatar.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * VIP page: title bar, user head and status, benefit grid, the two price plans, buy button, agreement link and loading layer.
 */
public abstract class ActivityOpenVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMonthSelected;

  @NonNull
  public final ImageView ivPhotoFrame;

  @NonNull
  public final ImageView ivYearSelected;

  @NonNull
  public final ConstraintLayout layoutMonthPrice;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final ConstraintLayout layoutYearPrice;

  /**
   * A FrameLayout rather than a single view, so anything it contains can be shown or hidden as
   * one.
   */
  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final RecyclerView rvVipDescribe;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvFirstPrice;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSecondPrice;

  @NonNull
  public final TextView tvVipHint;

  @NonNull
  public final TextView tvVipStatus;

  /**
   * Parameters follow the fields' alphabetical order and come in runs of one type: five
   * ImageViews, three ConstraintLayouts and six trailing TextViews. A swapped argument inside a
   * run still compiles but binds the wrong view.
   */
  public ActivityOpenVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBuy,
      ImageView ivBack,
      ImageView ivHead,
      ImageView ivMonthSelected,
      ImageView ivPhotoFrame,
      ImageView ivYearSelected,
      ConstraintLayout layoutMonthPrice,
      ConstraintLayout layoutTitle,
      ConstraintLayout layoutYearPrice,
      FrameLayout loadingView,
      RecyclerView rvVipDescribe,
      TextView tvAgreement,
      TextView tvFirstPrice,
      TextView tvNickname,
      TextView tvSecondPrice,
      TextView tvVipHint,
      TextView tvVipStatus) {
    // The count of observed fields goes to ViewDataBinding; the views below are stored as given,
    // without checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivMonthSelected = ivMonthSelected;
    this.ivPhotoFrame = ivPhotoFrame;
    this.ivYearSelected = ivYearSelected;
    this.layoutMonthPrice = layoutMonthPrice;
    this.layoutTitle = layoutTitle;
    this.layoutYearPrice = layoutYearPrice;
    this.loadingView = loadingView;
    this.rvVipDescribe = rvVipDescribe;
    this.tvAgreement = tvAgreement;
    this.tvFirstPrice = tvFirstPrice;
    this.tvNickname = tvNickname;
    this.tvSecondPrice = tvSecondPrice;
    this.tvVipHint = tvVipHint;
    this.tvVipStatus = tvVipStatus;
  }
}
