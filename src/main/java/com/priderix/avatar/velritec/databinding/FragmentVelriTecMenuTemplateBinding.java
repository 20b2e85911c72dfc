/*
 * Binds the template menu layout by looking up four child views in fixed order under a
 * ConstraintLayout root. It exposes the photo frame, the template list and the line-width seek bar
 * as fields. A missing view stops the lookups and throws with its resource name.
 */
package com.priderix.avatar.velritec.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priderix.avatar.velritec.R;

public final class FragmentVelriTecMenuTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutPhoto;

  @NonNull
  public final RecyclerView recyclerTemplate;

  @NonNull
  public final SeekBar seekBarLineWidth;

  public FragmentVelriTecMenuTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout layoutSeekBar,
      @NonNull RecyclerView recyclerView, @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.layoutPhoto = frameLayout;
    this.recyclerTemplate = recyclerView;
    this.seekBarLineWidth = seekBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVelriTecMenuTemplateBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a nested check fails it still holds the ID that
    // was not found; if layout_photo exists but layout_seek_bar does not, the exception below
    // names layout_seek_bar.
    int id = R.id.layout_photo;
    FrameLayout layoutPhoto = ViewBindings.findChildViewById(rootView, id);
    if (layoutPhoto != null) {
      id = R.id.layout_seek_bar;
      LinearLayout layoutSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeekBar != null) {
        id = R.id.recycler_template;
        RecyclerView recyclerTemplate = ViewBindings.findChildViewById(rootView, id);
        if (recyclerTemplate != null) {
          id = R.id.seek_bar_line_width;
          SeekBar seekBarLineWidth = ViewBindings.findChildViewById(rootView, id);
          if (seekBarLineWidth != null) {
            // Reached only when all four lookups succeeded; every other path falls through to the
            // throw.
            return new FragmentVelriTecMenuTemplateBinding((ConstraintLayout) rootView, layoutPhoto,
                layoutSeekBar, recyclerTemplate, seekBarLineWidth);
          }
        }
      }
    }
    // Only reached after a failed lookup, with id naming the first missing view in lookup order.
    throw new NullPointerException("Missing required view with ID: "
        + rootView.getResources().getResourceName(id));
  }
}
