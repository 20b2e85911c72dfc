/*
 * Binds the shape menu layout: bind requires a RecyclerView with ID recycler_shape under the given
 * root, which must itself be a FrameLayout, and keeps both in fields.
 */
package com.priderix.avatar.velritec.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priderix.avatar.velritec.R;

public final class FragmentVelriTecMenuShapeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerShape;

  public FragmentVelriTecMenuShapeBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerShape) {
    this.rootView = rootView;
    this.recyclerShape = recyclerShape;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVelriTecMenuShapeBinding bind(@NonNull View rootView) {
    RecyclerView recyclerShape = ViewBindings.findChildViewById(rootView, R.id.recycler_shape);
    // A layout without recycler_shape throws here with that resource name in the message, instead
    // of yielding a binding with a null field.
    if (recyclerShape == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.recycler_shape));
    }
    return new FragmentVelriTecMenuShapeBinding((FrameLayout) rootView, recyclerShape);
  }
}
