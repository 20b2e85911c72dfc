/*
 * Gives typed access to the fragment_post_details_comment layout, whose only required child is the
 * comment RecyclerView. inflate builds the tree, and bind looks that child up and throws when it
 * is absent.
 */
package com.priderix.avatar.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.priderix.avatar.feature.R;

/**
 * View binding for the comment list of a post.
 */
public final class FragmentPostDetailsCommentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same RecyclerView as recyclerComment; both fields receive views[0] in bind.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerComment;

  private FragmentPostDetailsCommentBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerComment) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.recyclerComment = recyclerComment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostDetailsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostDetailsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than parent, so bind can cast it to
    // FrameLayout.
    View root = inflater.inflate(R.layout.fragment_post_details_comment, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostDetailsCommentBinding bind(@NonNull View rootView) {
    int[] ids = {R.id.recycler_comment};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      // The exception message carries the resource name of the missing id, found through the
      // root's Resources.
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // The root cast fails with ClassCastException if the layout's top view is not a FrameLayout.
    return new FragmentPostDetailsCommentBinding((FrameLayout) rootView, (RecyclerView) views[0], (RecyclerView) views[0]);
  }
}
