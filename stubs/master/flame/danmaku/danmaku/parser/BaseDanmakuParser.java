// Stands in for DanmakuFlameMaster (master.flame.danmaku), which no registry serves: the members the app calls.
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.IDanmakus;

/** Reads the danmakus a view starts with. */
public abstract class BaseDanmakuParser {
    private IDanmakus danmakus;

    public IDanmakus getDanmakus() {
        if (danmakus == null) {
            danmakus = parse();
        }
        return danmakus;
    }

    protected abstract IDanmakus parse();
}
