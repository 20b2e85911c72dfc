/*
 * Runs after the storage permission request for a downloaded wallpaper file. When permission is
 * granted it hands the file's absolute path to a FileTask run as a Completable on the io
 * scheduler, registers the subscription with the dialog's view model so it is disposed with it,
 * and closes the dialog without waiting for the save to finish. When permission is denied it only
 * shows a short toast.
 */
package app.dialog;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.core.repo.provider.FileTask;
import com.priderix.avatar.viewmodel.SmallEarsWallpaperViewModel;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Objects;

public class SaveWallpaperPermissionCallback implements PermissionUtils.SimpleCallback {
    public final WallpaperImageTarget owner;
    public final File file;

    public SaveWallpaperPermissionCallback(WallpaperImageTarget owner, File file) {
        this.owner = owner;
        this.file = file;
    }

    @Override // com.blankj.utilcode.util.PermissionUtils.SimpleCallback
    public void onGranted() {
        SmallEarsWallpaperViewModel viewModel = this.owner.dialog.viewModel;
        String absolutePath = this.file.getAbsolutePath();
        // Throws NullPointerException before any task is queued if the dialog has no view model,
        // so the dialog then stays open.
        Objects.requireNonNull(viewModel);
        viewModel.addDisposable(Completable.fromAction(new FileTask(viewModel, absolutePath))
                .subscribeOn(Schedulers.io()).subscribe());
        this.owner.dialog.dismiss();
    }

    @Override // com.blankj.utilcode.util.PermissionUtils.SimpleCallback
    public void onDenied() {
        ToastUtils.showShort("没有权限保存图片");
    }
}
