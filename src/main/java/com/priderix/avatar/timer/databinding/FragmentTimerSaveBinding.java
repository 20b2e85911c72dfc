/*
 * Inflates the timer save layout, binds eight required children and exposes three of them under a
 * second field name. previewWidget, contentLayout and shareSelectView are set to the same objects
 * as timerWidgetView, constraintTimer and viewShareSelect, so code acting through either name
 * works on one view. Both inflate overloads end in bind. bind throws NullPointerException naming
 * the first missing ID, and ClassCastException for a view of another type.
 */
package com.priderix.avatar.timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.priderix.avatar.core.ui.view.ShareSelectView;
import com.priderix.avatar.timer.R;
import com.priderix.avatar.timer.ui.view.TimerWidgetView;

/**
 * View binding for the saved-timer screen: the preview, the slot number and text, help, home and the share row. previewWidget, contentLayout and shareSelectView are the names the older listeners use.
 */
public final class FragmentTimerSaveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * A ConstraintLayout nested inside the root. contentLayout points to this inner layout, not to
   * rootView.
   */
  @NonNull
  public final ConstraintLayout constraintTimer;

  @NonNull
  public final TimerWidgetView timerWidgetView;

  @NonNull
  public final ImageView ivTimerNumber;

  @NonNull
  public final TextView tvTimerFinish;

  @NonNull
  public final LinearLayout layoutTimerHelp;

  @NonNull
  public final ImageView ivBackToHome;

  @NonNull
  public final ShareSelectView viewShareSelect;

  @NonNull
  public final TimerWidgetView previewWidget;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ShareSelectView shareSelectView;

  private FragmentTimerSaveBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull ConstraintLayout constraintTimer, @NonNull TimerWidgetView timerWidgetView, @NonNull ImageView ivTimerNumber, @NonNull TextView tvTimerFinish, @NonNull LinearLayout layoutTimerHelp, @NonNull ImageView ivBackToHome, @NonNull ShareSelectView viewShareSelect) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.constraintTimer = constraintTimer;
    this.timerWidgetView = timerWidgetView;
    this.ivTimerNumber = ivTimerNumber;
    this.tvTimerFinish = tvTimerFinish;
    this.layoutTimerHelp = layoutTimerHelp;
    this.ivBackToHome = ivBackToHome;
    this.viewShareSelect = viewShareSelect;
    // Aliases are copied after their primaries and the fields are final, so they can never differ
    // from them. A new alias has to be assigned here.
    this.previewWidget = timerWidgetView;
    this.contentLayout = constraintTimer;
    this.shareSelectView = viewShareSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimerSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimerSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, so the single addView below is
    // the only attachment.
    View root = inflater.inflate(R.layout.fragment_timer_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimerSaveBinding bind(@NonNull View rootView) {
    // Index 1, constraint_timer, and index 7, view_share_select, are cast to ConstraintLayout and
    // ShareSelectView below. The ids order and the cast order must stay in step.
    int[] ids = {R.id.iv_back, R.id.constraint_timer, R.id.timer_widget_view, R.id.iv_timer_number, R.id.tv_timer_finish, R.id.layout_timer_help, R.id.iv_back_to_home, R.id.view_share_select};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // rootView is cast to ConstraintLayout too, so bind accepts only a root of that type.
    return new FragmentTimerSaveBinding((ConstraintLayout) rootView, (ImageView) views[0], (ConstraintLayout) views[1], (TimerWidgetView) views[2], (ImageView) views[3], (TextView) views[4], (LinearLayout) views[5], (ImageView) views[6], (ShareSelectView) views[7]);
  }
}
