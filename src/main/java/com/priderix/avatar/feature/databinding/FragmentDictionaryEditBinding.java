/*
 * Binds the views of the fragment_dictionary_edit layout, whose root is a FrameLayout, to typed
 * final fields. The inflate overloads build the layout and delegate to bind. bind resolves eight
 * ids in order, throws on the first one not found, and hands the views, cast by position, to the
 * private constructor.
 */
package com.priderix.avatar.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.priderix.avatar.feature.R;

public final class FragmentDictionaryEditBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A ConstraintLayout found by R.id.root_layout below the FrameLayout root; it is a separate
   * object from rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final EditText editDictionary;

  @NonNull
  public final RecyclerView recyclerDictionary;

  @NonNull
  public final EditText editExplanation;

  @NonNull
  public final ImageView ivAddImage;

  @NonNull
  public final ImageView ivImage;

  private FragmentDictionaryEditBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout rootLayout, @NonNull ImageView ivBack, @NonNull ImageView ivPreview, @NonNull EditText editDictionary, @NonNull RecyclerView recyclerDictionary, @NonNull EditText editExplanation, @NonNull ImageView ivAddImage, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.ivBack = ivBack;
    this.ivPreview = ivPreview;
    this.editDictionary = editDictionary;
    this.recyclerDictionary = recyclerDictionary;
    this.editExplanation = editExplanation;
    this.ivAddImage = ivAddImage;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDictionaryEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDictionaryEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is never forwarded here, since false is always passed; with true and a null
    // parent, the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_dictionary_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDictionaryEditBinding bind(@NonNull View rootView) {
    int[] ids = {R.id.root_layout, R.id.iv_back, R.id.iv_preview, R.id.edit_dictionary, R.id.recycler_dictionary, R.id.edit_explanation, R.id.iv_add_image, R.id.iv_image};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // ViewBindings.findChildViewById searches only below rootView, so an id placed on the root
      // itself would not be found. Example: if iv_add_image is absent, the loop reaches i = 6 and
      // throws with that id's resource name, and the views found for slots 0 to 5 are dropped.
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    return new FragmentDictionaryEditBinding((FrameLayout) rootView, (ConstraintLayout) views[0], (ImageView) views[1], (ImageView) views[2], (EditText) views[3], (RecyclerView) views[4], (EditText) views[5], (ImageView) views[6], (ImageView) views[7]);
  }
}
