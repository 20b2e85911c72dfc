/*
 * Builds a view binding for the customize-tail dialog. bind finds nine child views under the root,
 * casts six of them and hands them with the root to the public constructor. The fields hold the
 * root, the content layout, the name input, the portrait image and the name text.
 */
package com.priderix.avatar.feature.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priderix.avatar.feature.R;

public final class DialogCustomizeTailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final ImageView portraitImage;

  @NonNull
  public final TextView name;

  public DialogCustomizeTailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull EditText inputName,
      @NonNull ImageView portraitImage, @NonNull TextView name,
      @NonNull TextView originalImagePath, @NonNull TextView retouchImagePath,
      @NonNull View retouchLine, @NonNull View stencilImagePath, @NonNull View tailLine) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.inputName = inputName;
    this.portraitImage = portraitImage;
    this.name = name;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomizeTailBinding bind(@NonNull View rootView) {
    // All nine ids are required. The first one missing in this order throws NullPointerException
    // with its resource name.
    int[] ids = {R.id.content_layout, R.id.input_name, R.id.portrait_image, R.id.name,
        R.id.original_image_path, R.id.retouch_image_path, R.id.retouch_line,
        R.id.stencil_image_path, R.id.tail_line};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // The last three views go through uncast as plain View, so any view class is accepted for
    // those ids. The first six must match their casts or throw ClassCastException.
    return new DialogCustomizeTailBinding((ConstraintLayout) rootView, (ConstraintLayout) views[0],
        (EditText) views[1], (ImageView) views[2], (TextView) views[3], (TextView) views[4],
        (TextView) views[5], views[6], views[7], views[8]);
  }
}
