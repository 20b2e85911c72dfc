/*
 * Handles both buttons of the audio-cut guide dialog, choosing by the mode given at construction.
 * Mode 0 dismisses the dialog. Any other mode sends the user to the audio editor app, or to its
 * store page, and then reports the conversion.
 */
package app.dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.priderix.avatar.core.repo.provider.AvatarReportUtils;
import com.priderix.avatar.view.dialog.AudioCutGuideDialog;

public final class AudioCutClickListener implements View.OnClickListener {
    public final AudioCutGuideDialog dialog;

    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                dialog.dismiss();
                return;
            default:
                // Launch the audio editor app, or open its store page when it is not installed
                if (AppUtils.isAppInstalled("com.example.audioeditor")) {
                    AppUtils.launchApp("com.example.audioeditor");
                } else {
                    try {
                        Uri uri = Uri.parse("market://details?id=com.example.audioeditor");
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        intent.addFlags(268435456);
                        dialog.startActivity(intent);
                    } catch (Exception e) {}
                }
                AvatarReportUtils.reportBannerConvert("\u97f3\u9891\u526a\u8f91");
                return;
        }
    }

    public AudioCutClickListener(AudioCutGuideDialog dialog, int i) {
        this.mode = i;
        this.dialog = dialog;
    }
}
