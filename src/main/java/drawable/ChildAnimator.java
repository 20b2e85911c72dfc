package drawable;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * A part of an indicator drawn as a rounded shape filling its bounds: a circle for square bounds,
 * a bar for narrow ones. Subclasses give its animator.
 */
public abstract class ChildAnimator extends IndicatorItem {
    /** Share of the cycle by which each following part lags, for indicators that stagger them. */
    public float delayRatio;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    protected void drawSelf(Canvas canvas) {
        Rect bounds = getBounds();
        paint.setColor(color);
        paint.setAlpha(alpha);
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;
        canvas.drawRoundRect(new RectF(bounds), radius, radius, paint);
    }
}
