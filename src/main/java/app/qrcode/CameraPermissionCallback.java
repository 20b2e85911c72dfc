/*
 * Camera-permission callback for QRCodeEditLogoFragment. On grant it builds a JPEG path named by
 * the current milliseconds in the public DCIM directory and stores that file and its Uri on the
 * fragment. It then launches the system camera with the Uri as the output target, using request
 * code 1011. On denial it only shows a short toast.
 */
package app.qrcode;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.view.qrcode.QRCodeEditLogoFragment;

import java.io.File;
import java.util.Objects;

public class CameraPermissionCallback implements PermissionUtils.SimpleCallback {
    public final QRCodeEditLogoFragment fragment;

    @Override
    public void onDenied() {
        ToastUtils.showShort("没有拍照权限");
    }

    @Override
    public void onGranted() {
        QRCodeEditLogoFragment logoFragment = fragment;
        int initialValue = QRCodeEditLogoFragment.INITIAL_VALUE;
        Objects.requireNonNull(logoFragment);

        logoFragment.photoFile = new File(PathUtils.getExternalDcimPath() + "/" + System.currentTimeMillis() + ".jpg");

        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        if (Build.VERSION.SDK_INT >= 24) {
            logoFragment.photoUri = FileProvider.getUriForFile(
                    logoFragment.getContext(),
                    "com.priderix.avatar.fileprovider",
                    logoFragment.photoFile
            );
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            logoFragment.photoUri = Uri.fromFile(logoFragment.photoFile);
        }

        intent.putExtra(MediaStore.EXTRA_OUTPUT, logoFragment.photoUri);
        logoFragment.startActivityForResult(intent, 1011);
    }

    public CameraPermissionCallback(QRCodeEditLogoFragment fragment) {
        this.fragment = fragment;
    }
}
