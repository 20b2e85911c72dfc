/*
 * Inflates the view_dictionary_details layout and binds a scroll view, a recycler list, an
 * explanation text and an image under a frame-layout root. Both inflate overloads funnel into
 * bind, which resolves four ids in fixed order and hands them positionally to the private
 * constructor. Every listed view is required: one missing id aborts binding instead of leaving a
 * null field.
 */
package com.priderix.avatar.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.priderix.avatar.feature.R;

public final class ViewDictionaryDetailsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final NestedScrollView bottomScrollView;

  @NonNull
  public final RecyclerView recyclerDictionary;

  @NonNull
  public final TextView tvExplanation;

  @NonNull
  public final ImageView ivImage;

  private ViewDictionaryDetailsBinding(@NonNull FrameLayout rootView, @NonNull NestedScrollView bottomScrollView, @NonNull RecyclerView recyclerDictionary, @NonNull TextView tvExplanation, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.bottomScrollView = bottomScrollView;
    this.recyclerDictionary = recyclerDictionary;
    this.tvExplanation = tvExplanation;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDictionaryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDictionaryDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root layout params from the
    // parent while returning the root itself, which bind needs.
    View root = inflater.inflate(R.layout.view_dictionary_details, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDictionaryDetailsBinding bind(@NonNull View rootView) {
    // The order here fixes the positions used below: 0 scroll view, 1 recycler, 2 explanation
    // text, 3 image.
    int[] ids = {R.id.bottom_scroll_view, R.id.recycler_dictionary, R.id.tv_explanation, R.id.iv_image};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        // The message carries the full resource name of the first missing id, so a layout change
        // shows which view was lost.
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // Each cast must match the layout's widget type; for example, if the item at index 1 were not
    // a RecyclerView, this line throws ClassCastException.
    return new ViewDictionaryDetailsBinding((FrameLayout) rootView, (NestedScrollView) views[0], (RecyclerView) views[1], (TextView) views[2], (ImageView) views[3]);
  }
}
