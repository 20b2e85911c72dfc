/*
 * Inflates the view_cartoon_anim layout and binds its two image views under a frame-layout root.
 * Both inflate overloads end in bind, which resolves each id in array order and passes the results
 * positionally to the private constructor. The single-argument inflate uses no parent, so the
 * root's layout attributes are not turned into layout params.
 */
package com.priderix.avatar.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.priderix.avatar.feature.R;

public final class ViewCartoonAnimBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivPreviewSource;

  @NonNull
  public final ImageView ivPreviewCartoon;

  private ViewCartoonAnimBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPreviewSource, @NonNull ImageView ivPreviewCartoon) {
    this.rootView = rootView;
    this.ivPreviewSource = ivPreviewSource;
    this.ivPreviewCartoon = ivPreviewCartoon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCartoonAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCartoonAnimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attachToRoot false lets LayoutInflater derive layout params from it,
    // yet still returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.view_cartoon_anim, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCartoonAnimBinding bind(@NonNull View rootView) {
    int[] ids = {R.id.iv_preview_source, R.id.iv_preview_cartoon};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // Searches the root's descendants; the first id not found stops binding with an exception
      // naming that resource.
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // Array positions match the ids above: index 0 becomes the source preview, index 1 the cartoon
    // preview; a view of another type throws ClassCastException.
    return new ViewCartoonAnimBinding((FrameLayout) rootView, (ImageView) views[0], (ImageView) views[1]);
  }
}
