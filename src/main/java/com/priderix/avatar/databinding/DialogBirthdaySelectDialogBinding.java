/*
 * Base binding for the birthday-selection dialog. It keeps day, month and year wheel pickers and
 * two TextViews in final fields, set once from the views that the subclass finds.
 */
package com.priderix.avatar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.aigestudio.wheelpicker.widgets.WheelDayPicker;
import com.aigestudio.wheelpicker.widgets.WheelMonthPicker;
import com.aigestudio.wheelpicker.widgets.WheelYearPicker;

public abstract class DialogBirthdaySelectDialogBinding extends ViewDataBinding {

    /**
     * Assigned 0 in the static block rather than at its declaration.
     */
    public static final int NO_ID;

    @NonNull
    public final WheelDayPicker dayPicker;

    @NonNull
    public final WheelMonthPicker monthPicker;

    @NonNull
    public final WheelYearPicker yearPicker;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    static {
        NO_ID = 0;
    }

    public DialogBirthdaySelectDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View view, WheelDayPicker dayPicker,
            WheelMonthPicker monthPicker, WheelYearPicker yearPicker, TextView textView,
            TextView textView2) {
        // The observable count goes to ViewDataBinding before the pickers and text views are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.dayPicker = dayPicker;
        this.monthPicker = monthPicker;
        this.yearPicker = yearPicker;
        this.textView = textView;
        this.textView2 = textView2;
    }
}
