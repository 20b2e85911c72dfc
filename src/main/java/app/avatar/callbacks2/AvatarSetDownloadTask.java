/*
 * Downloads a list of avatar images through Glide on the calling thread and hands each local file
 * path to the view model to be saved to the gallery. It returns TRUE once the whole list is done,
 * and an empty list returns TRUE with no downloads.
 */
package app.avatar.callbacks2;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.priderix.avatar.viewmodel.AvatarSetViewModel;

import app.dialog3.AvatarRequestManager;
import app.avatar2.AvatarImage;
import com.bumptech.glide.request.FutureTarget;

import java.io.File;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class AvatarSetDownloadTask implements Callable {
    public final Context context;
    public final List list;
    public final AvatarSetViewModel viewModel;

    public AvatarSetDownloadTask(AvatarSetViewModel avatarSetViewModel, List list, Context context) {
        this.viewModel = avatarSetViewModel;
        this.list = list;
        this.context = context;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws InterruptedException, ExecutionException {
        AvatarSetViewModel avatarSetViewModel = this.viewModel;
        List<AvatarImage> list = this.list;
        Context context = this.context;
        Objects.requireNonNull(avatarSetViewModel);
        // Download each image as a file and save it to the gallery
        for (AvatarImage avatarImage : list) {
            // submit().get() blocks until Glide has the file. The 3000 ms timeout or any load
            // failure surfaces as ExecutionException, which ends the loop early: earlier images
            // are already saved and no TRUE is returned.
            avatarSetViewModel.saveImageToGallery(avatarImage, ((File) ((FutureTarget) ((AvatarRequestManager) Glide.with(context)).asFile().load(avatarImage.getUrl()).timeout(3000).submit()).get())
                    .getAbsolutePath());
        }
        return Boolean.TRUE;
    }
}
