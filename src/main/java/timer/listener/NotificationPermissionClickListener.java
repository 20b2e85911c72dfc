/*
 * One click listener class serving two actions of the timer notification-permission dialog,
 * selected by variant. Variant 0 opens the system notification settings for this app and its
 * "channel_timer" channel, falls back to the app details screen if that fails, and then dismisses
 * the dialog. Any other variant only dismisses the dialog.
 */
package timer.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.AppUtils;
import com.priderix.avatar.timer.ui.dialog.TimerNotificationPermissionDialog;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationPermissionClickListener implements View.OnClickListener {
    public final int variant;
    public final TimerNotificationPermissionDialog dialog;

    public NotificationPermissionClickListener(TimerNotificationPermissionDialog timerNotificationPermissionDialog, int i) {
        this.variant = i;
        this.dialog = timerNotificationPermissionDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                {
                    TimerNotificationPermissionDialog permissionDialog = this.dialog;
                    Intrinsics.checkNotNullParameter(permissionDialog, "this$0");
                    Context context = permissionDialog.getContext();
                    // With no context the fragment is not attached, so variant 0 then does nothing
                    // at all, not even dismiss.
                    if (context != null) {
                        try {
                            Intent intent = new Intent();
                            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                            // The extras carry the package and channel under the provider keys and
                            // again under the app_package and app_uid keys, so one intent holds
                            // both forms.
                            intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                            intent.putExtra("android.provider.extra.CHANNEL_ID", "channel_timer");
                            intent.putExtra("app_package", context.getPackageName());
                            intent.putExtra("app_uid", AppUtils.getAppUid());
                            // Any exception thrown while building or starting this intent, such as
                            // no activity handling the action, is caught, so the click never
                            // crashes here.
                            permissionDialog.startActivity(intent);
                        } catch (Exception e) {
                            // fall back to the app details screen
                            AppUtils.launchAppDetailsSettings();
                        }
                        // Dismissal runs after both the settings path and the fallback path.
                        permissionDialog.dismiss();
                    }
                    return;
                }
            default:
                {
                    DialogFragment permissionDialog = this.dialog;
                    Intrinsics.checkNotNullParameter(permissionDialog, "this$0");
                    permissionDialog.dismiss();
                    return;
                }
        }
    }
}
