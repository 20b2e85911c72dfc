// Stand-in for StickerIcon of the sticker library com.xiaopo.flying:sticker (minified name x9.b_2),
// which no registry serves: a drawable drawn as a circle-sized icon at one corner of the current
// sticker (gravity 0 left-top, 1 right-top, 2 left-bottom, 3 right-bottom); p is what it does.
package x9;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.StickerIconEvent;

public class b_2 extends DrawableSticker {
    public static final float RADIUS = 30f;
    public final int gravity;
    public StickerIconEvent p;
    public float x;
    public float y;

    public b_2(Drawable drawable, int gravity) {
        super(drawable);
        this.gravity = gravity;
    }

    public void drawAt(Canvas canvas, float x, float y) {
        this.x = x;
        this.y = y;
        drawable.setBounds((int) (x - RADIUS), (int) (y - RADIUS), (int) (x + RADIUS), (int) (y + RADIUS));
        drawable.draw(canvas);
    }
}
