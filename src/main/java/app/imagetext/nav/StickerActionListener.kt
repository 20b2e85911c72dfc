package app.imagetext.nav

import com.xiaopo.flying.sticker.a_2
import com.xiaopo.flying.sticker.Sticker

/**
 * Holds no state and no override changes any, so one instance can be shared.
 */
internal class StickerActionListener() : a_2() {
    override fun a(sticker: Sticker) {
        "onStickerDeleted: ${sticker.javaClass.name}"
    }

    override fun f(sticker: Sticker) {
        "onStickerClicked: ${sticker.javaClass.name}"
    }

    override fun h(sticker: Sticker) {
        "onStickerTouchedDown: ${sticker.javaClass.name}"
    }

    override fun d(sticker: Sticker) {
    }

    override fun e(sticker: Sticker) {
    }
}
