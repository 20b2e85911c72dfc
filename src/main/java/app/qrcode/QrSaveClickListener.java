/*
 * Click listener for the save screen whose action is fixed by the type given at construction: type
 * 0 closes the activity, and any other value copies the activity's current image into the camera
 * directory. The copy is named with the current time in milliseconds plus the source extension,
 * then the media scanner is told about it and a toast confirms.
 */
package app.qrcode;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.R;
import com.priderix.avatar.view.qrcode.QRCodeSaveActivity;

import app.storage.StoragePaths;

public final class QrSaveClickListener implements View.OnClickListener {
    public final int type;
    public final QRCodeSaveActivity activity;

    public QrSaveClickListener(QRCodeSaveActivity activity, int type) {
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
            default: {
                QRCodeSaveActivity activity = this.activity;
                // An empty image path makes the click do nothing.
                if (!TextUtils.isEmpty(activity.imagePath)) {
                    String fileExtension = FileUtils.getFileExtension(activity.imagePath);
                    if (StringUtils.isEmpty(fileExtension)) {
                        // A source path with no extension is saved under a .jpg name.
                        fileExtension = "jpg";
                    }
                    String fileName = System.currentTimeMillis() + "." + fileExtension;
                    String targetPath = StoragePaths.cameraDir + "/" + fileName;
                    // If the copy fails, nothing is scanned and no message is shown.
                    if (!FileUtils.copy(activity.imagePath, targetPath)) {
                        return;
                    }
                    FileUtils.notifySystemToScan(targetPath);
                    ToastUtils.showLong(R.string.picture_success_save_to);
                    return;
                }
                return;
            }
        }
    }
}
