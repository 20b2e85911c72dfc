/*
 * Base for memo card views: subclasses inflate their own layout and override bindMemo, while the
 * base can render the current view into a bitmap and save it as a JPEG under a memo folder in the
 * app's external files path. getScreenShotFile caches the first file it makes, so later calls
 * return that same capture even after a new memo is bound.
 */
package com.priderix.avatar.view.custom.memo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;

import java.io.File;

import app.avatar2.AvatarMemo;
import app.avatar2.UserInfo;

public abstract class BaseMemoLayout extends FrameLayout {

    public AvatarMemo memo;
    public File screenShotFile;

    public BaseMemoLayout(@NonNull Context context) {
        super(context);
    }

    public BaseMemoLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseMemoLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 进行数据绑定
     */
    @CallSuper
    public void bindMemo(AvatarMemo memo, UserInfo userInfo) {
        this.memo = memo;
    }

    /**
     * Renders the view at its current size, so it needs a completed layout.
     */
    public Bitmap drawToBitmap() {
        int w = getWidth();
        int h = getHeight();
        // Before layout, width or height is 0 and the method returns null rather than creating a
        // bitmap.
        if (w > 0 && h > 0) {
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            draw(new Canvas(bitmap));
            return bitmap;
        }
        return null;
    }

    @CallSuper
    public AvatarMemo getMemo() {
        return memo;
    }

    public File getScreenShotFile() {
        // Once a file exists it is returned as is; rebinding a memo does not clear it.
        if (screenShotFile != null) {
            return screenShotFile;
        }
        String basePath = PathUtils.getExternalAppFilesPath() + "/memo/";
        // The folder is created on first use; an existing folder is kept.
        FileUtils.createOrExistsDir(basePath);
        // The name is the current time in milliseconds plus .jpg.
        screenShotFile = new File(basePath + System.currentTimeMillis() + ".jpg");
        // The path is cached before the save runs, so a later call returns it without drawing
        // again.
        ImageUtils.save(drawToBitmap(), screenShotFile, Bitmap.CompressFormat.JPEG);
        return screenShotFile;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
