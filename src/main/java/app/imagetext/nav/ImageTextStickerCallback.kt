package app.imagetext.nav

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import avatar.entity.AvatarMatchImage
import com.blankj.utilcode.util.ConvertUtils
import com.priderix.avatar.feature.imagetext.ui.fragment.ImageTextEditFragment
import com.xiaopo.flying.sticker.TextSticker
import sticker.ColorPickerCallback

/**
 * The image-text editor's sticker layer: the typed text as a sticker over the picture, in the
 * matched picture's text colour (white over the user's own photo). A colour from the grid tints it;
 * the finish tap draws the picture with its stickers into the bitmap that EditResultObserver saves.
 */
internal class ImageTextStickerCallback(
    private val fragment: ImageTextEditFragment,
    text: String,
    matchImage: AvatarMatchImage?,
) : ColorPickerCallback {

    init {
        val sticker = TextSticker().setText(text)
        sticker.textPaint.textSize = ConvertUtils.sp2px(24f).toFloat()
        sticker.textPaint.color = Color.parseColor(matchImage?.textColor ?: "#FFFFFF")
        fragment.textSticker = sticker
        // Posted so that the sticker view has its size and centres the text.
        fragment.binding.stickerViewEditer.post { fragment.binding.stickerViewEditer.addSticker(sticker) }
    }

    override fun onColorChanged(position: Int) {
        val sticker = fragment.textSticker ?: return
        sticker.textPaint.color = Color.parseColor(fragment.colorAdapter.data[position])
        fragment.binding.stickerViewEditer.invalidate()
    }

    override fun onCompleteClick() {
        val image = fragment.binding.ivImageText
        val bitmap = Bitmap.createBitmap(image.width.coerceAtLeast(1), image.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        image.draw(canvas)
        canvas.drawBitmap(fragment.binding.stickerViewEditer.createBitmap(), 0f, 0f, null)
        fragment.viewModel.bitmapLiveData.value = bitmap
    }
}
