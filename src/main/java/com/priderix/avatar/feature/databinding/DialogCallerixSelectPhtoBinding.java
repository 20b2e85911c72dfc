/*
 * Holds the views of a photo-selection dialog, taking seventeen views from the caller and exposing
 * seven final fields. Nothing here inflates or looks up views, so the caller must find every view
 * under the same root first. getRoot returns that root.
 */
package com.priderix.avatar.feature.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DialogCallerixSelectPhtoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout item1;

  @NonNull
  public final ConstraintLayout item2;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTip4;

  /**
   * Parameters are positional and several share a type, such as the four ImageViews and six
   * TextViews. Swapping two arguments of one type still compiles and binds the wrong view.
   */
  public DialogCallerixSelectPhtoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull Guideline guideline,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull ImageView image4, @NonNull ConstraintLayout item1, @NonNull ConstraintLayout item2,
      @NonNull RecyclerView itemList, @NonNull TextView title, @NonNull TextView tvTip1,
      @NonNull TextView tvTip2, @NonNull TextView tvTip3, @NonNull TextView tvTip4,
      @NonNull TextView tvTitle1, @NonNull View view) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.item1 = item1;
    this.item2 = item2;
    this.itemList = itemList;
    this.title = title;
    this.tvTip4 = tvTip4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
