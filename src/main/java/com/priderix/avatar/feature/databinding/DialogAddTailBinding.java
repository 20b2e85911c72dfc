/*
 * Builds a view binding for the add-tail dialog through bind, which looks up ten child views under
 * a given root and passes them with the root to the public constructor. The fields are final, so
 * each binding holds views of one tree. There is no inflate method here, so the caller must supply
 * a root that already contains every id.
 */
package com.priderix.avatar.feature.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priderix.avatar.feature.R;

import com.priderix.avatar.core.ui.view.TitleLayout;

public final class DialogAddTailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RecyclerView tailList;

  @NonNull
  public final RecyclerView styleList;

  @NonNull
  public final TextView titleText;

  public DialogAddTailBinding(@NonNull ConstraintLayout rootView, @NonNull Button confirmButton,
      @NonNull ImageView closeImage, @NonNull ImageView secondImage,
      @NonNull ImageView thirdImage, @NonNull RecyclerView tailList,
      @NonNull RecyclerView styleList, @NonNull TitleLayout titleLayout,
      @NonNull TextView styleText, @NonNull TextView tailText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.closeImage = closeImage;
    this.tailList = tailList;
    this.styleList = styleList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddTailBinding bind(@NonNull View rootView) {
    // Array order decides the casts below. Index 0 must be a Button, 1 to 3 ImageViews, 4 and 5
    // RecyclerViews, 6 a TitleLayout and 7 to 9 TextViews, or a ClassCastException is thrown.
    int[] ids = {R.id.confirm_button, R.id.close_image, R.id.second_image, R.id.third_image,
        R.id.tail_list, R.id.style_list, R.id.title_layout, R.id.style_text, R.id.tail_text,
        R.id.title_text};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      // A missing view for any of the ten ids throws NullPointerException naming that id's
      // resource.
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    return new DialogAddTailBinding((ConstraintLayout) rootView, (Button) views[0],
        (ImageView) views[1], (ImageView) views[2], (ImageView) views[3],
        (RecyclerView) views[4], (RecyclerView) views[5], (TitleLayout) views[6],
        (TextView) views[7], (TextView) views[8], (TextView) views[9]);
  }
}
