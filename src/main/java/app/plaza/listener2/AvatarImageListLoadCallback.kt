/*
 * Danmaku draw callback for the avatar image list that starts the fragment's danmakuView once the
 * view reports it is prepared; timer, drawing and shown events are ignored.
 */
package app.plaza.listener2

import com.priderix.avatar.feature.plaza.ui.fragment.AvatarImageListFragment
import master.flame.danmaku.controller.DrawHandler
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.DanmakuTimer

internal class AvatarImageListLoadCallback(private val fragment: AvatarImageListFragment) :
    DrawHandler.Callback {
    override fun updateTimer(timer: DanmakuTimer?) {

    }

    override fun drawingFinished() {

    }

    override fun danmakuShown(danmaku: BaseDanmaku?) {

    }

    override fun prepared() {
        fragment.binding.danmakuView.start()
    }
}
