/*
 * Binds the views of the fragment_drane_za_edit layout to typed final fields, including the custom
 * TitleLayout and two RecyclerView lists. Each inflate overload inflates the layout without
 * attaching, optionally adds it to the parent, then calls bind. bind collects eleven children by
 * id, throws NullPointerException naming the first absent one, and passes them by array position
 * to the private constructor.
 */
package com.priderix.avatar.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.priderix.avatar.core.ui.view.TitleLayout;
import com.priderix.avatar.feature.R;

public final class FragmentDraneZaEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout cardLayout;

  @NonNull
  public final ImageView ivDraneZa;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView ivChangeCardImage;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final EditText etDraneZaContent;

  /**
   * rvFont and recyclerColor share the RecyclerView type, so swapping their ids in bind would
   * still compile and run, and each field would be bound to the other list.
   */
  @NonNull
  public final RecyclerView rvFont;

  @NonNull
  public final RecyclerView recyclerColor;

  @NonNull
  public final TextView tvComplete;

  private FragmentDraneZaEditBinding(@NonNull ConstraintLayout rootView, @NonNull TitleLayout titleLayout, @NonNull ImageView ivBack, @NonNull FrameLayout cardLayout, @NonNull ImageView ivDraneZa, @NonNull TextView contentText, @NonNull ImageView ivChangeCardImage, @NonNull LinearLayout layoutContent, @NonNull EditText etDraneZaContent, @NonNull RecyclerView rvFont, @NonNull RecyclerView recyclerColor, @NonNull TextView tvComplete) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.ivBack = ivBack;
    this.cardLayout = cardLayout;
    this.ivDraneZa = ivDraneZa;
    this.contentText = contentText;
    this.ivChangeCardImage = ivChangeCardImage;
    this.layoutContent = layoutContent;
    this.etDraneZaContent = etDraneZaContent;
    this.rvFont = rvFont;
    this.recyclerColor = recyclerColor;
    this.tvComplete = tvComplete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is left unattached.
   */
  @NonNull
  public static FragmentDraneZaEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDraneZaEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_drane_za_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDraneZaEditBinding bind(@NonNull View rootView) {
    // Eleven ids map to views[0] through views[10]; views[3] from R.id.iv_drane_za becomes
    // ivDraneZa and views[10] from R.id.tv_complete becomes tvComplete, so the cast list below
    // must follow this exact order.
    int[] ids = {R.id.title_layout, R.id.iv_back, R.id.card_layout, R.id.iv_drane_za, R.id.content_text, R.id.iv_change_card_image, R.id.layout_content, R.id.et_drane_za_content, R.id.rv_font, R.id.recycler_color, R.id.tv_complete};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // Each cast throws ClassCastException if the layout gives an id a different view type, for
    // example if title_layout is not a TitleLayout; for the same reason the root must be a
    // ConstraintLayout.
    return new FragmentDraneZaEditBinding((ConstraintLayout) rootView, (TitleLayout) views[0], (ImageView) views[1], (FrameLayout) views[2], (ImageView) views[3], (TextView) views[4], (ImageView) views[5], (LinearLayout) views[6], (EditText) views[7], (RecyclerView) views[8], (RecyclerView) views[9], (TextView) views[10]);
  }
}
