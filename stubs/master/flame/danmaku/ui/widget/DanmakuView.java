// Stands in for DanmakuFlameMaster (master.flame.danmaku), which no registry serves: the members the app calls.
// Minified fields the app writes: h (visible), n (clear flag) and c (the draw handler).
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

/** A view that shows danmakus over the content below it. */
public class DanmakuView extends View {
    public boolean h = true;
    public boolean n;
    public DrawHandler c;
    private DrawHandler.Callback callback;
    private final List<BaseDanmaku> danmakus = new ArrayList<>();
    private boolean prepared;
    private boolean paused;
    private long startTime = System.currentTimeMillis();

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    /** Reads the parser's danmakus with the given settings, then tells the callback it is ready. */
    public void prepare(BaseDanmakuParser parser, DanmakuContext config) {
        c = new DrawHandler();
        danmakus.clear();
        parser.getDanmakus();
        if (callback != null) {
            callback.prepared();
        }
    }

    public void enableDanmakuDrawingCache(boolean enable) {
    }

    public boolean isPrepared() {
        return prepared;
    }

    public boolean isPaused() {
        return paused;
    }

    /** Starts drawing: the view counts as prepared and running from now. */
    public void start() {
        prepared = true;
        paused = false;
        startTime = System.currentTimeMillis();
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void release() {
        prepared = false;
        c = null;
        danmakus.clear();
    }

    /** As the library's: hidden danmakus leave the view not shown. */
    @Override
    public boolean isShown() {
        return h && super.isShown();
    }

    public long getCurrentTime() {
        return System.currentTimeMillis() - startTime;
    }

    public void addDanmaku(BaseDanmaku danmaku) {
        danmakus.add(danmaku);
        if (callback != null) {
            callback.danmakuShown(danmaku);
        }
    }
}
