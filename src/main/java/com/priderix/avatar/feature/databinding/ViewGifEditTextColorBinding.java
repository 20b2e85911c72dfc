/*
 * Inflates the view_gif_edit_text_color layout and binds a text view, two recycler lists and two
 * image buttons under a constraint-layout root. Both inflate overloads inflate without attaching,
 * optionally add the root to the parent, then delegate to bind. bind resolves five ids in fixed
 * order and passes them by position to the private constructor, so a missing or retyped view in
 * the layout fails at bind time rather than later.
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
 * View binding for the GIF text font, colour and alpha menu.
 */
public final class ViewGifEditTextColorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final RecyclerView recyclerFont;

  @NonNull
  public final RecyclerView recyclerColor;

  @NonNull
  public final ImageView ivAlphaAdd;

  @NonNull
  public final ImageView ivAlphaSub;

  private ViewGifEditTextColorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvText, @NonNull RecyclerView recyclerFont, @NonNull RecyclerView recyclerColor, @NonNull ImageView ivAlphaAdd, @NonNull ImageView ivAlphaSub) {
    this.rootView = rootView;
    this.tvText = tvText;
    this.recyclerFont = recyclerFont;
    this.recyclerColor = recyclerColor;
    this.ivAlphaAdd = ivAlphaAdd;
    this.ivAlphaSub = ivAlphaSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGifEditTextColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGifEditTextColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent with attachToRoot false keeps layout params from the parent while the
    // call returns the inflated root.
    View root = inflater.inflate(R.layout.view_gif_edit_text_color, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGifEditTextColorBinding bind(@NonNull View rootView) {
    // Order fixes the positions used below: 0 text, 1 font list, 2 colour list, 3 alpha increase
    // image, 4 alpha decrease image.
    int[] ids = {R.id.tv_text, R.id.recycler_font, R.id.recycler_color, R.id.iv_alpha_add, R.id.iv_alpha_sub};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        // Only the first missing id is reported; binding stops there and no partial binding is
        // returned.
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // Positions map directly to constructor parameters; swapping two ids above would pair the font
    // and colour lists wrongly without a compile error, since both are RecyclerView.
    return new ViewGifEditTextColorBinding((ConstraintLayout) rootView, (TextView) views[0], (RecyclerView) views[1], (RecyclerView) views[2], (ImageView) views[3], (ImageView) views[4]);
  }
}
