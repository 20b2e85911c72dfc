/*
 * Builds a new Paint with anti-aliasing and bitmap filtering each switched on or off as requested.
 */
package app.listener;

import android.graphics.Paint;

public final class PaintFactory {

    public static Paint createPaint(boolean antiAlias, boolean filterBitmap) {
        Paint paint = new Paint();
        paint.setAntiAlias(antiAlias);
        paint.setFilterBitmap(filterBitmap);
        return paint;
    }

}
