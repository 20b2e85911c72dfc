/*
 * View binding for the view_time_wheel layout: a ConstraintLayout root that holds a ViewPager2
 * with the id view_pager. inflate inflates without attaching, adds the root to the parent only
 * when asked, and then calls bind. bind looks up every required id and throws NullPointerException
 * naming the missing resource. The root is cast to ConstraintLayout, so the layout's root must be
 * one.
 */
package com.priderix.avatar.timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.priderix.avatar.timer.R;

/**
 * View binding for one time wheel: a vertical ViewPager2 of labels.
 */
public final class ViewTimeWheelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  private ViewTimeWheelBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimeWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimeWheelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes the call return the layout's own root, which bind needs; the parent
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.view_time_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimeWheelBinding bind(@NonNull View rootView) {
    // The array index matches the view's position in the constructor call below.
    int[] ids = {R.id.view_pager};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    return new ViewTimeWheelBinding((ConstraintLayout) rootView, (ViewPager2) views[0]);
  }
}
