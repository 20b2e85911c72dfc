/*
 * Permission callback that, once granted, starts CaptureActivity from QRCodeBeautifyActivity for
 * result with request code 1010. A denial shows a short toast and nothing else.
 */
package app.qrcode;

import android.content.Intent;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.qrcode.activity.CaptureActivity;
import com.priderix.avatar.view.qrcode.QRCodeBeautifyActivity;

public class CameraScanCallback implements PermissionUtils.SimpleCallback {
    public final QRCodeBeautifyActivity activity;

    @Override
    public void onDenied() {
        ToastUtils.showShort("没有权限读取相册内容");
    }

    @Override
    public void onGranted() {
        Intent intent = new Intent(activity, CaptureActivity.class);
        activity.startActivityForResult(intent, 1010);
    }

    public CameraScanCallback(QRCodeBeautifyActivity activity) {
        this.activity = activity;
    }
}
