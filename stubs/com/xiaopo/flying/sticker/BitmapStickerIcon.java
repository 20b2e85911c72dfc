// Stand-in for BitmapStickerIcon of the sticker library com.xiaopo.flying:sticker, which no registry
// serves: a drawable drawn as a circle-sized icon at one corner of the current sticker (position 0
// left-top, 1 right-top, 2 left-bottom, 3 right-bottom); iconEvent is what it does.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class BitmapStickerIcon extends DrawableSticker {
    public static final float DEFAULT_ICON_RADIUS = 30f;
    public final int position;
    public StickerIconEvent iconEvent;
    public float x;
    public float y;

    public BitmapStickerIcon(Drawable drawable, int position) {
        super(drawable);
        this.position = position;
    }

    public void drawAt(Canvas canvas, float x, float y) {
        this.x = x;
        this.y = y;
        drawable.setBounds((int) (x - DEFAULT_ICON_RADIUS), (int) (y - DEFAULT_ICON_RADIUS), (int) (x + DEFAULT_ICON_RADIUS), (int) (y + DEFAULT_ICON_RADIUS));
        drawable.draw(canvas);
    }
}
