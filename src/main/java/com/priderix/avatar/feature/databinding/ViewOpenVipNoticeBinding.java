/*
 * Inflates the view_open_vip_notice layout and binds its single image under a constraint-layout
 * root. The image is stored in two fields, ivVipNotice and imageView, both set from the one view
 * bind finds. Both inflate overloads inflate without attaching, optionally add the root to the
 * parent, then call bind.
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

/**
 * View binding for the open-VIP notice with its bouncing image.
 */
public final class ViewOpenVipNoticeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVipNotice;

  /** The bouncing image under the name the animator uses. */
  @NonNull
  public final ImageView imageView;

  private ViewOpenVipNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivVipNotice) {
    this.rootView = rootView;
    this.ivVipNotice = ivVipNotice;
    // Both fields hold the same object, so an animation started through one name moves the image
    // seen through the other.
    this.imageView = ivVipNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOpenVipNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOpenVipNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root, which bind needs, not the
    // parent.
    View root = inflater.inflate(R.layout.view_open_vip_notice, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOpenVipNoticeBinding bind(@NonNull View rootView) {
    // Only one id is required; if the layout lacks it, bind throws with that resource name.
    int[] ids = {R.id.iv_vip_notice};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // The root must be a ConstraintLayout and the found view an ImageView, or a ClassCastException
    // results.
    return new ViewOpenVipNoticeBinding((ConstraintLayout) rootView, (ImageView) views[0]);
  }
}
