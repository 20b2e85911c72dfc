/*
 * Click handler for three QRCodeActivity controls, chosen by kind. Kind 0 finishes the activity,
 * kind 1 opens QRCodeMakeActivity, and any other value opens QRCodeBeautifyActivity. Both opening
 * paths first require a logged-in user and show a login dialog otherwise. The beautify path also
 * requires VIP and shows the VIP hint dialog otherwise. reportUsageOnce runs only after a screen
 * has actually been started.
 */
package app.qrcode;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.priderix.avatar.core.ui.dialog.UserLoginDialog;
import com.priderix.avatar.view.qrcode.QRCodeActivity;
import com.priderix.avatar.view.qrcode.QRCodeBeautifyActivity;
import com.priderix.avatar.view.qrcode.QRCodeMakeActivity;
import com.priderix.avatar.view.qrcode.QRCodeVipHintDialog;

import app.session.AccountHelpers;

import java.util.Objects;

public final class QRCodeClickListener implements View.OnClickListener {
    public final QRCodeActivity activity;
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Activity activity = this.activity;
                int initialValue = QRCodeActivity.INITIAL_VALUE;
                activity.finish();
                break;
            }
            case 1: {
                QRCodeActivity activity = this.activity;
                int initialValue = QRCodeActivity.INITIAL_VALUE;
                Objects.requireNonNull(activity);
                // Login is judged by getLoginUser() being non-null.
                if (AccountHelpers.UserManager.getLoginUser() == null) {
                    new UserLoginDialog().show(activity.getSupportFragmentManager(), "UserLoginDialog");
                } else {
                    activity.startActivity(new Intent(activity, QRCodeMakeActivity.class));
                    activity.reportUsageOnce();
                }
                break;
            }
            default: {
                QRCodeActivity activity = this.activity;
                int initialValue = QRCodeActivity.INITIAL_VALUE;
                Objects.requireNonNull(activity);
                // The checks run in order, login first and then VIP, so a logged-out user sees
                // only the login dialog.
                if (AccountHelpers.UserManager.getLoginUser() == null) {
                    new UserLoginDialog().show(activity.getSupportFragmentManager(), "UserLoginDialog");
                } else if (!AccountHelpers.UserManager.isVip()) {
                    new QRCodeVipHintDialog().show(activity.getSupportFragmentManager(), "QRCodeVipHintDialog");
                } else {
                    activity.startActivity(new Intent(activity, QRCodeBeautifyActivity.class));
                    activity.reportUsageOnce();
                }
                break;
            }
        }
    }

    public QRCodeClickListener(QRCodeActivity activity, int variant) {
        this.kind = variant;
        this.activity = activity;
    }
}
