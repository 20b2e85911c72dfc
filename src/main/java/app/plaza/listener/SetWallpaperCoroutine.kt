/*
 * Saves the post image as a wallpaper file. It then opens a wallpaper activity, addressed by
 * explicit package and class name, with the resulting path in the selectWallpaperPath extra.
 */
package app.plaza.listener

import android.content.Intent
import app.avatar2.AvatarImage
import com.blankj.utilcode.util.ToastUtils
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.plaza.ui.dialog.PostImageMoreOperatingDialog
import java.io.File

suspend fun PostImageMoreOperatingDialog.setWallpaper(postImage: AvatarImage, file: File) {
    try {
        val viewModel = imageListViewModel
        val filePath = file.absolutePath
        val selectWallpaperPath = viewModel.saveWallpaperImage(postImage, filePath)
        // A null or empty path starts nothing and shows no message.
        if (selectWallpaperPath != null && selectWallpaperPath.isNotEmpty()) {
            val intent = Intent()
            intent.setClassName("com.priderix.avatar", "com.priderix.avatar.view.activity.SmallEarsWallpaperActivity")
            intent.putExtra("selectWallpaperPath", selectWallpaperPath)
            startActivity(intent)
        }
    } catch (e: OutOfMemoryError) {
        // Saving the image may run out of memory on some devices.
        ToastUtils.showShort(R.string.set_wallpaper_fail)
        // Only the out-of-memory path dismisses the dialog. A successful start leaves it open.
        dismiss()
    }
}
