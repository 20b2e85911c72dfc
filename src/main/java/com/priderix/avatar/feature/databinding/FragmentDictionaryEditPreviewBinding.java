/*
 * Binds the fragment_dictionary_edit_preview layout. Its FrameLayout root wraps a ConstraintLayout
 * holding a close button, a DictionaryDetailsView and save and share buttons. inflate produces the
 * tree without attaching it, adds it to parent only on request, and then bind resolves the five
 * IDs in order. bind throws NullPointerException for the first ID not found, then casts each view
 * to its field type in the private constructor.
 */
package com.priderix.avatar.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.dictionary.ui.view.DictionaryDetailsView;

public final class FragmentDictionaryEditPreviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The inner ConstraintLayout found by root_layout; it is distinct from rootView, which is the
   * outer FrameLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivClose;

  /**
   * A feature view from the dictionary ui package; the binding gives it no data and only exposes
   * the reference.
   */
  @NonNull
  public final DictionaryDetailsView dictionaryDetailsView;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivShare;

  /**
   * Every argument has already been checked non-null by bind before this runs, and the constructor
   * is private, so bind is the only way to get an instance.
   */
  private FragmentDictionaryEditPreviewBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout rootLayout, @NonNull ImageView ivClose, @NonNull DictionaryDetailsView dictionaryDetailsView, @NonNull ImageView ivSave, @NonNull ImageView ivShare) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.ivClose = ivClose;
    this.dictionaryDetailsView = dictionaryDetailsView;
    this.ivSave = ivSave;
    this.ivShare = ivShare;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDictionaryEditPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDictionaryEditPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Calling addView after inflating, instead of passing attachToRoot true, keeps the inflated
    // FrameLayout as the value handed to bind. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_dictionary_edit_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDictionaryEditPreviewBinding bind(@NonNull View rootView) {
    // Index 0 is root_layout (ConstraintLayout), 1 is iv_close, 2 is dictionary_details_view, and
    // 3 and 4 are the save and share images; the constructor call relies on exactly this order.
    int[] ids = {R.id.root_layout, R.id.iv_close, R.id.dictionary_details_view, R.id.iv_save, R.id.iv_share};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    return new FragmentDictionaryEditPreviewBinding((FrameLayout) rootView, (ConstraintLayout) views[0], (ImageView) views[1], (DictionaryDetailsView) views[2], (ImageView) views[3], (ImageView) views[4]);
  }
}
