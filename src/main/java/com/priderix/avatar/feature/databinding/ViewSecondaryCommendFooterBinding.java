/*
 * Inflates the view_secondary_commend_footer layout and binds one text view under a frame-layout
 * root, stored under two field names. Both inflate overloads inflate without attaching, optionally
 * add the root to the parent, then call bind, which resolves the single id and builds the binding
 * through the private constructor.
 */
package com.priderix.avatar.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.priderix.avatar.feature.R;

/**
 * View binding for the footer of a reply list: the "more replies" label.
 */
public final class ViewSecondaryCommendFooterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same TextView object as tvSecondaryCommendCount; bind sets both from views[0].
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvSecondaryCommendCount;

  private ViewSecondaryCommendFooterBinding(@NonNull FrameLayout rootView, @NonNull TextView textView, @NonNull TextView tvSecondaryCommendCount) {
    this.rootView = rootView;
    this.textView = textView;
    this.tvSecondaryCommendCount = tvSecondaryCommendCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSecondaryCommendFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSecondaryCommendFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives layout params from it while returning the
    // footer root itself.
    View root = inflater.inflate(R.layout.view_secondary_commend_footer, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSecondaryCommendFooterBinding bind(@NonNull View rootView) {
    // The only required id; if it is absent the footer cannot be bound and the exception names it.
    int[] ids = {R.id.tv_secondary_commend_count};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // One found view fills both TextView parameters, so text set through textView appears on
    // tvSecondaryCommendCount as well.
    return new ViewSecondaryCommendFooterBinding((FrameLayout) rootView, (TextView) views[0], (TextView) views[0]);
  }
}
