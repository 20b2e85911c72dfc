/*
 * Glide target that receives one downloaded image file, copies it into the camera directory under
 * a new name, asks the system to scan it, and updates the fragment's progress. One instance is
 * created per image. All instances share fragment.currentPosition as a counter and report through
 * viewModel.blockState.
 */
package app.plaza.listener2

import android.graphics.drawable.Drawable
import app.avatar2.AvatarImage
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import app.storage.StoragePaths
import com.blankj.utilcode.util.FileUtils
import com.priderix.avatar.feature.plaza.ui.fragment.PostDetailsPostFragment
import java.io.File

class PostImageSaveTarget(
    private val fragment: PostDetailsPostFragment,
    private val avatarImage: AvatarImage,
    private val images: List<AvatarImage>
) : CustomTarget<File>() {

    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        // Counts this image as done once it is copied. Success is reported when the count reaches
        // images.size.
        "onResourceReady: 壁纸下载成功, 本地缓存路径: ${resource}"
        // 复制到保存目录并通知系统扫描
        val absolutePath = resource.absolutePath
        val fileExtension = FileUtils.getFileExtension(avatarImage.url)
        // A URL without an extension falls back to jpg, so ".../abc" is saved as "<millis>_<index>.jpg".
        val extension = if (fileExtension.isNullOrEmpty()) "jpg" else fileExtension
        // Found by reference equality, so this is the position of this exact object. It is -1 if
        // the object is not in images.
        val index = images.indexOfFirst { it === avatarImage }
        // The index keeps names distinct when several images finish in the same millisecond, for
        // example <millis>_0.png and <millis>_1.png.
        val fileName = "${System.currentTimeMillis()}_$index.$extension"
        val savePath = StoragePaths.cameraDir + "/" + fileName
        // A failed copy reports an error and returns before the counter moves, so this batch can
        // no longer reach the success count.
        if (!FileUtils.copy(absolutePath, savePath)) {
            fragment.viewModel.blockState.setError(Throwable())
            return
        }
        fragment.currentPosition++
        FileUtils.notifySystemToScan(savePath)
        if (fragment.currentPosition == images.size) {
            fragment.viewModel.blockState.setSuccess(true)
        }
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // A download failure reports an error and leaves the counter unchanged.
        fragment.viewModel.blockState.setError(Throwable())
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
