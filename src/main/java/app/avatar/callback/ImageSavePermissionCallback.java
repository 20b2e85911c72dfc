/*
 * Permission callback the writing category screen uses to save one entry's image. When permission
 * is granted, it runs a LoadFileTask for the item's writingImage, with argument 4, on the io
 * scheduler. When denied, it only shows a toast.
 */
package app.avatar.callback;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.core.repo.provider.TaskResultConsumer;
import com.priderix.avatar.view.activity.WritingCategoryActivity;

import app.ad2.AvatarWritingTextEntity;
import app.share.LoadFileTask;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public class ImageSavePermissionCallback implements PermissionUtils.SimpleCallback {

    public final WritingCategoryActivity activity;
    /**
     * item is captured at construction, so the image saved is the one chosen when the permission
     * was requested.
     */
    public final AvatarWritingTextEntity item;

    public ImageSavePermissionCallback(WritingCategoryActivity activity, AvatarWritingTextEntity item) {
        this.activity = activity;
        this.item = item;
    }

    /**
     * Saves item.writingImage off the main thread. The subscription is handed to the view model,
     * and failures go to TaskResultConsumer.LOG_THROWABLE.
     */
    @Override
    public void onGranted() {
        // There is no observeOn, so both the success toast consumer and the error consumer run on
        // the io thread that produced the result.
        activity.viewModel.addDisposable(Single.fromCallable(new LoadFileTask(item.writingImage, 4))
                .subscribeOn(Schedulers.io())
                .subscribe(TaskResultConsumer.SHOW_SAVED_TOAST, TaskResultConsumer.LOG_THROWABLE));
    }

    @Override
    public void onDenied() {
        ToastUtils.showShort("没有权限保存图片");
    }
}
