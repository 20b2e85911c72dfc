/*
 * Reacts to values posted to an activity. In mode 0 each value is an ApiMessage whose state code
 * chooses a login dialog, a toast or a non-cancelable AlertDialog. In any other mode the value is
 * a Boolean that decides whether the crash hint dialog is shown. Dialog buttons take their click
 * handling from MarketRedirectListener, CancelClickListener and AcknowledgeClickListener. Button
 * colours are set in on-show listeners, because AlertDialog creates its buttons when it is shown.
 * The activity's lastLoginDialogTime field is both read and written here.
 */
package app.dialog3;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.core.R;
import com.priderix.avatar.core.base.BaseActivity;
import com.priderix.avatar.core.ui.dialog.CrashHintDialog;
import com.priderix.avatar.core.ui.dialog.UserLoginDialog;

import java.util.Objects;

import app.api.ApiMessage;

public final class AppEventObserver implements Observer {
  public final int mode;
  public final com.priderix.avatar.core.base.BaseActivity activity;

  public AppEventObserver(com.priderix.avatar.core.base.BaseActivity activity, int mode) {
    this.mode = mode; this.activity = activity;
  }

  @Override
  public final void onChanged(Object obj) {
    // Mode is fixed at construction, so one instance always handles the same value type.
    switch (mode) {
      case 0:
        {
          ApiMessage apiMessage = (ApiMessage) obj;
          Objects.toString(apiMessage);
          // Both colours are resolved up front, although only the dialog cases use them.
          int positiveColor = ContextCompat.getColor(activity, R.color.colorPrimary);
          int negativeColor = ContextCompat.getColor(activity, R.color.gray);
          int code = apiMessage.state;
          if (code != 2001) {
            switch (code) {
              // Code 1001 gives the user only the upgrade button on a dialog that cannot be
              // cancelled; MarketRedirectListener mode 0 exits the app after opening the store.
              case 1001:
                {
                  AlertDialog dialog = new AlertDialog.Builder(activity).setTitle("\u63d0\u793a")
                      .setMessage(apiMessage.message).setPositiveButton("\u53bb\u5347\u7ea7", new MarketRedirectListener(activity, 0))
                      .setCancelable(false).create();
                  dialog.setOnShowListener(new PositiveButtonColorListener(dialog, positiveColor, 0));
                  dialog.show();
                  break;
                }
              // Code 1002 adds a cancel button, and MarketRedirectListener mode 1 only dismisses
              // the dialog, so the user can carry on.
              case 1002:
                {
                  AlertDialog dialog = new AlertDialog.Builder(activity).setTitle("\u63d0\u793a")
                      .setMessage(apiMessage.message).setPositiveButton("\u53bb\u5347\u7ea7", new MarketRedirectListener(activity, 1))
                      .setNegativeButton("\u53d6\u6d88", CancelClickListener.INSTANCE).setCancelable(false).create();
                  dialog.setOnShowListener(new ButtonColorsListener(dialog, positiveColor, negativeColor));
                  dialog.show();
                  break;
                }
              // Code 1003 needs no dialog; the message is shown as a long toast.
              case 1003:
                ToastUtils.showLong(apiMessage.message);
                break;
              case 1004:
                {
                  AlertDialog dialog = new AlertDialog.Builder(activity).setTitle("\u63d0\u793a")
                      .setMessage(apiMessage.message).setPositiveButton("\u77e5\u9053\u4e86", AcknowledgeClickListener.INSTANCE)
                      .setCancelable(false).create();
                  dialog.setOnShowListener(new PositiveButtonColorListener(dialog, positiveColor, 1));
                  dialog.show();
                  break;
                }
              // Any other state code is ignored.
              default:
                break;
            }
          } else {
            // Shows the login dialog at most once per second.
            long currentTimeMillis = System.currentTimeMillis();
            long lastShown = activity.lastLoginDialogTime;
            // A stored time of zero means the dialog has not been shown yet. For example, if it
            // was last shown at 5000 ms, a message at 5800 ms is dropped and one at 6001 ms shows
            // it again.
            if (lastShown == 0L || currentTimeMillis - lastShown > 1000L) {
              new UserLoginDialog().show(activity.getSupportFragmentManager(), "UserLoginDialog");
              // The clock is read again here rather than reusing currentTimeMillis, so the time is
              // stamped after the show call.
              activity.lastLoginDialogTime = System.currentTimeMillis();
            }
          }
          return;
        }
      default:
        {
          // The value must not be null, since it is unboxed by the if test.
          Boolean showCrashHint = (Boolean) obj;
          if (showCrashHint) {
            new CrashHintDialog().show(activity.getSupportFragmentManager(), "CrashHintDialog");
          }
          return;
        }
    }
  }
}
