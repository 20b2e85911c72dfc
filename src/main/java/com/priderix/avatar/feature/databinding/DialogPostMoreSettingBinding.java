/*
 * Maps the dialog_post_more_setting layout onto three TextView fields under a LinearLayout root.
 * Either inflate overload inflates the layout and calls bind. bind finds each id beneath the root
 * and throws when one is absent. Otherwise it builds the instance through the private constructor.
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
 * View binding for the more menu of a post: not interested, report and cancel.
 */
public final class DialogPostMoreSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvNotInterested;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvCancel;

  private DialogPostMoreSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNotInterested, @NonNull TextView tvReport, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.tvNotInterested = tvNotInterested;
    this.tvReport = tvReport;
    this.tvCancel = tvCancel;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPostMoreSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view comes back detached and the inflater has no container to take layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPostMoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_post_more_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPostMoreSettingBinding bind(@NonNull View rootView) {
    // Positions 0, 1 and 2 feed tvNotInterested, tvReport and tvCancel in that order.
    int[] ids = {R.id.tv_not_interested, R.id.tv_report, R.id.tv_cancel};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      // Checked before any cast, so an absent view reports its id name instead of surfacing later
      // as a null field.
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    return new DialogPostMoreSettingBinding((LinearLayout) rootView, (TextView) views[0], (TextView) views[1], (TextView) views[2]);
  }
}
