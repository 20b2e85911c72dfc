/*
 * Click listener for the watermark download screen. Mode 0 closes the screen. Any other mode opens
 * a fixed companion app, launched directly when installed. Otherwise it requests that app's
 * details page from the app store through a market URI.
 */
package app.avatar.callback;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.priderix.avatar.view.activity.WaterMarkDownloadActivity;

import java.util.Objects;

public final class WaterMarkDownloadClickListener implements View.OnClickListener {
    public final int mode;
    public final WaterMarkDownloadActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                int i = WaterMarkDownloadActivity.DEFAULT_POSITION;
                this.activity.finish();
                return;
            }
            default: {
                WaterMarkDownloadActivity activity = this.activity;
                int i = WaterMarkDownloadActivity.DEFAULT_POSITION;
                Objects.requireNonNull(activity);
                if (AppUtils.isAppInstalled("com.priderix.watermark")) {
                    AppUtils.launchApp("com.priderix.watermark");
                    return;
                }
                // Any exception from starting the store intent is swallowed, for example when no
                // activity handles the market URI, so the click then has no visible effect.
                try {
                    Uri uri = Uri.parse("market://details?id=com.priderix.watermark");
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    intent.addFlags(268435456);
                    activity.startActivity(intent);
                    return;
                } catch (Exception e) {
                    return;
                }
            }
        }
    }

    public WaterMarkDownloadClickListener(WaterMarkDownloadActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
