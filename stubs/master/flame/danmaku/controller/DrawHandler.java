// Stands in for DanmakuFlameMaster (master.flame.danmaku), which no registry serves: the members the app calls.
// Minified members the app calls: h (showDanmakus) and d (hideDanmakus).
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;

/** Drives a danmaku view: shows and hides its danmakus. */
public class DrawHandler {
    public boolean visible = true;

    /** showDanmakus(position): the danmakus show again. */
    public void h(Long position) {
        visible = true;
    }

    /** hideDanmakus(quitDrawTask): the danmakus are hidden. */
    public void d(boolean quitDrawTask) {
        visible = false;
    }

    public interface Callback {
        void prepared();

        void updateTimer(DanmakuTimer timer);

        void danmakuShown(BaseDanmaku danmaku);

        void drawingFinished();
    }
}
