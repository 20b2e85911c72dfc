/*
 * Handles the two buttons of the warm prompt shown at launch. Action 0 records agreement,
 * initialises the SDKs and shows the splash ad through the launch activity. Any other action opens
 * a notice dialog whose outcome goes to LaunchNoticeListener. Both paths close the warm prompt
 * afterwards, and when no listener is set they only close it.
 */
package app.dialog;

import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.priderix.avatar.R;
import com.priderix.avatar.core.ui.dialog.NoticeDialog;
import com.priderix.avatar.view.activity.LaunchActivity;
import com.priderix.avatar.view.dialog.WarmPromptDialog;

import java.util.Objects;

import app.avatar.callback.LaunchNoticeListener;
import app.avatar.callback.LaunchWarmPromptListener;

public final class WarmPromptClickListener implements View.OnClickListener {
    public final int action;
    public final WarmPromptDialog dialog;

    public WarmPromptClickListener(WarmPromptDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                WarmPromptDialog warmPromptDialog = this.dialog;
                WarmPromptDialog.PromptListener promptListener = warmPromptDialog.listener;
                if (promptListener != null) {
                    // The listener must be a LaunchWarmPromptListener; its activity performs the
                    // startup steps.
                    LaunchWarmPromptListener launchWarmPromptListener = (LaunchWarmPromptListener) promptListener;
                    // Agreement is saved first, then the SDKs are initialised, and only after that
                    // is the splash ad requested.
                    SPUtils.getInstance().put("agree_warm_prompt", true);
                    launchWarmPromptListener.activity.initSdks();
                    launchWarmPromptListener.activity.showSplashAd();
                }
                warmPromptDialog.dismiss();
                return;
            default:
                WarmPromptDialog warmPromptDialog2 = this.dialog;
                WarmPromptDialog.PromptListener promptListener2 = warmPromptDialog2.listener;
                if (promptListener2 != null) {
                    LaunchActivity launchActivity = ((LaunchWarmPromptListener) promptListener2).activity;
                    Objects.requireNonNull(launchActivity);
                    // The title, the content and both button labels come from string resources,
                    // and the last argument is passed as true.
                    NoticeDialog noticeDialog = new NoticeDialog(launchActivity.getString(R.string.title_notice), launchActivity.getString(R.string.notice_content), launchActivity.getString(R.string.exit_app), launchActivity.getString(R.string.quit_warm_prompt), true);
                    // The notice reports back to the launch activity through LaunchNoticeListener
                    // and not through this dialog.
                    noticeDialog.listener = new LaunchNoticeListener(launchActivity);
                    // Shows the notice only when it is not already attached to a fragment manager.
                    if (!noticeDialog.isAdded()) {
                        noticeDialog.show(launchActivity.getSupportFragmentManager(), "NoticeDialog");
                    }
                }
                // The warm prompt closes while the notice is still open, so the user's final
                // choice is handled by the notice's listener alone.
                warmPromptDialog2.dismiss();
                return;
        }
    }
}
