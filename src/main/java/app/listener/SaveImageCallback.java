/*
 * Runs once the storage permission request made by SaveImageTarget resolves. When permission is
 * granted, it copies the loaded file into StoragePaths.cameraDir under a timestamp name, asks the
 * system to scan the new file and shows a success toast. When permission is denied, it shows only
 * a toast.
 */
package app.listener;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.core.R;

import java.io.File;

import app.storage.StoragePaths;

public class SaveImageCallback implements PermissionUtils.SimpleCallback {
    public final File file;
    public final SaveImageTarget owner;

    public SaveImageCallback(SaveImageTarget owner, File file) {
        this.owner = owner;
        this.file = file;
    }

    @Override
    public void onGranted() {
        // The extension comes from the owner's savePath string, not from the downloaded file, so
        // "x/a.png" gives png; an empty extension falls back to jpg.
        String format = FileUtils.getFileExtension(this.owner.savePath);
        if (StringUtils.isEmpty(format)) {
            format = "jpg";
        }
        // The name is only the current millisecond count, so two saves in the same millisecond
        // would target the same path.
        String saveFile = System.currentTimeMillis() + "." + format;
        String savePath = StoragePaths.cameraDir + "/" + saveFile;
        // A failed copy returns silently with no toast; the scan and the success toast happen only
        // after a successful copy.
        if (!FileUtils.copy(this.file.getAbsolutePath(), savePath)) {
            return;
        }
        FileUtils.notifySystemToScan(savePath);
        ToastUtils.showShort(R.string.toast_save_success);
    }

    @Override
    public void onDenied() {
        ToastUtils.showShort("没有权限保存图片");
    }
}
