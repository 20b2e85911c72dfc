/*
 * Visitor run over each visible danmaku by DanmakuTouchHelper's hit test. It copies the danmaku's
 * bounds into the owner's shared visibleRect. When those bounds intersect a box centered on the
 * touch point, it adds the danmaku to result. Null entries are skipped.
 */
package app.danmaku.touch;

import gb.b_2;
import gb.j_2;

public class HitTestConsumer extends j_2.c_2 {
    public final DanmakuTouchHelper owner;
    public final float x;
    public final float y;
    public final j_2 result;

    public HitTestConsumer(DanmakuTouchHelper owner, float x, float y, j_2 result) {
        this.owner = owner;
        this.x = x;
        this.y = y;
        this.result = result;
    }

    @Override
    public int a(Object obj) {
        b_2 danmaku = (b_2) obj;
        if (danmaku != null) {
            owner.visibleRect.set(danmaku.c(), danmaku.f(), danmaku.e(), danmaku.b());
            // The box extends lastXOff and lastYOff on each side. Example: a touch at (100, 50)
            // with offsets 10 and 5 tests against 90..110 by 45..55. intersect also shrinks
            // visibleRect, which is reset for the next danmaku anyway.
            if (owner.visibleRect.intersect(x - owner.lastXOff, y - owner.lastYOff, x + owner.lastXOff, y + owner.lastYOff)) {
                result.a(danmaku);
            }
        }
        return 0;
    }
}
