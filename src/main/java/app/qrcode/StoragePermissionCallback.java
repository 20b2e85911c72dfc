package app.qrcode;

import android.content.Intent;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.core.repo.provider.AdPlatformRotator;
import com.priderix.avatar.view.qrcode.QRCodeBeautifyActivity;

import java.util.List;

/**
 * Opens the system image picker once storage access is granted. The result returns to the activity
 * with request code 1000.
 */
public class StoragePermissionCallback implements PermissionUtils.FullCallback {
    public final QRCodeBeautifyActivity activity;

    @Override
    public void onDenied(List<String> permissions, List<String> deniedForever) {
        ToastUtils.showShort(2131886875);
    }

    @Override
    public void onGranted(List<String> permissions) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        activity.startActivityForResult(intent, 1000);
        // The rotator flag is cleared only after the picker launches, never on denial.
        AdPlatformRotator.adRotationEnabled = false;
    }

    public StoragePermissionCallback(QRCodeBeautifyActivity activity) {
        this.activity = activity;
    }
}
