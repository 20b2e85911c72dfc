/*
 * Binds fragment_mine_message, whose LinearLayout root contains a back button and a message
 * RecyclerView. inflate builds the tree and passes it to bind. bind looks up the two IDs in order
 * and throws NullPointerException naming the first one it cannot find. It then builds a binding
 * with four child fields, where each view is exposed under two names.
 */
package com.priderix.avatar.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.priderix.avatar.feature.R;

/**
 * View binding for the message list: back and the message list.
 */
public final class FragmentMineMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the same view as ivBack: both come from views[0].
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Holds the same RecyclerView as recyclerMessage: both come from views[1].
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerMessage;

  private FragmentMineMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull ImageView ivBack, @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerMessage) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.recyclerMessage = recyclerMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the LinearLayout root, which bind casts. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_mine_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineMessageBinding bind(@NonNull View rootView) {
    // Only two lookups: iv_back becomes views[0] and recycler_message becomes views[1].
    int[] ids = {R.id.iv_back, R.id.recycler_message};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // Each found view is passed twice. For example, views[0] goes in as both imageView and ivBack,
    // so two fields hold one object and a listener set through either name lands on the same back
    // button.
    return new FragmentMineMessageBinding((LinearLayout) rootView, (ImageView) views[0], (ImageView) views[0], (RecyclerView) views[1], (RecyclerView) views[1]);
  }
}
