package com.priderix.avatar.timer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aigestudio.wheelpicker.WheelPicker;

/**
 * Binds the time-picker dialog: five WheelPicker columns plus the title, cancel and confirm texts.
 */
public final class DialogTimePickerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final WheelPicker dayPicker;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final WheelPicker hourPicker;

    @NonNull
    public final WheelPicker minutePicker;

    @NonNull
    public final WheelPicker periodPicker;

    @NonNull
    public final WheelPicker secondPicker;

    @NonNull
    public final TextView titleText;

    /**
     * Arguments are positional and several share a type (five WheelPickers, three TextViews), so
     * swapping two compiles silently and binds the wrong view. The pickers come before the texts
     * here, and view is taken but not stored.
     */
    public DialogTimePickerBinding(@NonNull ConstraintLayout rootView, @NonNull View view,
                                   @NonNull WheelPicker dayPicker, @NonNull WheelPicker hourPicker,
                                   @NonNull WheelPicker minutePicker,
                                   @NonNull WheelPicker periodPicker,
                                   @NonNull WheelPicker secondPicker,
                                   @NonNull TextView cancelText, @NonNull TextView confirmText,
                                   @NonNull TextView titleText) {
        this.rootView = rootView;
        this.dayPicker = dayPicker;
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
        this.periodPicker = periodPicker;
        this.secondPicker = secondPicker;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the ConstraintLayout given as rootView, not any child picker.
        return rootView;
    }
}
