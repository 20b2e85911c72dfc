/*
 * Builds a view binding for the save-success hint dialog. inflate creates the layout and calls
 * bind, which finds the one child view with id btn_home_page and passes it with the root to the
 * private constructor.
 */
package com.priderix.avatar.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.priderix.avatar.feature.R;

public final class DialogSaveSuccessHintBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnHomePage;

  private DialogSaveSuccessHintBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnHomePage) {
    this.rootView = rootView;
    this.btnHomePage = btnHomePage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveSuccessHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveSuccessHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false during inflation so the returned view is the root itself. attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_save_success_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveSuccessHintBinding bind(@NonNull View rootView) {
    int[] ids = {R.id.btn_home_page};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // The home-page view is cast to TextView, which also accepts a Button since Button extends
    // TextView. The root must be a ConstraintLayout or the cast throws.
    return new DialogSaveSuccessHintBinding((ConstraintLayout) rootView, (TextView) views[0]);
  }
}
