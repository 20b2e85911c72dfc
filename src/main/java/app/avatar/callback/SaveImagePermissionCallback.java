/*
 * Once PermissionUtils reports the requested permissions as granted, this writes a bundled
 * drawable as a PNG into the device's DCIM/Camera folder. It then reports success or failure with
 * a long toast. A denial of any kind gets a single short toast.
 */
package app.avatar.callback;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.view.activity.WeChatOfficialAccountGuideActivity;

import java.util.List;

public class SaveImagePermissionCallback implements PermissionUtils.FullCallback {
    public final WeChatOfficialAccountGuideActivity activity;

    public SaveImagePermissionCallback(WeChatOfficialAccountGuideActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onGranted(List<String> permissionsGranted) {
        // The file name is the current time in milliseconds, so each save creates a new file
        // instead of overwriting an earlier one.
        String fileName = PathUtils.getExternalDcimPath() + "/Camera/" + TimeUtils.getNowMills() + ".png";
        // The final true tells ImageUtils to recycle the decoded bitmap after writing, so the
        // bitmap must not be used again; the call returns true only if the file was written.
        boolean isSuccess = ImageUtils.save(ImageUtils.getBitmap(2131231408), fileName, Bitmap.CompressFormat.PNG, true);
        if (isSuccess) {
            ToastUtils.showLong(activity.getString(2131886895));
            // Asking the system to scan the new file makes it show up in gallery apps without
            // waiting for a full media rescan.
            FileUtils.notifySystemToScan(fileName);
        } else {
            ToastUtils.showLong(activity.getString(2131886891));
        }
    }

    @Override
    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
        // Both denied lists are ignored, so a permanent denial and a one-time denial show the same
        // message.
        ToastUtils.showShort(2131886875);
    }
}
