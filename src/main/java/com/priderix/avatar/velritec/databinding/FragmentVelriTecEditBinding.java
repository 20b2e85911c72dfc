/*
 * Binds the edit screen's inflated layout to typed fields. bind looks up twelve child IDs under
 * the root, fails on the first one missing, and passes the found views in array order to the
 * constructor, which stores them in the public fields. getRoot returns the ConstraintLayout the
 * layout was inflated into.
 */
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
import androidx.viewbinding.ViewBindings;

import com.priderix.avatar.core.ui.view.LoadingView;
import com.priderix.avatar.core.ui.view.TitleLayout;
import com.priderix.avatar.velritec.R;
import com.priderix.avatar.velritec.view.VelriTecEditView;

public final class FragmentVelriTecEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final VelriTecEditView velriTecEditView;

  @NonNull
  public final VelriTecEditView viewVelriTecEdit;

  @NonNull
  public final TextView tvTemplate;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTemplate;

  @NonNull
  public final ImageView ivShape;

  @NonNull
  public final LinearLayout layoutTemplate;

  @NonNull
  public final LinearLayout layoutShape;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView tvShape;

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
    this.btnDone = button;
    this.ivBack = imageViewFirst;
    this.ivTemplate = imageViewSecond;
    this.ivShape = imageViewThird;
    this.layoutTemplate = leftLayout;
    this.layoutShape = rightLayout;
    this.loadingView = loadingView;
    this.tvTemplate = textView;
    this.tvShape = textViewSecond;
    this.velriTecEditView = velriTecEditView;
    // Both fields end up pointing at the same VelriTecEditView instance, the one found under
    // view_grid_cut_edit.
    this.viewVelriTecEdit = velriTecEditView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVelriTecEditBinding bind(@NonNull View rootView) {
    // Array positions must line up with the casts and constructor arguments below: index 0 is the
    // button, index 10 the edit view and index 11 the title layout.
    int[] ids = {R.id.btn_done, R.id.container_grid_cut_menu, R.id.iv_back, R.id.iv_template,
        R.id.iv_shape, R.id.layout_template, R.id.layout_shape, R.id.loading_view, R.id.tv_template,
        R.id.tv_shape, R.id.view_grid_cut_edit, R.id.title_layout};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // IDs are searched in array order; the first missing one stops the loop, so if btn_done
      // exists but iv_back does not, the message names iv_back.
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // Each cast relies on the layout; a view of another class under one of these IDs, or a root
    // that is not a ConstraintLayout, throws ClassCastException here.
    return new FragmentVelriTecEditBinding((ConstraintLayout) rootView, (Button) views[0],
        (FrameLayout) views[1], (ImageView) views[2], (ImageView) views[3], (ImageView) views[4],
        (LinearLayout) views[5], (LinearLayout) views[6], (LoadingView) views[7],
        (TextView) views[8], (TextView) views[9], (VelriTecEditView) views[10],
        (TitleLayout) views[11]);
  }
}
