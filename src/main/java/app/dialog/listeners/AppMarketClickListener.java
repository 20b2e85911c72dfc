/*
 * Handles a tap in the app-update hint dialog. The type code fixed at construction picks the
 * action: 0 only closes the dialog, and any other value opens the device's app store page for the
 * app and then closes the dialog. The listener keeps no state beyond its two final fields.
 */
package app.dialog.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.core.ui.dialog.AppUpdateHintDialog;

import java.util.Objects;

public final class AppMarketClickListener implements View.OnClickListener {

    /**
     * Any value other than 0 takes the store branch, so callers need only two distinct codes.
     */
    public final int type;
    public final AppUpdateHintDialog dialog;

    public AppMarketClickListener(AppUpdateHintDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                DialogFragment dialogFragment = this.dialog;
                int i = AppUpdateHintDialog.requestCode;
                dialogFragment.dismiss();
                return;
            }
            default: {
                AppUpdateHintDialog dialogFragment = this.dialog;
                int i = AppUpdateHintDialog.requestCode;
                Objects.requireNonNull(dialogFragment);
                // The store intent starts before dismiss, while the fragment is still attached.
                // Any exception, such as no app handling the market scheme, becomes a short toast,
                // and the dialog still closes.
                try {
                    Uri uri = Uri.parse("market://details?id=com.example.avatar");
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    dialogFragment.startActivity(intent);
                } catch (Exception unused) {
                    ToastUtils.showShort("您没有安装应用商店");
                }
                dialogFragment.dismiss();
                return;
            }
        }
    }
}
