/*
 * Binds the decorated avatar layout, a ConstraintLayout holding four stacked image views, to typed
 * fields. inflate inflates R.layout.view_decorate_avatar without attaching it and attaches it
 * afterwards only if asked. bind finds the four images by ID, throws naming the first absent ID,
 * and casts the root and each image. rootView is public as well as returned by getRoot.
 */
package com.priderix.avatar.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.priderix.avatar.feature.R;

/**
 * View binding for the decorated avatar: the round avatar, its border and the VIP and official marks.
 */
public final class ViewDecorateAvatarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatarRound;

  @NonNull
  public final ImageView ivAvatarBorder;

  @NonNull
  public final ImageView ivIsPremium;

  @NonNull
  public final ImageView ivOfficial;

  /**
   * Private, so the four image fields are always the views found by bind under this same root.
   */
  private ViewDecorateAvatarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatarRound, @NonNull ImageView ivAvatarBorder, @NonNull ImageView ivIsPremium, @NonNull ImageView ivOfficial) {
    this.rootView = rootView;
    this.ivAvatarRound = ivAvatarRound;
    this.ivAvatarBorder = ivAvatarBorder;
    this.ivIsPremium = ivIsPremium;
    this.ivOfficial = ivOfficial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDecorateAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDecorateAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens on the next lines, which
    // means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_decorate_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDecorateAvatarBinding bind(@NonNull View rootView) {
    // Four IDs in constructor order: round avatar, border, premium mark, official mark. An ID
    // added here needs a cast at the same index below.
    int[] ids = {R.id.iv_avatar_round, R.id.iv_avatar_border, R.id.iv_is_premium, R.id.iv_official};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // Looks only among the root's descendants, not at the root itself.
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // The root must be a ConstraintLayout and all four children ImageViews, or this throws
    // ClassCastException.
    return new ViewDecorateAvatarBinding((ConstraintLayout) rootView, (ImageView) views[0], (ImageView) views[1], (ImageView) views[2], (ImageView) views[3]);
  }
}
