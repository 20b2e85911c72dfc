/*
 * Handles the outcome of a PermissionUtils request for DesktopIconActivity. When permission is
 * granted it opens the system image picker for that activity; when it is denied it shows a short
 * toast.
 */
package app.avatar.callback;

import android.content.Intent;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.core.repo.provider.AdPlatformRotator;
import com.priderix.avatar.view.activity.DesktopIconActivity;

public class PermissionCallback implements PermissionUtils.SimpleCallback{

    public final DesktopIconActivity activity;

    public PermissionCallback(DesktopIconActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onGranted() {
        // The picker's result comes back to the activity's onActivityResult under request code
        // 1000, so the activity must check for that same code.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        activity.startActivityForResult(intent, 1000);
        // The static rotation flag is cleared only after the picker has been launched, so a denied
        // request leaves it as it was.
        AdPlatformRotator.adRotationEnabled = false;
    }

    @Override
    public void onDenied() {
        // The message tells the user there is no permission to read the photo album.
        ToastUtils.showShort("没有权限读取相册内容");
    }
}
