/*
 * Listens to sticker operations. Every callback leaves the stickers, the view and all state
 * untouched, so none of these events changes behaviour.
 */
package app.imagetext.nav

import com.xiaopo.flying.sticker.StickerView.OnStickerOperationListener
import com.xiaopo.flying.sticker.Sticker

internal class StickerActionListener() : OnStickerOperationListener() {
    override fun onStickerDeleted(sticker: Sticker) {
        "onStickerDeleted: ${sticker.javaClass.name}"
    }

    override fun onStickerClicked(sticker: Sticker) {
        "onStickerClicked: ${sticker.javaClass.name}"
    }

    override fun onStickerTouchedDown(sticker: Sticker) {
        "onStickerTouchedDown: ${sticker.javaClass.name}"
    }

    override fun onStickerZoomFinished(sticker: Sticker) {
    }

    override fun onStickerDragFinished(sticker: Sticker) {
    }
}
