/*
 * Glide target that receives the downloaded avatar file for AvatarSetDetailsActivity, copies it
 * into a share folder under the app's external files path and opens the share-target dialog for
 * that copy. The loading view is hidden both when the file arrives and when the request is
 * cleared.
 */
package app.avatar.callback;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import app.avatar2.AvatarImage;
import com.bumptech.glide.request.transition.Transition;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.priderix.avatar.core.ui.dialog.SelectShareDialog;
import com.priderix.avatar.view.activity.AvatarSetDetailsActivity;
import com.priderix.avatar.viewmodel.AvatarSetViewModel;

import java.io.File;
import java.util.Objects;

public class ShareImageTarget extends CustomTarget {

    public final AvatarSetDetailsActivity activity;
    public final AvatarImage item;

    public ShareImageTarget(AvatarSetDetailsActivity activity, AvatarImage item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
        File file = (File) resource;
        Objects.toString(file);
        activity.binding.loadingView.setVisibility(View.GONE);
        AvatarSetViewModel viewModel = activity.viewModel;
        String absolutePath = file.getAbsolutePath();
        Objects.requireNonNull(viewModel);
        // 复制到分享目录，已存在则直接使用
        String fileName = FileUtils.getFileName(item.getUrl());
        String outputFile = PathUtils.getExternalAppFilesPath() + "/share/" + fileName;
        // A file already at the target path is reused without copying; otherwise a failed copy
        // nulls the path and no dialog appears. With share/a.jpg already present, the copy is
        // skipped and the dialog opens at once.
        if (!FileUtils.isFileExists(outputFile) && !FileUtils.copy(absolutePath, outputFile)) {
            outputFile = null;
        }
        if (outputFile != null) {
            SelectShareDialog.newInstance(outputFile, false).show(activity.getSupportFragmentManager(), "SelectShareDialog");
        }
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        activity.binding.loadingView.setVisibility(View.GONE);
    }
}
