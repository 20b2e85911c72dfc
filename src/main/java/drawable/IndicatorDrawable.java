/*
 * A composite drawable that is itself an IndicatorItem. The constructor asks the subclass for its
 * parts, registers itself as each part's callback and gives each part its colour. Redraws and
 * scheduling requests from the parts therefore pass up through this drawable's own callback.
 * Drawing, colour, start and stop are forwarded to every part. The container has no animator of
 * its own, so all motion comes from the parts.
 */
package drawable;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A loading indicator made of animated parts: subclasses create the parts and place them in
 * onBoundsChange; starting the indicator starts every part.
 */
public abstract class IndicatorDrawable extends IndicatorItem implements Drawable.Callback {
    private final IndicatorItem[] items;

    public IndicatorDrawable() {
        // createItems runs inside this constructor, before the subclass's own field initialisers.
        // It must not rely on fields of the subclass.
        items = createItems();
        for (IndicatorItem item : items) {
            item.setCallback(this);
            // Each part gets the colour this drawable holds at construction, which is the default
            // from IndicatorItem.
            item.setColor(color);
        }
        adjustItems(items);
    }

    public abstract IndicatorItem[] createItems();

    /** Lets a subclass change the parts after they are made, before they start. */
    public void adjustItems(IndicatorItem... items) {
    }

    public int getItemCount() {
        return items.length;
    }

    public IndicatorItem getItem(int index) {
        return items[index];
    }

    /** The largest centred square inside the bounds. */
    public Rect getPaddedBounds(Rect bounds) {
        int size = Math.min(bounds.width(), bounds.height());
        int left = bounds.centerX() - size / 2;
        int top = bounds.centerY() - size / 2;
        return new Rect(left, top, left + size, top + size);
    }

    @Override
    public void setColor(int color) {
        super.setColor(color);
        // items is still null while the constructor has not assigned it. A setColor call during
        // construction therefore only changes this drawable's own colour.
        if (items != null) {
            for (IndicatorItem item : items) {
                item.setColor(color);
            }
        }
    }

    @Override
    public ValueAnimator createAnimator() {
        // Returning null makes IndicatorItem.start return early for the container, so only the
        // parts animate.
        return null;
    }

    @Override
    protected void drawSelf(Canvas canvas) {
        for (IndicatorItem item : items) {
            item.draw(canvas);
        }
    }

    @Override
    public void start() {
        super.start();
        for (IndicatorItem item : items) {
            item.start();
        }
    }

    @Override
    public void stop() {
        super.stop();
        for (IndicatorItem item : items) {
            item.stop();
        }
    }

    @Override
    public boolean isRunning() {
        // The indicator counts as running while any single part runs, even if the container itself
        // has no animator.
        for (IndicatorItem item : items) {
            if (item.isRunning()) {
                return true;
            }
        }
        return super.isRunning();
    }

    /**
     * Invalidation from any part redraws the whole composite, so parts never draw on their own.
     */
    @Override
    public void invalidateDrawable(Drawable who) {
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }
}
