/*
 * Click handler for QRCodeConvertResultActivity, chosen by kind. Kind 0 finishes the activity, and
 * kind 1 opens the QR editor with the decoded content. Any other value saves the activity's QR
 * bitmap to the camera directory. Both later branches read state the activity must fill in first,
 * and they do nothing when that state is empty or null.
 */
package app.qrcode;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.view.qrcode.QRCodeConvertResultActivity;
import com.priderix.avatar.view.qrcode.QRCodeEditActivity;
import com.priderix.avatar.view.qrcode.QRCodeVipHintDialog;

import app.session.AccountHelpers;
import app.storage.AppPaths;

public final class ConvertResultClickListener implements View.OnClickListener {
    public final QRCodeConvertResultActivity activity;
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Activity activity = this.activity;
                int initialValue = QRCodeConvertResultActivity.INITIAL_VALUE;
                activity.finish();
                break;
            }
            case 1: {
                QRCodeConvertResultActivity activity = this.activity;
                // Editing needs non-empty content; users who are not VIP get the VIP hint dialog
                // instead of the editor.
                if (!TextUtils.isEmpty(activity.qrContent)) {
                    if (!AccountHelpers.UserManager.isVip()) {
                        new QRCodeVipHintDialog().show(activity.getSupportFragmentManager(), "QRCodeVipHintDialog");
                    } else {
                        Intent intent = new Intent(activity, QRCodeEditActivity.class);
                        // The content is passed under the qrCodeContent extra key.
                        intent.putExtra("qrCodeContent", activity.qrContent);
                        activity.startActivity(intent);
                    }
                }
                break;
            }
            default: {
                QRCodeConvertResultActivity activity = this.activity;
                if (activity.qrBitmap != null) {
                    // The file is named by the current milliseconds with a .png suffix.
                    String outPath = AppPaths.StoragePaths.cameraDir + "/" + System.currentTimeMillis() + ".png";
                    boolean ok = ImageUtils.save(activity.qrBitmap, outPath, Bitmap.CompressFormat.PNG);
                    // On success the media scanner is notified so the image shows up in the
                    // gallery. Each outcome shows its own long toast from a string resource.
                    if (ok) {
                        FileUtils.notifySystemToScan(outPath);
                        ToastUtils.showLong(2131886894);
                    } else {
                        ToastUtils.showLong(2131886893);
                    }
                }
                break;
            }
        }
    }

    public ConvertResultClickListener(QRCodeConvertResultActivity activity, int variant) {
        this.kind = variant;
        this.activity = activity;
    }
}
