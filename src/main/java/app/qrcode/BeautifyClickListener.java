/*
 * Click handler for three controls of QRCodeBeautifyActivity, selected by kind. Kind 0 finishes
 * the activity. Kind 1 requests storage permission and, once granted, opens the image picker
 * through StoragePermissionCallback. Any other value requests camera permission and, once granted,
 * opens the scanner through CameraScanCallback. Each request goes through PermissionUtils with its
 * own explanation callback, and the result arrives later in the given callback rather than in
 * onClick.
 */
package app.qrcode;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;
import com.priderix.avatar.view.qrcode.QRCodeBeautifyActivity;

import app.dialog.listeners.DispatchListener;
import app.listener.PermissionExplainer;

import java.util.Objects;

public final class BeautifyClickListener implements View.OnClickListener {
    public final QRCodeBeautifyActivity activity;
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Activity activity = this.activity;
                int beautifyActivity = QRCodeBeautifyActivity.INITIAL_VALUE;
                activity.finish();
                break;
            }
            case 1: {
                QRCodeBeautifyActivity activity = this.activity;
                int beautifyActivity = QRCodeBeautifyActivity.INITIAL_VALUE;
                Objects.requireNonNull(activity);
                PermissionUtils.permission("STORAGE")
                        .explain(DispatchListener.qrBeautifyCase)
                        .callback(new StoragePermissionCallback(activity))
                        .request();
                break;
            }
            default: {
                QRCodeBeautifyActivity activity = this.activity;
                int beautifyActivity = QRCodeBeautifyActivity.INITIAL_VALUE;
                Objects.requireNonNull(activity);
                // On grant, CameraScanCallback starts CaptureActivity for result with request code
                // 1010.
                PermissionUtils.permission("CAMERA")
                        .explain(PermissionExplainer.storageExplainDefault)
                        .callback(new CameraScanCallback(activity))
                        .request();
                break;
            }
        }
    }

    public BeautifyClickListener(QRCodeBeautifyActivity activity, int variant) {
        this.kind = variant;
        this.activity = activity;
    }
}
