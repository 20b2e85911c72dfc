/*
 * Permission result for saving a daily memo. A denial shows a toast. A grant renders the current
 * memo layout to a bitmap and writes it as a JPEG into the camera directory. The file is then
 * announced to the media scanner, the user is told it was saved, and the memo is reported.
 */
package app.avatar.callbacks;

import android.graphics.Bitmap;

import app.listener.ListUtils;
import app.storage.StoragePaths;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.core.repo.provider.AvatarReportUtils;
import com.priderix.avatar.view.custom.memo.BaseMemoLayout;
import com.priderix.avatar.view.fragment.MemoDialog;

public class MemoSaveCallback implements PermissionUtils.SimpleCallback {
    public final MemoDialog dialog;

    public MemoSaveCallback(MemoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDenied() {
        ToastUtils.showShort("没有权限保存日签到相册");
    }

    @Override
    public void onGranted() {
        // The layout comes from the dialog's list at its current index, through
        // ListUtils.getCyclic.
        BaseMemoLayout currentMemoLayout = (BaseMemoLayout) ListUtils.getCyclic(dialog.memoLayouts, dialog.currentIndex);
        Bitmap memoBitmap = currentMemoLayout.drawToBitmap();
        // The current millisecond time keeps names distinct between saves, for example
        // 1700000000000.jpg.
        String fileName = System.currentTimeMillis() + ".jpg";
        String savePath = StoragePaths.cameraDir + "/" + fileName;
        // When the save fails, the method stops here, so neither the media scan nor the report
        // happens.
        if (!ImageUtils.save(memoBitmap, savePath, Bitmap.CompressFormat.JPEG)) {
            ToastUtils.showShort("日签保存失败");
            return;
        }
        // Asks the system to scan the new file, so the image shows up in the gallery.
        FileUtils.notifySystemToScan(savePath);
        ToastUtils.showLong("日签已保存到系统相册");
        AvatarReportUtils.reportMemo(currentMemoLayout.getMemo());
    }
}
