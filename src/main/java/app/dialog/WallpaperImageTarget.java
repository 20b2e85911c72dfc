/*
 * Glide download target for the selected wallpaper. When the file is ready it requests storage
 * permission and passes the file and this target to SaveWallpaperPermissionCallback, which saves
 * the file and closes the dialog through this target's dialog field. A failed load only shows a
 * short toast.
 */
package app.dialog;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.priderix.avatar.view.dialog.SelectWallpaperDialog;

import java.io.File;

import app.dialog.listeners.DispatchListener;

public class WallpaperImageTarget extends CustomTarget {
    public final SelectWallpaperDialog dialog;

    public WallpaperImageTarget(SelectWallpaperDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onLoadFailed(@Nullable Drawable placeholder) {
        ToastUtils.showShort("选择图片失败,请重试");
    }

    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
        // The cast relies on the request being built with downloadOnly, which delivers a File
        // rather than a drawable.
        File file = (File) resource;
        file.getAbsolutePath();
        // The permission explanation comes from DispatchListener.feedbackExplainCase, and the save
        // continues only in the callback after the user answers.
        PermissionUtils.permission("STORAGE").explain(DispatchListener.feedbackExplainCase).callback(new SaveWallpaperPermissionCallback(this, file)).request();
    }

    /**
     * No view holds the file, so there is nothing to release when the load is cleared.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
