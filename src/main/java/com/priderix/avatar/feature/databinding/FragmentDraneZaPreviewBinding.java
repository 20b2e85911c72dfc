/*
 * Binds the four child views of the fragment_drane_za_preview layout, all ImageViews, plus its
 * ConstraintLayout root to final fields. The inflate overloads build the layout and pass its root
 * to bind, which looks up each id and throws if one is missing before calling the private
 * constructor.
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

public final class FragmentDraneZaPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackHome;

  @NonNull
  public final ImageView ivDraneZa;

  @NonNull
  public final ImageView ivSaveDraneZa;

  private FragmentDraneZaPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivBackHome, @NonNull ImageView ivDraneZa, @NonNull ImageView ivSaveDraneZa) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBackHome = ivBackHome;
    this.ivDraneZa = ivDraneZa;
    this.ivSaveDraneZa = ivSaveDraneZa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDraneZaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and false, so nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDraneZaPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_drane_za_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDraneZaPreviewBinding bind(@NonNull View rootView) {
    // All four entries are cast to ImageView, so swapping two ids here compiles and runs but binds
    // the wrong views; the order must match the constructor arguments ivBack, ivBackHome,
    // ivDraneZa, ivSaveDraneZa.
    int[] ids = {R.id.iv_back, R.id.iv_back_home, R.id.iv_drane_za, R.id.iv_save_drane_za};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      // A missing id stops binding at once, and the message carries the resource name from
      // getResourceName rather than the raw integer.
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    return new FragmentDraneZaPreviewBinding((ConstraintLayout) rootView, (ImageView) views[0], (ImageView) views[1], (ImageView) views[2], (ImageView) views[3]);
  }
}
