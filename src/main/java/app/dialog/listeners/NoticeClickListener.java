/*
 * Handles the two buttons of the launch notice dialog. Agreeing stores the agree flag, runs the
 * launch activity's post-agreement setup and then enters the app, while declining finishes that
 * activity. Both paths dismiss the dialog, with or without a listener.
 */
package app.dialog.listeners;

import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.priderix.avatar.core.ui.dialog.NoticeDialog;
import com.priderix.avatar.view.activity.LaunchActivity;

import app.avatar.callback.LaunchNoticeListener;

public final class NoticeClickListener implements View.OnClickListener{
    public final int action;
    public final NoticeDialog dialog;
    public NoticeClickListener(NoticeDialog dialog, int action){
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action){
            case 0: {
                NoticeDialog.NoticeActionListener listener = dialog.listener;
                if (listener != null) {
                    // Assumes the listener is a LaunchNoticeListener; another type makes this cast
                    // throw.
                    LaunchNoticeListener launchListener = (LaunchNoticeListener) listener;
                    // The flag is stored before initAfterAgree and enterApp run.
                    SPUtils.getInstance().put("agree_warm_prompt", true);
                    LaunchActivity activity = launchListener.activity;
                    activity.initAfterAgree();
                    launchListener.activity.enterApp();
                }
                dialog.dismiss();
            }
            break;
            default: {
                NoticeDialog.NoticeActionListener listener = dialog.listener;
                if (listener != null) {
                    ((LaunchNoticeListener) listener).activity.finish();
                }
                dialog.dismiss();
            }
            break;
        }
    }
}
