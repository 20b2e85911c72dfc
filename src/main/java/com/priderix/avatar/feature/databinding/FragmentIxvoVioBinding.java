/*
 * Binds the fragment_ixvo_vio layout's two name fields, its buttons and the custom LoadingView to
 * typed final fields. The inflate overloads inflate the layout and call bind, which fetches seven
 * views by id, fails with NullPointerException on the first missing one, and constructs the
 * binding from them in array order.
 */
package com.priderix.avatar.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.priderix.avatar.core.ui.view.LoadingView;
import com.priderix.avatar.feature.R;

public final class FragmentIxvoVioBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * etLeftName and etRightName are both EditTexts, taken from views[1] and views[2] in bind; only
   * the id order keeps them from being swapped.
   */
  @NonNull
  public final EditText etLeftName;

  @NonNull
  public final EditText etRightName;

  @NonNull
  public final ImageView ivRelationshipDescribe;

  @NonNull
  public final TextView tvChangerRelationship;

  @NonNull
  public final ImageView ivStartMatching;

  /**
   * A core LoadingView found by R.id.loading_view; bind casts views[6] to it, so the layout entry
   * must be that type or a subclass.
   */
  @NonNull
  public final LoadingView loadingView;

  private FragmentIxvoVioBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull EditText etLeftName, @NonNull EditText etRightName, @NonNull ImageView ivRelationshipDescribe, @NonNull TextView tvChangerRelationship, @NonNull ImageView ivStartMatching, @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.etLeftName = etLeftName;
    this.etRightName = etRightName;
    this.ivRelationshipDescribe = ivRelationshipDescribe;
    this.tvChangerRelationship = tvChangerRelationship;
    this.ivStartMatching = ivStartMatching;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIxvoVioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIxvoVioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here; the block after it adds the root to parent itself when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ixvo_vio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIxvoVioBinding bind(@NonNull View rootView) {
    int[] ids = {R.id.iv_back, R.id.et_left_name, R.id.et_right_name, R.id.iv_relationship_describe, R.id.tv_changer_relationship, R.id.iv_start_matching, R.id.loading_view};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // rootView is cast to ConstraintLayout without any lookup, so the layout's top element decides
    // whether this succeeds.
    return new FragmentIxvoVioBinding((ConstraintLayout) rootView, (ImageView) views[0], (EditText) views[1], (EditText) views[2], (ImageView) views[3], (TextView) views[4], (ImageView) views[5], (LoadingView) views[6]);
  }
}
