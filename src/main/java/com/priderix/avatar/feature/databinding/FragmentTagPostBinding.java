/*
 * Gives typed access to the views of the fragment_tag_post layout. inflate builds the tree, and
 * bind looks up three ids, throwing NullPointerException with the resource name if one is absent.
 * It then stores the results in final fields. The back button and the list are each exposed under
 * two names.
 */
package com.priderix.avatar.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.priderix.avatar.feature.R;

/**
 * View binding for the posts of one tag: back, the tag name and the post list.
 */
public final class FragmentTagPostBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvTagPost;

  /**
   * Private, so instances are made only by bind after every lookup succeeds.
   */
  private FragmentTagPostBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView, @NonNull ImageView ivBack, @NonNull TextView tagText, @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvTagPost) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivBack = ivBack;
    this.tagText = tagText;
    this.recyclerView = recyclerView;
    this.rvTagPost = rvTagPost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTagPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTagPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_tag_post, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTagPostBinding bind(@NonNull View rootView) {
    // Order matters: the constructor call below reads these by index 0, 1 and 2.
    int[] ids = {R.id.iv_back, R.id.tv_tag_name, R.id.rv_tag_post};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // imageView and ivBack share views[0], tagText is views[1], and recyclerView and rvTagPost
    // share views[2].
    return new FragmentTagPostBinding((ConstraintLayout) rootView, (ImageView) views[0], (ImageView) views[0], (TextView) views[1], (RecyclerView) views[2], (RecyclerView) views[2]);
  }
}
