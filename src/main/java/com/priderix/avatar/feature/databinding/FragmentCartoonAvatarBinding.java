/*
 * Binds the fragment_cartoon_avatar layout: a ConstraintLayout root holding back and album images
 * and a CartoonAnimView. Both inflate overloads call bind, which finds the three ids beneath the
 * root and throws a NullPointerException naming any that is absent. Otherwise it passes the views
 * to the private constructor in id order.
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
import com.priderix.avatar.feature.cartoonavatar.ui.view.CartoonAnimView;

public final class FragmentCartoonAvatarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final CartoonAnimView cartoonAnimView;

  private FragmentCartoonAvatarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivAlbum, @NonNull CartoonAnimView cartoonAnimView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivAlbum = ivAlbum;
    this.cartoonAnimView = cartoonAnimView;
  }

  /**
   * Returns the root typed as ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartoonAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartoonAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passed false so the inflater returns the new view rather than parent; attaching happens
    // below only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cartoon_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartoonAvatarBinding bind(@NonNull View rootView) {
    // The order maps to ivBack, ivAlbum and cartoonAnimView, the three casts below.
    int[] ids = {R.id.iv_back, R.id.iv_album, R.id.cartoon_anim_view};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // The rootView cast requires the layout's top element to be a ConstraintLayout; bind on any
    // other root throws a ClassCastException.
    return new FragmentCartoonAvatarBinding((ConstraintLayout) rootView, (ImageView) views[0], (ImageView) views[1], (CartoonAnimView) views[2]);
  }
}
