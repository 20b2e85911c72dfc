/*
 * Builds the dictionary screen binding from fragment_dictionary: a FrameLayout root holding a
 * ConstraintLayout, a back button, a background image, a tag cloud and a loading view. inflate
 * creates the tree and hands it to bind. bind resolves the five IDs under the root in array order,
 * throws on the first one it cannot find and passes the results to the private constructor.
 * getRoot returns a FrameLayout, so the layout's root tag must be a FrameLayout or the cast in
 * bind fails.
 */
package com.priderix.avatar.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.moxun.tagcloudlib.view.TagCloudView;
import com.priderix.avatar.core.ui.view.LoadingView;
import com.priderix.avatar.feature.R;

public final class FragmentDictionaryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * This is not the root: it is the ConstraintLayout found by root_layout inside the FrameLayout
   * root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TagCloudView tagCloudView;

  @NonNull
  public final LoadingView loadingView;

  private FragmentDictionaryBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout rootLayout, @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull TagCloudView tagCloudView, @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.tagCloudView = tagCloudView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDictionaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the FrameLayout itself, which bind
    // casts. When attachToParent is true, the root is added to parent by hand afterwards.
    View root = inflater.inflate(R.layout.fragment_dictionary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDictionaryBinding bind(@NonNull View rootView) {
    // The five IDs fill views[0] through views[4]. root_layout comes first, so it lands in
    // views[0], the ConstraintLayout slot of the constructor call.
    int[] ids = {R.id.root_layout, R.id.iv_back, R.id.iv_bg, R.id.tag_cloud_view, R.id.loading_view};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    return new FragmentDictionaryBinding((FrameLayout) rootView, (ConstraintLayout) views[0], (ImageView) views[1], (ImageView) views[2], (TagCloudView) views[3], (LoadingView) views[4]);
  }
}
