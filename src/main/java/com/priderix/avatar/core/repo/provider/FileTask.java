/*
 * Runs a file job as an RxJava Action. Kind 0 reads a whole file into a string and posts it to a
 * LiveData. Kind 1 copies an image into the app's external files and tells a wallpaper view model
 * where the copy is. The constructor fixes kind, and run casts target to match it.
 */
package com.priderix.avatar.core.repo.provider;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.priderix.avatar.viewmodel.SmallEarsWallpaperViewModel;

import io.reactivex.functions.Action;

public final class FileTask implements Action {
    public final String path;
    public final Object target; //either MutableLiveData or SmallEarsWallpaperViewModel
    public final int kind;

    public FileTask(String path, MutableLiveData liveData) {
        this.path = path;
        this.target = liveData;
        this.kind = 0;
    }

    public FileTask(SmallEarsWallpaperViewModel viewModel, String path) {
        this.target = viewModel;
        this.path = path;
        this.kind = 1;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                String path = this.path;
                ((MutableLiveData<String>) target).postValue(FileIOUtils.readFile2String(path));
                break;
            default:
                // Copy the picked image into the app's small_ears folder and publish the copy's path
                SmallEarsWallpaperViewModel viewModel = (SmallEarsWallpaperViewModel) target;
                String dir = PathUtils.getExternalAppFilesPath() + "/small_ears/";
                // Naming the copy by the current milliseconds, as in <millis>.jpg, keeps each copy
                // apart from earlier ones.
                String destPath = dir + System.currentTimeMillis() + ".jpg";
                // The folder must exist before the copy can write into it.
                FileUtils.createOrExistsDir(dir);
                // If the copy fails, nothing is posted and currentIndex keeps its old value.
                if (!FileUtils.copy(this.path, destPath)) break;
                viewModel.currentIndex = 0;
                viewModel.imagePathLiveData.postValue(destPath);
                break;
        }
    }
}
