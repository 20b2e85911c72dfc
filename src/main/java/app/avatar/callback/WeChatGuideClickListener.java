/*
 * Click listener for the official-account guide screen. Mode 0 closes the screen; any other mode
 * requests the storage permission group through PermissionUtils.
 * ExplainAndConfirmHandler.wechatGuideInstance supplies the explanation step, and
 * SaveImagePermissionCallback receives the grant or denial.
 */
package app.avatar.callback;

import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;
import com.priderix.avatar.view.activity.WeChatOfficialAccountGuideActivity;

import java.util.Objects;

import ads.splash.ExplainAndConfirmHandler;

public final class WeChatGuideClickListener implements View.OnClickListener {
    public final int mode;
    public final WeChatOfficialAccountGuideActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                int i = WeChatOfficialAccountGuideActivity.DEFAULT_POSITION;
                this.activity.finish();
                return;
            }
            default: {
                WeChatOfficialAccountGuideActivity activity = this.activity;
                int i = WeChatOfficialAccountGuideActivity.DEFAULT_POSITION;
                Objects.requireNonNull(activity);
                // request() must come last: the builder calls before it only configure the
                // request, and nothing is asked of the user until it runs.
                PermissionUtils.permission("STORAGE").explain(ExplainAndConfirmHandler.wechatGuideInstance).callback(new SaveImagePermissionCallback(activity)).request();
                return;
            }
        }
    }

    public WeChatGuideClickListener(WeChatOfficialAccountGuideActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
