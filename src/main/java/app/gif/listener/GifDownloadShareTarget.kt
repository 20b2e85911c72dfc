/*
 * A Glide target for sharing. After the download it hides the loading state and copies the file
 * into the "share" folder under the app's external files path, named after the image URL's file
 * name. It then opens SelectShareDialog with that path. If no share file can be produced, no
 * dialog appears.
 */
package app.gif.listener

import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.priderix.avatar.core.ui.dialog.SelectShareDialog
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import app.avatar2.AvatarImage
import com.priderix.avatar.feature.gif.ui.fragment.GifDetailsFragment
import java.io.File

class GifDownloadShareTarget(
    private val fragment: GifDetailsFragment,
    private val avatarImage: AvatarImage
) : CustomTarget<File>() {
    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        val file = resource as File
        GifDetailsFragment.hideLoading(fragment)
        val absolutePath = file.absolutePath
        //将文件copy到分享缓存
        var sharePhotoFile: String? = null
        try {
            val fileName = FileUtils.getFileName(avatarImage.imageUrl)
            val sharePath = PathUtils.getExternalAppFilesPath() + "/share/" + fileName
            // An existing file is reused without copying. So two URLs that end in the same file
            // name, such as ".../a/x.gif" and ".../b/x.gif", both map to share/x.gif and share
            // whichever copy came first.
            if (FileUtils.isFileExists(sharePath) || FileUtils.copy(absolutePath, sharePath)) {
                sharePhotoFile = sharePath
            }
        } catch (e: OutOfMemoryError) {
        }

        if (sharePhotoFile != null) {
            val selectShareDialog = SelectShareDialog.newInstance(sharePhotoFile, true)
            selectShareDialog.show(fragment.parentFragmentManager, "SelectShareDialog")
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        GifDetailsFragment.hideLoading(fragment)
    }
}
