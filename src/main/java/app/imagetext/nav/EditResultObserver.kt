package app.imagetext.nav

import android.graphics.Bitmap
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import avatar.entity.AvatarMatchImage
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ToastUtils
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.imagetext.ui.fragment.ImageTextEditFragment
import com.priderix.avatar.view.fragment.AvatarEditFragment
import model.AvatarStyle
import sticker.FrameEditFeature

/**
 * Takes the result of an edit. For the image-text editor it is the finished picture: it is written
 * to `<extFiles>/share/<ms>.png` and the result page opens with its path. For the avatar editor it
 * is the SVG of the typed text: it replaces the text sticker on the avatar.
 */
class EditResultObserver private constructor(
    private val target: Any,
    private val text: String?,
    private val extra: Any?,
    private val kind: Int
) : Observer<Any?> {

    constructor(fragment: ImageTextEditFragment, text: String, matchImage: AvatarMatchImage?) :
        this(fragment, text, matchImage, 0)

    constructor(fragment: AvatarEditFragment, text: String?, style: AvatarStyle?) :
        this(fragment, text, style, 1)

    override fun onChanged(value: Any?) {
        when (target) {
            is ImageTextEditFragment -> {
                val bitmap = value as? Bitmap ?: return
                val dir = PathUtils.getExternalAppFilesPath() + "/share/"
                FileUtils.createOrExistsDir(dir)
                val path = dir + System.currentTimeMillis() + ".png"
                if (ImageUtils.save(bitmap, path, Bitmap.CompressFormat.PNG)) {
                    NavHostFragment.findNavController(target)
                        .navigate(ActionImageTextEditFragmentToImageTextSaveFragment(path))
                } else {
                    ToastUtils.showShort(R.string.save_photo_fail)
                }
            }
            is AvatarEditFragment -> {
                val svg = value as? String ?: return
                if (svg.isEmpty()) return
                val stickerView = target.binding.stickerView
                target.selectedFrame?.let { stickerView.removeSticker(it) }
                val frame = FrameEditFeature(svg)
                stickerView.addSticker(frame)
                target.selectedFrame = frame
            }
        }
    }
}
