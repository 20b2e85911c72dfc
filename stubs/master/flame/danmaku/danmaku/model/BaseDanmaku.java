// Stands in for DanmakuFlameMaster (master.flame.danmaku), which no registry serves: the members the app calls.
package master.flame.danmaku.danmaku.model;

/** One danmaku: its text, style, tag and the time it shows. */
public class BaseDanmaku {
    public static final int TYPE_SCROLL_RL = 1;
    public static final int TYPE_FIX_BOTTOM = 4;
    public static final int TYPE_FIX_TOP = 5;
    public static final int TYPE_SCROLL_LR = 6;

    public CharSequence text;
    public int padding;
    public float textSize;
    public int textColor;
    public Object tag;
    private final int type;
    private long time;

    public BaseDanmaku(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
