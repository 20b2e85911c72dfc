/*
 * Inflates the time-picker dialog layout and looks up its eight required child views by ID,
 * keeping them in final fields next to the root ConstraintLayout. Callers use either inflate
 * overload, which ends in bind, or call bind directly on a root inflated elsewhere. bind fails
 * fast with a NullPointerException naming the first missing ID. A layout edit that drops or
 * renames a view therefore shows up when binding, not at first use.
 */
package com.priderix.avatar.timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.aigestudio.wheelpicker.WheelPicker;
import com.priderix.avatar.timer.R;

/**
 * View binding for the time picker: cancel, the time left, the year, month, day, hour and minute wheels, and done.
 */
public final class DialogTimePickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTargetDuration;

  @NonNull
  public final WheelPicker timeWheelYear;

  @NonNull
  public final WheelPicker timeWheelMonth;

  @NonNull
  public final WheelPicker timeWheelDay;

  @NonNull
  public final WheelPicker timeWheelHour;

  @NonNull
  public final WheelPicker timeWheelMinute;

  @NonNull
  public final TextView tvDone;

  private DialogTimePickerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel, @NonNull TextView tvTargetDuration, @NonNull WheelPicker timeWheelYear, @NonNull WheelPicker timeWheelMonth, @NonNull WheelPicker timeWheelDay, @NonNull WheelPicker timeWheelHour, @NonNull WheelPicker timeWheelMinute, @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvTargetDuration = tvTargetDuration;
    this.timeWheelYear = timeWheelYear;
    this.timeWheelMonth = timeWheelMonth;
    this.timeWheelDay = timeWheelDay;
    this.timeWheelHour = timeWheelHour;
    this.timeWheelMinute = timeWheelMinute;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToParent false still lets LayoutInflater build the root's layout
    // params from that container. Attaching is done by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimePickerBinding bind(@NonNull View rootView) {
    // The order of ids must match the casts in the constructor call below: index 0 is tv_cancel
    // and index 7 is tv_done. Reordering one without the other gives ClassCastException or swapped
    // fields.
    int[] ids = {R.id.tv_cancel, R.id.tv_target_duration, R.id.time_wheel_year, R.id.time_wheel_month, R.id.time_wheel_day, R.id.time_wheel_hour, R.id.time_wheel_minute, R.id.tv_done};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // The root itself must be a ConstraintLayout, and each wheel a WheelPicker. Any cast throws
    // ClassCastException if the layout declares a different view type for that ID.
    return new DialogTimePickerBinding((ConstraintLayout) rootView, (TextView) views[0], (TextView) views[1], (WheelPicker) views[2], (WheelPicker) views[3], (WheelPicker) views[4], (WheelPicker) views[5], (WheelPicker) views[6], (TextView) views[7]);
  }
}
