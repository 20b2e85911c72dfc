/*
 * Click handling for the time picker dialog, chosen by variant. Variant 0 only dismisses the
 * dialog, discarding the choice. Any other variant writes the dialog's calendar time into the edit
 * view model's selected time, marks the model's timer as no longer using its default time, and
 * then dismisses the dialog.
 */
package timer.listener;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.timer.entity.TimerInfo;

import com.priderix.avatar.timer.ui.dialog.TimePickerDialog;
import com.priderix.avatar.timer.viewmodel.TimerEditViewModel;

import java.util.Calendar;
import kotlin.jvm.internal.Intrinsics;

public final class TimePickerClickListener implements View.OnClickListener {
    public final int variant;
    public final TimePickerDialog dialog;

    public TimePickerClickListener(TimePickerDialog timePickerDialog, int i) {
        this.variant = i;
        this.dialog = timePickerDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                {
                    DialogFragment pickerDialog = this.dialog;
                    Intrinsics.checkNotNullParameter(pickerDialog, "this$0");
                    pickerDialog.dismiss();
                    return;
                }
            default:
                {
                    TimePickerDialog pickerDialog = this.dialog;
                    Intrinsics.checkNotNullParameter(pickerDialog, "this$0");
                    TimerEditViewModel model = pickerDialog.getViewModel();
                    Calendar calendar = pickerDialog.calendar;
                    // The calendar must be set before a confirming click; otherwise this branch
                    // throws and the dialog stays open with nothing saved.
                    if (calendar == null) {
                        // lateinit property not yet initialized
                        Intrinsics.throwUninitializedPropertyAccessException("calendar");
                        // Never reached, because the call above always throws; it only ends the
                        // branch for the compiler.
                        throw null;
                    }
                    // The selected time is stored as epoch milliseconds taken from the calendar.
                    long timeInMillis = calendar.getTimeInMillis();
                    model.getSelectedTime().setValue(timeInMillis);
                    TimerInfo timerInfo = pickerDialog.getViewModel().timerInfo;
                    // A null timerInfo skips the flag update, but the time has already been
                    // written and the dialog still closes.
                    if (timerInfo != null) {
                        timerInfo.isUseDefaultTime = Boolean.FALSE;
                    }
                    pickerDialog.dismiss();
                    return;
                }
        }
    }
}
