/*
 * Prepares a shareable copy of the post image and opens SelectShareDialog with its path. Shares of
 * recommended images are reported when lastId is not 0.
 */
package app.plaza.listener

import app.avatar2.AvatarImage
import app.cache.FeedCache
import com.blankj.utilcode.util.ToastUtils
import com.priderix.avatar.core.repo.provider.AvatarReportUtils
import com.priderix.avatar.core.ui.dialog.SelectShareDialog
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.plaza.ui.dialog.PostImageMoreOperatingDialog
import java.io.File

suspend fun PostImageMoreOperatingDialog.shareImage(postImage: AvatarImage, file: File) {
    try {
        val viewModel = imageListViewModel
        val shareImagePath = viewModel.saveShareImage(postImage, file.absolutePath)
        // A null path skips both the share dialog and the report, with no message.
        shareImagePath?.let { shareImagePath ->
            SelectShareDialog.newInstance(shareImagePath, false).show(childFragmentManager, "SelectShareDialog")
            if (postImage.type == "recommend") {
                val lastId = FeedCache.lastId
                // Only a lastId of exactly 0 suppresses the report. Null passes through to the
                // report call.
                if (lastId == null || lastId != 0L) {
                    AvatarReportUtils.reportShareRecommendAvatar(lastId, postImage)
                }
            }
        }
    } catch (e: OutOfMemoryError) {
        // Saving the image may run out of memory on some devices.
        ToastUtils.showShort(R.string.share_photo_fail)
        // Other exceptions are not caught here and propagate to the caller.
        dismiss()
    }
}
