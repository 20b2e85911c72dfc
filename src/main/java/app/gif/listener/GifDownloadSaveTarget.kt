/*
 * A Glide target for the save action. Once the file is downloaded, it hides the loading state and
 * asks for the storage permission. It hands the file and avatarImage to GifSaveGrantCallback,
 * which does the copying. A cleared load does nothing.
 */
package app.gif.listener

import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.PermissionUtils
import app.dialog.listeners.DispatchListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import app.avatar2.AvatarImage
import com.priderix.avatar.feature.gif.ui.fragment.GifDetailsFragment
import java.io.File

class GifDownloadSaveTarget(
    private val fragment: GifDetailsFragment,
    private val avatarImage: AvatarImage
) : CustomTarget<File>() {

    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        val file = resource as File
        GifDetailsFragment.hideLoading(fragment)
        // The file is saved only after the "STORAGE" group is granted; explain shows
        // storageCase before the system prompt.
        PermissionUtils.permission("STORAGE")
            .explain(DispatchListener.storageCase)
            .callback(
                GifSaveGrantCallback(fragment, avatarImage, file)
            )
            .request()
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }

    /**
     * On failure no permission is requested, so nothing is saved and this target shows no message.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        GifDetailsFragment.hideLoading(fragment)
    }

}
