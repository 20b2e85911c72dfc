/*
 * Saves a post image to the album and closes the menu dialog. It also notifies imageActionListener
 * and reports saves of recommended images. PostImageSaveCoroutine wraps the suspend function as a
 * coroutine block so it can be launched directly.
 */
package app.plaza.listener

import app.avatar2.AvatarImage
import app.cache.FeedCache
import com.blankj.utilcode.util.ToastUtils
import com.priderix.avatar.core.repo.provider.AvatarReportUtils
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.plaza.ui.dialog.PostImageMoreOperatingDialog
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun PostImageMoreOperatingDialog.saveImage(postImage: AvatarImage, file: File) {
    try {
        val viewModel = imageListViewModel
        val filePath = file.absolutePath
        viewModel.saveImageToAlbum(postImage, filePath)
        // Callers are notified only after saveImageToAlbum returns without throwing.
        imageActionListener?.onComplete()
        if (postImage.type == "recommend") {
            val lastId = FeedCache.lastId
            // The report is skipped only when lastId is exactly 0. A null or any other value is
            // reported.
            if (lastId == null || lastId != 0L) {
                AvatarReportUtils.reportSaveRecommendAvatar(lastId, postImage)
            }
        }
        // The dialog is dismissed on both success and out-of-memory. Any other exception
        // propagates before dismiss.
        dismiss()
    } catch (e: OutOfMemoryError) {
        // Saving the image may run out of memory on some devices.
        ToastUtils.showShort(R.string.save_photo_fail)
        dismiss()
    }
}

/**
 * saveImage as a coroutine block: launching it runs saveImage.
 */
class PostImageSaveCoroutine(
    private val dialog: PostImageMoreOperatingDialog,
    private val postImage: AvatarImage,
    private val file: File
) : suspend CoroutineScope.() -> Unit {
    /**
     * This constructor takes a continuation, discards it and keeps only the three values.
     */
    constructor(
        dialog: PostImageMoreOperatingDialog,
        postImage: AvatarImage,
        file: File,
        continuation: Continuation<*>?
    ) : this(dialog, postImage, file)

    /**
     * The receiver scope is not used. Each invocation runs saveImage again.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        dialog.saveImage(postImage, file)
    }
}
