/*
 * Glide target that receives the downloaded avatar file for AvatarSetDetailsActivity, hides the
 * loading view, then requests storage permission and passes itself and the file to
 * AvatarSaveCallback, which does the save. The loading view is hidden whether the load completes
 * or is cleared.
 */
package app.avatar.callback;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import app.avatar2.AvatarImage;
import app.listener.PermissionExplainer;
import com.bumptech.glide.request.transition.Transition;
import com.blankj.utilcode.util.PermissionUtils;
import com.priderix.avatar.view.activity.AvatarSetDetailsActivity;

import java.io.File;
import java.util.Objects;

public class AvatarSaveTarget extends CustomTarget {

    public final AvatarSetDetailsActivity activity;
    public final AvatarImage item;

    public AvatarSaveTarget(AvatarSetDetailsActivity activity, AvatarImage item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
        // The cast assumes the Glide request was built to download a File; any other resource type
        // throws ClassCastException here.
        File file = (File) resource;
        Objects.toString(file);
        activity.binding.loadingView.setVisibility(View.GONE);
        // 下载完成，执行保存
        PermissionUtils
                .permission("STORAGE")
                .explain(PermissionExplainer.storageExplainAvatarSet)
                .callback(new AvatarSaveCallback(this, file))
                .request();
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        activity.binding.loadingView.setVisibility(View.GONE);
    }
}
