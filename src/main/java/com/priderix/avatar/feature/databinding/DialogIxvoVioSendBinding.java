/*
 * Binds the dialog_ixvo_vio_send layout by looking up nine child views by id under a FrameLayout
 * root and handing them to the constructor. The views include left and right image and nickname
 * pairs, a name text and a writing text, a background and a send image. inflate always goes
 * through bind, so a layout that lacks any id fails at once with an exception naming that resource
 * instead of leaving a null field.
 */
package com.priderix.avatar.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priderix.avatar.feature.R;

/**
 * View binding for the dialog that shows a matched pair and sends it to the plaza.
 */
public final class DialogIxvoVioSendBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout constraintMatchingResult;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCpImageLeft;

  @NonNull
  public final ImageView ivCpImageRight;

  @NonNull
  public final ImageView ivSendToPlaza;

  @NonNull
  public final TextView tvCpName;

  @NonNull
  public final TextView tvCpNicknameLeft;

  @NonNull
  public final TextView tvCpNicknameRight;

  @NonNull
  public final TextView tvCpWriting;

  public DialogIxvoVioSendBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraintMatchingResult, @NonNull ImageView ivBg,
      @NonNull ImageView ivCpImageLeft, @NonNull ImageView ivCpImageRight,
      @NonNull ImageView ivSendToPlaza, @NonNull TextView tvCpName,
      @NonNull TextView tvCpNicknameLeft, @NonNull TextView tvCpNicknameRight,
      @NonNull TextView tvCpWriting) {
    this.rootView = rootView;
    this.constraintMatchingResult = constraintMatchingResult;
    this.ivBg = ivBg;
    this.ivCpImageLeft = ivCpImageLeft;
    this.ivCpImageRight = ivCpImageRight;
    this.ivSendToPlaza = ivSendToPlaza;
    this.tvCpName = tvCpName;
    this.tvCpNicknameLeft = tvCpNicknameLeft;
    this.tvCpNicknameRight = tvCpNicknameRight;
    this.tvCpWriting = tvCpWriting;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIxvoVioSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIxvoVioSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because the inflater would otherwise return the
    // parent instead of the new view, and bind needs the layout's own root. Passing parent still
    // lets it build layout params for that parent.
    View root = inflater.inflate(R.layout.dialog_ixvo_vio_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIxvoVioSendBinding bind(@NonNull View rootView) {
    // Index i here must match the position and type of the cast on views[i] in the constructor
    // call below, so adding a view means editing both in step.
    int[] ids = {R.id.constraint_matching_result, R.id.iv_bg, R.id.iv_cp_image_left,
        R.id.iv_cp_image_right, R.id.iv_send_to_plaza, R.id.tv_cp_name, R.id.tv_cp_nickname_left,
        R.id.tv_cp_nickname_right, R.id.tv_cp_writing};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // findChildViewById searches only below rootView, so the root itself is never matched by
      // these ids.
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    return new DialogIxvoVioSendBinding((FrameLayout) rootView, (ConstraintLayout) views[0],
        (ImageView) views[1], (ImageView) views[2], (ImageView) views[3], (ImageView) views[4],
        (TextView) views[5], (TextView) views[6], (TextView) views[7], (TextView) views[8]);
  }
}
