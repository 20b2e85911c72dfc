// Stands in for DanmakuFlameMaster (master.flame.danmaku), which no registry serves: the members the app calls.
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

/** Makes danmakus of a given type for a context. */
public class DanmakuFactory {
    public BaseDanmaku createDanmaku(int type, DanmakuContext context) {
        return new BaseDanmaku(type);
    }
}
