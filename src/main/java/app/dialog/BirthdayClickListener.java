/*
 * Handles the birthday picker's buttons by mode: 0 dismisses, and any other value formats the
 * picked year, month and day and checks February's length. On success it writes the text into the
 * profile editor's birthday field and closes the dialog. An invalid February day shows a toast and
 * leaves the dialog open for another choice.
 */
package app.dialog;

import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.core.R;
import com.priderix.avatar.view.dialog.BirthdaySelectDialog;

public final class BirthdayClickListener implements View.OnClickListener {
    public final BirthdaySelectDialog dialog;

    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                dialog.dismiss();
                return;
            default:
                // Format the date as yyyy-MM-dd
                String monthText = dialog.month < 10 ? "0" + dialog.month : "" + dialog.month;
                String dayText = dialog.day < 10 ? "0" + dialog.day : "" + dialog.day;
                String birthday = dialog.year + "-" + monthText + "-" + dayText;
                int year = dialog.year;
                int month = dialog.month;
                int day = dialog.day;
                // Reject February days past the end of the month
                boolean valid;
                // Only February is checked. In a leap year, a day above 29 is rejected; otherwise
                // a day above 28 is. Any other month passes whatever day the dialog holds.
                if (TimeUtils.isLeapYear(year)) {
                    if (month == 2 && day > 29) {
                        ToastUtils.showShort(R.string.toast_leap_year_two_month_day_error);
                        valid = false;
                    } else {
                        valid = true;
                    }
                } else if (month == 2 && day > 28) {
                    ToastUtils.showShort(R.string.toast_two_month_day_error);
                    valid = false;
                } else {
                    valid = true;
                }
                // valid can be false only when month is 2, so this test gives the same result as
                // valid alone.
                if (dialog.month != 2 || valid) {
                    // The listener must be an EditUserInfoCallback or the cast throws. Without a
                    // listener, the dialog still dismisses without writing the text.
                    BirthdaySelectDialog.OnBirthdaySelectListener listener = dialog.listener;
                    if (listener != null) {
                        ((EditUserInfoCallback) listener).dialog.binding.tvBirthday.setText(birthday);
                    }
                    dialog.dismiss();
                }
                return;
        }
    }

    public BirthdayClickListener(BirthdaySelectDialog dialog, int i) {
        this.mode = i;
        this.dialog = dialog;
    }
}
