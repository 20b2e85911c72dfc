/*
 * Wraps the fragment_dictionary_details layout, whose ConstraintLayout root holds a close button,
 * a CardStackView and save and share buttons. The one-argument inflate delegates with no parent.
 * The three-argument form inflates without attaching, optionally adds the root to parent, then
 * calls bind. bind looks up the four IDs, throws a NullPointerException naming the resource of the
 * first one not found, and builds the binding from the cast results.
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
import com.yuyakaido.android.cardstackview.CardStackView;

public final class FragmentDictionaryDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * The card stack from the cardstackview library; the binding only holds the reference and sets
   * no adapter or layout manager on it.
   */
  @NonNull
  public final CardStackView cardStackView;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivShare;

  private FragmentDictionaryDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull CardStackView cardStackView, @NonNull ImageView ivSave, @NonNull ImageView ivShare) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.cardStackView = cardStackView;
    this.ivSave = ivSave;
    this.ivShare = ivShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDictionaryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDictionaryDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dictionary_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDictionaryDetailsBinding bind(@NonNull View rootView) {
    // The four lookups fill views[0] to views[3] in this order, and the constructor call below
    // reads them back by the same indices, so ID order and cast order must change together.
    int[] ids = {R.id.iv_close, R.id.card_stack_view, R.id.iv_save, R.id.iv_share};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // rootView itself is cast to ConstraintLayout, so if the layout's root tag changes type, bind
    // throws ClassCastException here rather than during the lookups.
    return new FragmentDictionaryDetailsBinding((ConstraintLayout) rootView, (ImageView) views[0], (CardStackView) views[1], (ImageView) views[2], (ImageView) views[3]);
  }
}
