package app.avatar.callback;

import com.priderix.avatar.core.ui.dialog.NoticeDialog;
import com.priderix.avatar.view.activity.LaunchActivity;

/**
 * Ties NoticeDialog's action callbacks to LaunchActivity, keeping a reference to that activity.
 */
public class LaunchNoticeListener implements NoticeDialog.NoticeActionListener {

    public final LaunchActivity activity;

    public LaunchNoticeListener(LaunchActivity activity) {
        this.activity = activity;
    }

}
