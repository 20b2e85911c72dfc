/*
 * Handles the product-guide dialog's buttons. Kind 0 closes the dialog. Any other kind opens the
 * advertised app by package name: it launches the app when installed and otherwise sends the user
 * to its store page. It then reports a conversion.
 */
package app.dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.priderix.avatar.core.repo.provider.AvatarReportUtils;
import com.priderix.avatar.view.dialog.FamilyProductGuideDialog;

/**
 * 按 kind 分发的视图点击监听器。
 */
public final class FamilyProductGuideClickListener implements View.OnClickListener {

    public final int kind;

    public final FamilyProductGuideDialog dialog;

    public FamilyProductGuideClickListener(FamilyProductGuideDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                dialog.dismiss();
                break;
            }

            default: {
                // Without product info the click does nothing, and the dialog stays open because
                // this branch never dismisses.
                if (dialog.productInfo != null) {
                    String packageName = dialog.productInfo.getPackageName();
                    if (AppUtils.isAppInstalled(packageName)) {
                        AppUtils.launchApp(packageName);
                    } else {
                        try {
                            Uri uri = Uri.parse("market://details?id=" + packageName);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            dialog.startActivity(intent);
                        } catch (Exception ignore) {
                        }
                    }
                    // The conversion is reported under a fixed label whether or not the launch or
                    // store link succeeded.
                    AvatarReportUtils.reportBannerConvert("桌面时钟");
                }
                break;
            }
        }
    }
}
