/*
 * Permission callback for QRCodeEditLogoFragment. On grant it opens the system image picker for
 * result with request code 1000 and clears the shared AdPlatformRotator.adRotationEnabled flag. On
 * denial it shows a short toast from a string resource.
 */
package app.qrcode;

import android.content.Intent;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.core.repo.provider.AdPlatformRotator;
import com.priderix.avatar.view.qrcode.QRCodeEditLogoFragment;

import java.util.List;

public class GalleryPermissionCallback implements PermissionUtils.FullCallback {
    public final QRCodeEditLogoFragment fragment;

    @Override
    public void onDenied(List<String> permissions, List<String> deniedForever) {
        ToastUtils.showShort(2131886875);
    }

    @Override
    public void onGranted(List<String> permissions) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        fragment.startActivityForResult(intent, 1000);
        // The flag is a static field, so this change applies app-wide until some code sets it
        // again.
        AdPlatformRotator.adRotationEnabled = false;
    }

    public GalleryPermissionCallback(QRCodeEditLogoFragment fragment) {
        this.fragment = fragment;
    }
}
