/*
 * A single click handler class whose behaviour comes from an integer action code fixed at
 * construction. The four shared constants cover codes 0 to 3, and onClick branches on the code to
 * hide the keyboard, show a toast, restart the app or unwind to the main screen.
 */
package draneza;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.feature.draneza.ui.fragment.DraneZaEditFragment;
import com.priderix.avatar.view.activity.MainActivity;
import com.priderix.avatar.view.dialog.EditUserInfoDialog;
import com.priderix.avatar.view.fragment.SettingFragment;
import com.priderix.avatar.view.qrcode.QRCodeConvertResultActivity;

public final class ActionClickListener implements View.OnClickListener {
    public static final ActionClickListener KEYBOARD_HIDER = new ActionClickListener(0);
    public static final ActionClickListener EDIT_LIMIT_TOAST = new ActionClickListener(1);
    public static final ActionClickListener APP_RELAUNCHER = new ActionClickListener(2);
    public static final ActionClickListener MAIN_RETURNER = new ActionClickListener(3);
    /**
     * Selects the branch in onClick: codes 0, 1 and 2 have their own cases, and every other value,
     * including 3, takes the default branch.
     */
    public final int action;

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                int initialPosition = DraneZaEditFragment.INITIAL_POSITION;
                KeyboardUtils.hideSoftInput(view);
                break;
            case 1:
                int defaultValue = EditUserInfoDialog.DEFAULT_VALUE;
                ToastUtils.showShort("已修改3次，无法再次修改");
                break;
            case 2:
                int initialValue = SettingFragment.initialValue;
                // Passing true makes the utility kill the current process as part of the relaunch.
                AppUtils.relaunchApp(true);
                break;
            default:
                int initialValue1 = QRCodeConvertResultActivity.INITIAL_VALUE;
                // Finishes the activities stacked above MainActivity; passing false keeps
                // MainActivity itself open.
                ActivityUtils.finishToActivity(MainActivity.class, false);
                break;
        }
    }

    public ActionClickListener(int action) {
        this.action = action;
    }
}
