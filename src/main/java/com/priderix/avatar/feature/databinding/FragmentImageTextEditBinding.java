/*
 * Binds fragment_image_text_edit: a back button, a complete label, the picture, a StickerView
 * overlay, a toolbar frame and a RecyclerView of colours, all under a ConstraintLayout root.
 * inflate creates the tree, attaches it to parent only when asked, and calls bind. bind resolves
 * six IDs in order and throws NullPointerException with the first ID not found. The constructor
 * then adds stickerView as a second name for the sticker layer.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.priderix.avatar.feature.R;
import com.xiaopo.flying.sticker.StickerView;

/**
 * View binding for the image-text editor: the picture, its sticker layer and the colour grid.
 */
public final class FragmentImageTextEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final ImageView ivImageText;

  /**
   * The overlay from the flying sticker library that sits with ivImageText; stickerView below
   * refers to the same object.
   */
  @NonNull
  public final StickerView stickerViewEditer;

  @NonNull
  public final FrameLayout viewToolbar;

  @NonNull
  public final RecyclerView recyclerColor;

  /** The sticker view under the name the colour dispatcher uses. */
  @NonNull
  public final StickerView stickerView;

  /**
   * Seven arguments fill eight fields, because stickerView reuses stickerViewEditer.
   */
  private FragmentImageTextEditBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvComplete, @NonNull ImageView ivImageText, @NonNull StickerView stickerViewEditer, @NonNull FrameLayout viewToolbar, @NonNull RecyclerView recyclerColor) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvComplete = tvComplete;
    this.ivImageText = ivImageText;
    this.stickerViewEditer = stickerViewEditer;
    this.viewToolbar = viewToolbar;
    this.recyclerColor = recyclerColor;
    // Sharing the reference means a sticker added through stickerView is the same sticker seen
    // through stickerViewEditer.
    this.stickerView = stickerViewEditer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageTextEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageTextEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the ConstraintLayout root that bind casts. addView
    // afterwards requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_image_text_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageTextEditBinding bind(@NonNull View rootView) {
    // Index 3 is sticker_view_editer (StickerView), index 4 is view_toolbar (FrameLayout) and
    // index 5 is recycler_color (RecyclerView). The cast order below must follow this list
    // exactly.
    int[] ids = {R.id.iv_back, R.id.tv_complete, R.id.iv_image_text, R.id.sticker_view_editer, R.id.view_toolbar, R.id.recycler_color};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    return new FragmentImageTextEditBinding((ConstraintLayout) rootView, (ImageView) views[0], (TextView) views[1], (ImageView) views[2], (StickerView) views[3], (FrameLayout) views[4], (RecyclerView) views[5]);
  }
}
