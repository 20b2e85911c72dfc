/*
 * Sticker listener for the GIF edit screen that reacts only to the fragment's text sticker.
 * Tapping it reopens text input, and deleting it clears the text state.
 */
package app.gif.listener

import android.text.TextUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.priderix.avatar.feature.gif.ui.fragment.GifEditFragment
import com.xiaopo.flying.sticker.StickerView.OnStickerOperationListener
import com.xiaopo.flying.sticker.Sticker

class GifEditStickerCallback(private val fragment: GifEditFragment) : OnStickerOperationListener() {
    override fun onStickerClicked(sticker: Sticker) {
        if (sticker === fragment.textHolder) {
            val text = fragment.viewModel.text.value.toString()
            // An empty text leaves the input closed.
            if (!TextUtils.isEmpty(text)) {
                fragment.showTextInput(text)
            }
        }
    }

    override fun onStickerZoomFinished(sticker: Sticker) {
    }

    override fun onStickerDeleted(sticker: Sticker) {
        // 删除的是文字贴纸时，清空文字并收起键盘
        if (sticker === fragment.textHolder) {
            // Clearing the holder stops later events from matching the removed sticker.
            fragment.textHolder = null
            fragment.viewModel.text.value = ""
            // The keyboard is hidden from the edit field because no text sticker remains to edit.
            KeyboardUtils.hideSoftInput(fragment.binding.editText)
        }
    }

    override fun onStickerDragFinished(sticker: Sticker) {
    }

    override fun onStickerTouchedDown(sticker: Sticker) {
    }
}
