/*
 * Inflates the view_secondary_commend layout and binds a RecyclerView and a count text under a
 * frame-layout root. The list is stored twice, as recyclerView and recyclerSecondaryComment, both
 * set from one lookup. Both inflate overloads inflate without attaching, optionally add the root
 * to the parent, then hand it to bind.
 */
package com.priderix.avatar.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.priderix.avatar.feature.R;

/**
 * View binding for the replies under a comment: the reply list and the reply count.
 */
public final class ViewSecondaryCommendBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same RecyclerView object as recyclerSecondaryComment; both come from views[0].
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerSecondaryComment;

  @NonNull
  public final TextView tvSecondaryCommendCount;

  private ViewSecondaryCommendBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerSecondaryComment, @NonNull TextView tvSecondaryCommendCount) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.recyclerSecondaryComment = recyclerSecondaryComment;
    this.tvSecondaryCommendCount = tvSecondaryCommendCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSecondaryCommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSecondaryCommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root, not the parent; attaching
    // happens below if requested.
    View root = inflater.inflate(R.layout.view_secondary_commend, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSecondaryCommendBinding bind(@NonNull View rootView) {
    // Index 0 is the reply list and index 1 the count text; the first missing id ends binding with
    // its resource name.
    int[] ids = {R.id.recycler_secondary_comment, R.id.tv_secondary_commend_count};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // views[0] fills both RecyclerView parameters and views[1] the count text, so a wrong widget
    // type at either id throws ClassCastException here.
    return new ViewSecondaryCommendBinding((FrameLayout) rootView, (RecyclerView) views[0], (RecyclerView) views[0], (TextView) views[1]);
  }
}
