package listener;

import com.aigestudio.wheelpicker.WheelPicker;
import com.priderix.avatar.timer.ui.dialog.TimePickerDialog;

import java.util.Calendar;

/**
 * One wheel of the time picker: index 0 year (from 1980), 1 month, 2 day, 3 hour, 4 minute. A
 * selection moves that field of the dialog's calendar and shows the new time left.
 */
public final class TimePickerItemSelectedListener implements WheelPicker.OnItemSelectedListener {
    public final TimePickerDialog dialog;
    public final int index;

    public TimePickerItemSelectedListener(TimePickerDialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        Calendar calendar = dialog.calendar;
        if (calendar == null) {
            return;
        }
        switch (index) {
            case 0:
                calendar.set(Calendar.YEAR, 1980 + position);
                break;
            case 1:
                calendar.set(Calendar.MONTH, position);
                break;
            case 2:
                calendar.set(Calendar.DAY_OF_MONTH, position + 1);
                break;
            case 3:
                calendar.set(Calendar.HOUR_OF_DAY, position);
                break;
            default:
                calendar.set(Calendar.MINUTE, position);
                break;
        }
        dialog.updateRemainingTime(calendar.getTimeInMillis());
    }
}
