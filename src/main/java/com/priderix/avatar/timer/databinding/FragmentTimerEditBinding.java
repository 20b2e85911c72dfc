/*
 * Inflates the timer editor layout, binds its eleven required child views and exposes eight of
 * them under a second field name as well. The constructor assigns each alias the same object as
 * its primary field, so previewWidget is timerWidgetView. A listener or text set through either
 * name therefore reaches one view. As in the other bindings, both inflate overloads end in bind,
 * which throws NullPointerException naming the first missing ID.
 */
package com.priderix.avatar.timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.priderix.avatar.timer.R;
import com.priderix.avatar.timer.ui.view.TimerWidgetView;

/**
 * View binding for the timer editor: preview, title and date, the colour, style and background lists, Done, and the title edit row. The older listener names (previewWidget, nameEdit, container, dateText, repeatText, colorList, styleList, backgroundList) name the same views.
 */
public final class FragmentTimerEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TimerWidgetView timerWidgetView;

  @NonNull
  public final TextView tvTimerText;

  @NonNull
  public final TextView tvTimerTime;

  @NonNull
  public final RecyclerView rvEditColor;

  @NonNull
  public final RecyclerView rvEditStyle;

  @NonNull
  public final RecyclerView rvEditBackground;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final LinearLayout layoutTitleEdit;

  @NonNull
  public final EditText etTimerTitle;

  @NonNull
  public final TextView tvEditOk;

  @NonNull
  public final TimerWidgetView previewWidget;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final LinearLayout container;

  /**
   * The same object as tvTimerText despite the name; writing to either changes one TextView.
   */
  @NonNull
  public final TextView dateText;

  /**
   * The same object as tvTimerTime, not a separate view.
   */
  @NonNull
  public final TextView repeatText;

  @NonNull
  public final RecyclerView colorList;

  @NonNull
  public final RecyclerView styleList;

  @NonNull
  public final RecyclerView backgroundList;

  /**
   * Private, so instances come only from bind, which passes every argument as a non-null view
   * found in the layout.
   */
  private FragmentTimerEditBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull TimerWidgetView timerWidgetView, @NonNull TextView tvTimerText, @NonNull TextView tvTimerTime, @NonNull RecyclerView rvEditColor, @NonNull RecyclerView rvEditStyle, @NonNull RecyclerView rvEditBackground, @NonNull TextView btnDone, @NonNull LinearLayout layoutTitleEdit, @NonNull EditText etTimerTitle, @NonNull TextView tvEditOk) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.timerWidgetView = timerWidgetView;
    this.tvTimerText = tvTimerText;
    this.tvTimerTime = tvTimerTime;
    this.rvEditColor = rvEditColor;
    this.rvEditStyle = rvEditStyle;
    this.rvEditBackground = rvEditBackground;
    this.btnDone = btnDone;
    this.layoutTitleEdit = layoutTitleEdit;
    this.etTimerTitle = etTimerTitle;
    this.tvEditOk = tvEditOk;
    // Aliases are plain reference copies: container is layoutTitleEdit and nameEdit is
    // etTimerTitle. Because the fields are final, adding or retyping a primary view means updating
    // its alias assignment here too.
    this.previewWidget = timerWidgetView;
    this.nameEdit = etTimerTitle;
    this.container = layoutTitleEdit;
    this.dateText = tvTimerText;
    this.repeatText = tvTimerTime;
    this.colorList = rvEditColor;
    this.styleList = rvEditStyle;
    this.backgroundList = rvEditBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimerEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimerEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is never attached during inflation, so the addView below is the only attachment and
    // happens at most once.
    View root = inflater.inflate(R.layout.fragment_timer_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimerEditBinding bind(@NonNull View rootView) {
    // Eleven IDs, whose order must match the casts at the constructor call. Index 1,
    // timer_widget_view, becomes a TimerWidgetView, and index 8, layout_title_edit, becomes a
    // LinearLayout.
    int[] ids = {R.id.iv_back, R.id.timer_widget_view, R.id.tv_timer_text, R.id.tv_timer_time, R.id.rv_edit_color, R.id.rv_edit_style, R.id.rv_edit_background, R.id.btn_done, R.id.layout_title_edit, R.id.et_timer_title, R.id.tv_edit_ok};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // timer_widget_view must be a TimerWidgetView instance in the layout; otherwise the cast
    // throws ClassCastException during bind.
    return new FragmentTimerEditBinding((ConstraintLayout) rootView, (ImageView) views[0], (TimerWidgetView) views[1], (TextView) views[2], (TextView) views[3], (RecyclerView) views[4], (RecyclerView) views[5], (RecyclerView) views[6], (TextView) views[7], (LinearLayout) views[8], (EditText) views[9], (TextView) views[10]);
  }
}
