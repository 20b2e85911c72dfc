/*
 * Routes clicks on the template screen by the type fixed at construction: 0 closes the activity, 1
 * opens the QR maker with the activity's theme config, and any other value requests storage
 * permission so an image can be picked. Both non-closing actions are limited to VIP users; anyone
 * else sees the VIP hint dialog and nothing more happens.
 */
package app.qrcode;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;
import com.priderix.avatar.view.qrcode.QRCodeMakeActivity;
import com.priderix.avatar.view.qrcode.QRCodeTemplateShowActivity;
import com.priderix.avatar.view.qrcode.QRCodeVipHintDialog;

import ads.splash.ExplainAndConfirmHandler;
import app.session.UserManager;

public final class QrTemplateClickListener implements View.OnClickListener {
    public final int type;
    public final QRCodeTemplateShowActivity activity;

    public QrTemplateClickListener(QRCodeTemplateShowActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                Activity activity = this.activity;
                activity.finish();
                return;
            }
            case 1: {
                QRCodeTemplateShowActivity activity = this.activity;
                if (!UserManager.isVip()) {
                    new QRCodeVipHintDialog().show(activity.getSupportFragmentManager(), "QRCodeVipHintDialog");
                    return;
                }
                Intent intent = new Intent(activity, QRCodeMakeActivity.class);
                // Passes the activity's current themeConfig under the key themeConfig, so the
                // maker screen opens with the template being shown.
                intent.putExtra("themeConfig", activity.themeConfig);
                activity.startActivity(intent);
                return;
            }
            default: {
                QRCodeTemplateShowActivity activity = this.activity;
                if (!UserManager.isVip()) {
                    new QRCodeVipHintDialog().show(activity.getSupportFragmentManager(), "QRCodeVipHintDialog");
                    return;
                } else {
                    // The explain handler runs before the system prompt when a rationale is
                    // needed, and DeleteConfirmCallback opens the image picker once permission is
                    // granted or shows a toast on denial.
                    PermissionUtils.permission("STORAGE").explain(ExplainAndConfirmHandler.qrCodeExplainInstance).callback(new DeleteConfirmCallback(activity)).request();
                    return;
                }
            }
        }
    }
}
