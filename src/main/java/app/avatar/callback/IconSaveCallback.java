/*
 * On storage permission grant, returns the downloaded icon's absolute path to the caller under
 * iconPath with result code 1003 and closes IconLibraryActivity; on denial, shows a toast and
 * leaves the screen open.
 */
package app.avatar.callback;

import android.content.Intent;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

public class IconSaveCallback implements PermissionUtils.SimpleCallback {

    public final IconLoadTarget owner;
    public final File file;

    public IconSaveCallback(IconLoadTarget owner, File file) {
        this.owner = owner;
        this.file = file;
    }

    @Override
    public void onGranted() {
        String path = file.getAbsolutePath();
        Intent intent = new Intent();
        intent.putExtra("iconPath", path);
        owner.activity.setResult(1003, intent);
        owner.activity.finish();
    }

    @Override
    public void onDenied() {
        ToastUtils.showShort("没有权限保存图片");
    }
}
