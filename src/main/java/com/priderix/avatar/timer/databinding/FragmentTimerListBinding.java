/*
 * Inflates the timer list layout and binds eight required children, including three
 * TimerWidgetView slots, each paired with an ImageView. Fields are final and set once by the
 * private constructor, which only bind calls, so a binding refers to the views of one inflated
 * layout. bind can also wrap a root inflated elsewhere, provided that root is a ConstraintLayout.
 */
package com.priderix.avatar.timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.priderix.avatar.timer.R;
import com.priderix.avatar.timer.ui.view.TimerWidgetView;

/**
 * View binding for the timer list: back, the tutorial button and the three widget slots with their edit buttons.
 */
public final class FragmentTimerListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView btnGuide;

  @NonNull
  public final TimerWidgetView timerWidgetOne;

  @NonNull
  public final ImageView ivTimerOne;

  @NonNull
  public final TimerWidgetView timerWidgetTwo;

  @NonNull
  public final ImageView ivTimerTwo;

  @NonNull
  public final TimerWidgetView timerWidgetThree;

  @NonNull
  public final ImageView ivTimerThree;

  private FragmentTimerListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull TextView btnGuide, @NonNull TimerWidgetView timerWidgetOne, @NonNull ImageView ivTimerOne, @NonNull TimerWidgetView timerWidgetTwo, @NonNull ImageView ivTimerTwo, @NonNull TimerWidgetView timerWidgetThree, @NonNull ImageView ivTimerThree) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.btnGuide = btnGuide;
    this.timerWidgetOne = timerWidgetOne;
    this.ivTimerOne = ivTimerOne;
    this.timerWidgetTwo = timerWidgetTwo;
    this.ivTimerTwo = ivTimerTwo;
    this.timerWidgetThree = timerWidgetThree;
    this.ivTimerThree = ivTimerThree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is left unattached and gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_timer_list, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here. Inflation itself
      // never attaches, so the view is added once.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimerListBinding bind(@NonNull View rootView) {
    // Slots are interleaved, widget then icon: indices 2 and 3 are slot one, 4 and 5 are slot two,
    // and 6 and 7 are slot three, matching the casts below.
    int[] ids = {R.id.iv_back, R.id.btn_guide, R.id.timer_widget_one, R.id.iv_timer_one, R.id.timer_widget_two, R.id.iv_timer_two, R.id.timer_widget_three, R.id.iv_timer_three};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // Any view whose declared type differs from its cast, such as btn_guide not being a TextView,
    // throws ClassCastException here.
    return new FragmentTimerListBinding((ConstraintLayout) rootView, (ImageView) views[0], (TextView) views[1], (TimerWidgetView) views[2], (ImageView) views[3], (TimerWidgetView) views[4], (ImageView) views[5], (TimerWidgetView) views[6], (ImageView) views[7]);
  }
}
