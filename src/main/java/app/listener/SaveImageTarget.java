/*
 * Acts as a Glide target that receives a downloaded image file and saves it under the original
 * path's extension. When the resource is ready, it starts a storage permission request that uses
 * the shared storageExplain hook and a SaveImageCallback holding this target and the file. A
 * failed load only shows a toast, and clearing does nothing.
 */
package app.listener;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.priderix.avatar.core.R;
import com.priderix.avatar.core.ui.activity.CommentImageShowActivity;

import java.io.File;

public class SaveImageTarget extends CustomTarget {
    public final String savePath;

    /**
     * Only the path string is kept; savePath is read later by SaveImageCallback to choose the file
     * extension.
     */
    public SaveImageTarget(CommentImageShowActivity activity, String str) {
        this.savePath = str;
    }

    @Override
    public void onLoadCleared(@Nullable Drawable drawable) {
    }

    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
        // The cast assumes the Glide request was made to load a File; any other resource type
        // throws ClassCastException here.
        File file = (File) resource;
        PermissionUtils.permission("STORAGE")
                .explain(PermissionExplainer.storageExplain)
                .callback(new SaveImageCallback(this, file))
                .request();
    }

    @Override
    public void onLoadFailed(@Nullable Drawable drawable) {
        // Load failure ends the flow here, so no permission is requested.
        ToastUtils.showShort(R.string.toast_save_fail);
    }
}
