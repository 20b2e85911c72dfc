/*
 * Glide target for IconLibraryActivity that takes the downloaded icon file and asks for storage
 * permission, handing itself and the file to IconSaveCallback, which returns the file path to the
 * calling screen.
 */
package app.avatar.callback;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.blankj.utilcode.util.PermissionUtils;
import app.listener.PermissionExplainer;
import com.priderix.avatar.view.activity.IconLibraryActivity;

import java.io.File;
import java.util.Objects;

public class IconLoadTarget extends CustomTarget {

    public final IconLibraryActivity activity;

    public IconLoadTarget(IconLibraryActivity activity) {
        this.activity = activity;
    }

    /**
     * No view state is touched when the request is cleared.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }

    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
        // The request must be built to download a File, or this cast throws.
        File file = (File) resource;
        Objects.toString(file);
        // 下载完成，申请存储权限
        PermissionUtils
                .permission("STORAGE")
                .explain(PermissionExplainer.storageExplainWriting)
                .callback(new IconSaveCallback(this, file))
                .request();
    }
}
