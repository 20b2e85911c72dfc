/*
 * Runs after the storage permission is granted for a downloaded GIF. It copies the file into
 * AppPaths.SAVE_DIR under a timestamp name and asks the system to scan it. It then raises a saved
 * count and picks a follow-up dialog. VIP users, and days when ads are excluded, get a plain
 * success hint. Otherwise FeedCache.shouldRefresh chooses between ExceptAdDialog and
 * SaveSuccessShowAdDialog.
 */
package app.gif.listener

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.priderix.avatar.core.ui.dialog.ExceptAdDialog
import com.priderix.avatar.core.ui.dialog.SaveAvatarSuccessHintDialog
import com.priderix.avatar.core.ui.dialog.SaveSuccessShowAdDialog
import app.session.UserManager
import app.cache.FeedCache
import app.storage.AppPaths
import app.util.CommonUtils
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.gif.ui.fragment.GifDetailsFragment
import app.avatar2.AvatarImage
import java.io.File

class GifSaveGrantCallback(
    private val fragment: GifDetailsFragment,
    private val avatarImage: AvatarImage,
    private val file: File
) : PermissionUtils.SimpleCallback {
    override fun onGranted() {
        //复制Gif到保存目录并通知系统扫描
        val absolutePath = file.absolutePath
        // If the copy fails or runs out of memory, the counting and dialogs below are skipped,
        // since the file was not saved.
        try {
            val fileExtension = FileUtils.getFileExtension(avatarImage.imageUrl)
            // The URL's extension is kept where there is one, so a URL ending in .png saves as
            // png, while a URL with no extension is saved as gif.
            val extension = if (fileExtension.isNullOrEmpty()) "gif" else fileExtension
            // Millisecond timestamp names keep each save from overwriting an earlier one, unless
            // two saves fall in the same millisecond.
            val fileName = System.currentTimeMillis().toString() + "." + extension
            val savePath = AppPaths.SAVE_DIR + "/" + fileName
            if (!FileUtils.copy(absolutePath, savePath)) return
            FileUtils.notifySystemToScan(savePath)
        } catch (e: OutOfMemoryError) {
            return
        }

        //保存次数加1
        val shareAppViewModel = fragment.shareAppViewModel
        val spUtils = SPUtils.getInstance()
        // The count is read with a default of 0, so the first save yields 1. The new value is
        // posted to saveGifCount before it is stored.
        val count = spUtils.getInt("SAVE_GIF_IMAGE_COUNT", 0) + 1
        shareAppViewModel.saveGifCount.postValue(count)
        spUtils.put("SAVE_GIF_IMAGE_COUNT", count)
        val isExcludeToday = CommonUtils.isAdExcludedToday()
        if (UserManager.isVip() || isExcludeToday) {
            SaveAvatarSuccessHintDialog().show(
                fragment.childFragmentManager,
                "SaveAvatarSuccessHintDialog"
            )
        } else {
            if (FeedCache.shouldRefresh()) {
                val exceptAdDialog = ExceptAdDialog()
                exceptAdDialog.show(fragment.childFragmentManager, "ExceptAdDialog")
                exceptAdDialog.listener = GifDetailsDialogCallback(fragment, 1)
                // Only this branch shows the success toast. The other two branches report success
                // through their dialogs.
                ToastUtils.showShort(R.string.save_photo_success)
            } else {
                SaveSuccessShowAdDialog().show(
                    fragment.childFragmentManager,
                    "SaveSuccessShowAdDialog"
                )
            }
        }
    }

    override fun onDenied() {
        ToastUtils.showShort("没有权限保存图片")
    }

}
