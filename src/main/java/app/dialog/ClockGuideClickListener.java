/*
 * Handles the clock guide dialog's buttons by mode. Mode 0 dismisses. Any other mode opens a clock
 * app, picking one of two package names by a ROM check, and then reports the conversion.
 */
package app.dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.RomUtils;
import com.priderix.avatar.core.repo.provider.AvatarReportUtils;
import com.priderix.avatar.view.dialog.ClockGuideDialog;

public final class ClockGuideClickListener implements View.OnClickListener {
    public final ClockGuideDialog dialog;

    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                // Launch the clock app for this ROM, or open its store page when it is not installed
                String packageName;
                if (RomUtils.isOppo()) {
                    packageName = "oppo.time.lcdclock";
                } else {
                    packageName = "com.example.lcdclock";
                }
                if (AppUtils.isAppInstalled(packageName)) {
                    AppUtils.launchApp(packageName);
                } else {
                    // Any exception from startActivity, such as having no handler for the market
                    // URI, is dropped. The report still runs and the dialog stays open.
                    try {
                        Uri uri = Uri.parse("market://details?id=" + packageName);
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        intent.addFlags(268435456);
                        this.dialog.startActivity(intent);
                    } catch (Exception e) {}
                }
                AvatarReportUtils.reportBannerConvert("\u684c\u9762\u65f6\u949f");
                return;
        }
    }

    public ClockGuideClickListener(ClockGuideDialog dialog, int i) {
        this.mode = i;
        this.dialog = dialog;
    }
}
