/*
 * Danmaku parser that yields an empty collection, so a view prepared with it starts with no items.
 */
package app.plaza.listener2

import master.flame.danmaku.danmaku.model.IDanmakus
import master.flame.danmaku.danmaku.model.android.Danmakus
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser

class PlazaRefreshHeaderFactory : BaseDanmakuParser() {
    public override fun parse(): IDanmakus {
        return Danmakus(0, false)
    }
}
