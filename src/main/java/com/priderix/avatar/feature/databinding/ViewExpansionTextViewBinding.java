/*
 * Inflates the view_expansion_text_view layout and binds two text views under a linear-layout
 * root. bind looks up only two ids but fills four fields, so each view is reachable under two
 * names. Both inflate overloads inflate without attaching, optionally add the root to the parent,
 * then call bind.
 */
package com.priderix.avatar.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.priderix.avatar.feature.R;

/**
 * View binding for the folding post text: the text and the expand/fold label.
 */
public final class ViewExpansionTextViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same TextView object as tvContent; bind passes views[0] to both.
   */
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView tvContent;

  /**
   * Same TextView object as tvExpansion; both come from views[1].
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvExpansion;

  private ViewExpansionTextViewBinding(@NonNull LinearLayout rootView, @NonNull TextView contentText, @NonNull TextView tvContent, @NonNull TextView titleText, @NonNull TextView tvExpansion) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.tvContent = tvContent;
    this.titleText = titleText;
    this.tvExpansion = tvExpansion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpansionTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExpansionTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the root instead of the parent; attaching,
    // when asked, happens on the next lines.
    View root = inflater.inflate(R.layout.view_expansion_text_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExpansionTextViewBinding bind(@NonNull View rootView) {
    // Index 0 is the content text and index 1 the expand/fold label; a missing id stops binding
    // with its resource name.
    int[] ids = {R.id.tv_content, R.id.tv_expansion};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // Arguments pair up: views[0] fills contentText and tvContent, views[1] fills titleText and
    // tvExpansion, so setting text through either name of a pair changes the same widget.
    return new ViewExpansionTextViewBinding((LinearLayout) rootView, (TextView) views[0], (TextView) views[0], (TextView) views[1], (TextView) views[1]);
  }
}
