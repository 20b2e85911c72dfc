/*
 * Two ways to paint one cell onto an Android Canvas, plus a lookup from a style name to its
 * constant that falls back to RECT.
 */
package qrcode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;

import app.listener.PaintFactory;

import java.util.HashMap;
import java.util.Map;

public enum DrawStyle {
    RECT {
        @Override
        public void draw(final Canvas canvas, final int x, final int y, final int szX, final int szY, final Bitmap bitmap) {
            final Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(-16777216);
            // Rect takes left, top, right, bottom, so szX and szY act as right and bottom edges,
            // not sizes; RECT fills that area opaque black (0xFF000000) and ignores the bitmap.
            canvas.drawRect(new Rect(x, y, szX, szY), paint);
        }

        @Override
        public boolean expand(final DetectMode detectMode) {
            return true;
        }
    },
    IMAGE {
        @Override
        public void draw(final Canvas canvas, final int x, final int y, final int szX, final int szY, final Bitmap bitmap) {
            final Paint paint = PaintFactory.createPaint(true, true);
            // A null source Rect draws the whole bitmap stretched into the target box.
            canvas.drawBitmap(bitmap, (Rect) null, new Rect(x, y, szX, szY), paint);
        }

        @Override
        public boolean expand(final DetectMode detectMode) {
            return true;
        }
    };

    private static Map<String, DrawStyle> map;

    public abstract void draw(final Canvas p0, final int p1, final int p2, final int p3, final int p4, final Bitmap p5);

    public abstract boolean expand(final DetectMode p0);

    /**
     * Case-insensitive: "image" upper-cases to IMAGE; null, empty or unknown names all give RECT.
     */
    public static DrawStyle getDrawStyle(final String s) {
        if (TextUtils.isEmpty((CharSequence) s)) {
            return DrawStyle.RECT;
        }

        final DrawStyle drawStyle = DrawStyle.map.get(s.toUpperCase());
        if (drawStyle != null) {
            return drawStyle;
        }
        return DrawStyle.RECT;
    }

    static {
        // Runs after the enum constants exist, so values() holds both; keys are the upper-case
        // constant names that getDrawStyle matches.
        DrawStyle.map = new HashMap<String, DrawStyle>(10);
        for (final DrawStyle drawStyle : values()) {
            DrawStyle.map.put(drawStyle.name(), drawStyle);
        }
    }
}
