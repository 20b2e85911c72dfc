/*
 * Handles an upgrade button click by opening the store details URI through a view intent. The two
 * modes differ only in what happens after the attempt.
 */
package app.dialog3;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.core.base.BaseActivity;

/**
 * Opens the app's store page. Mode 0 exits the app afterwards, any other mode dismisses the dialog.
 */
public final class MarketRedirectListener implements DialogInterface.OnClickListener {
  public final int mode;
  public final BaseActivity activity;

  public MarketRedirectListener(BaseActivity activity, int mode) {
    this.mode = mode; this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    switch (mode) {
      case 0:
        {
          try {
            Uri uri = Uri.parse("market://details?id=com.example.app");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // The activity is started with the new-task flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
          } catch (Exception e) {
            ToastUtils.showShort("\u60a8\u6ca1\u6709\u5b89\u88c5\u5e94\u7528\u5546\u5e97");
          }
          // The app exits whether or not the store opened. AppEventObserver uses this mode for its
          // dialog with no other button.
          AppUtils.exitApp();
          return;
        }
      default:
        {
          try {
            Uri uri = Uri.parse("market://details?id=com.example.app");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
          } catch (Exception e) {
            ToastUtils.showShort("\u60a8\u6ca1\u6709\u5b89\u88c5\u5e94\u7528\u5546\u5e97");
          }
          // Only the dialog is dismissed, so the app keeps running.
          dialogInterface.dismiss();
          return;
        }
    }
  }
}
