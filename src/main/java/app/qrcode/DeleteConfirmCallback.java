/*
 * Reacts to the result of a storage permission request: denial shows a toast, while a grant opens
 * the system picker for any image type, whose result reaches the activity under request code 1000,
 * and clears the global ad rotation flag.
 */
package app.qrcode;

import android.content.Intent;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.R;
import com.priderix.avatar.view.qrcode.QRCodeTemplateShowActivity;

import java.util.List;

import com.priderix.avatar.core.repo.provider.AdPlatformRotator;

public class DeleteConfirmCallback implements PermissionUtils.FullCallback {

    public final QRCodeTemplateShowActivity activity;

    public DeleteConfirmCallback(QRCodeTemplateShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDenied(List<String> list, List<String> list2) {
        ToastUtils.showShort(R.string.no_storage_permission);
    }

    @Override
    public void onGranted(List<String> list) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        activity.startActivityForResult(intent, 1000);
        AdPlatformRotator.adRotationEnabled = false;
    }
}
