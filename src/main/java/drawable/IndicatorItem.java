/*
 * One animated, drawable part of a loading indicator. Its animator changes the public scale,
 * translation, rotation and alpha fields, mostly through the Property constants here. Each update
 * invalidates the drawable, which asks its callback for a redraw. draw applies translation, then
 * scale, then rotation around the centre of the bounds, and then asks the subclass to paint. The
 * animator is created on the first start and reused afterwards; startDelay is only read at that
 * moment.
 */
package drawable;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.Property;

/**
 * One animated part of a loading indicator: it keeps its scale, translation (as fractions of its
 * bounds), rotation and alpha, which its animator changes, and draws itself with them.
 */
public abstract class IndicatorItem extends Drawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
    /**
     * SCALE writes the uniform scale and both axis scales. Its getter returns only scale, so after
     * SCALE_X sets scaleX to 0.5 it still reports the earlier uniform value.
     */
    public static final Property<IndicatorItem, Float> SCALE = new FloatProperty("scale") {
        @Override
        public void set(IndicatorItem item, Float value) {
            item.scale = value;
            item.scaleX = value;
            item.scaleY = value;
        }

        @Override
        public Float get(IndicatorItem item) {
            return item.scale;
        }
    };
    public static final Property<IndicatorItem, Float> SCALE_X = new FloatProperty("scaleX") {
        @Override
        public void set(IndicatorItem item, Float value) {
            item.scaleX = value;
        }

        @Override
        public Float get(IndicatorItem item) {
            return item.scaleX;
        }
    };
    public static final Property<IndicatorItem, Float> SCALE_Y = new FloatProperty("scaleY") {
        @Override
        public void set(IndicatorItem item, Float value) {
            item.scaleY = value;
        }

        @Override
        public Float get(IndicatorItem item) {
            return item.scaleY;
        }
    };
    /**
     * Translation is a fraction of the bounds, not pixels. The value 0.5 moves the part by half
     * its width.
     */
    public static final Property<IndicatorItem, Float> TRANSLATE_X = new FloatProperty("translateX") {
        @Override
        public void set(IndicatorItem item, Float value) {
            item.translateX = value;
        }

        @Override
        public Float get(IndicatorItem item) {
            return item.translateX;
        }
    };
    public static final Property<IndicatorItem, Float> TRANSLATE_Y = new FloatProperty("translateY") {
        @Override
        public void set(IndicatorItem item, Float value) {
            item.translateY = value;
        }

        @Override
        public Float get(IndicatorItem item) {
            return item.translateY;
        }
    };
    /**
     * Rotation is held in whole degrees; draw passes it straight to canvas.rotate.
     */
    public static final Property<IndicatorItem, Integer> ROTATION = new Property<IndicatorItem, Integer>(Integer.class, "rotation") {
        @Override
        public void set(IndicatorItem item, Integer value) {
            item.rotation = value;
        }

        @Override
        public Integer get(IndicatorItem item) {
            return item.rotation;
        }
    };
    /**
     * ALPHA goes through setAlpha, so each animated step also invalidates the drawable.
     */
    public static final Property<IndicatorItem, Integer> ALPHA = new Property<IndicatorItem, Integer>(Integer.class, "alpha") {
        @Override
        public void set(IndicatorItem item, Integer value) {
            item.setAlpha(value);
        }

        @Override
        public Integer get(IndicatorItem item) {
            return item.getAlpha();
        }
    };

    /** Milliseconds before the animation starts; negative values start it part way through. */
    public int startDelay;
    public float scale = 1f;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float translateX;
    public float translateY;
    public int rotation;
    public int alpha = 255;
    public int color = 0xFF999999;
    /**
     * Created on the first start and kept afterwards. stop ends it but does not discard it.
     */
    private ValueAnimator animator;

    /** The animator of this item; null for an item that does not move by itself. */
    public abstract ValueAnimator createAnimator();

    /** Draws the item into its bounds, before scale, translation and rotation are applied. */
    protected abstract void drawSelf(Canvas canvas);

    public void setColor(int color) {
        this.color = color;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int save = canvas.save();
        // The fractions become pixels here. With bounds 40 wide, translateX 0.25 shifts the
        // drawing 10 pixels.
        canvas.translate(translateX * bounds.width(), translateY * bounds.height());
        // Scale and rotation both pivot on the centre of the bounds, so a part shrinks and turns
        // in place.
        canvas.scale(scaleX, scaleY, bounds.centerX(), bounds.centerY());
        canvas.rotate(rotation, bounds.centerX(), bounds.centerY());
        drawSelf(canvas);
        // Restoring to the saved count undoes all three transforms, so sibling parts drawn on the
        // same canvas are unaffected.
        canvas.restoreToCount(save);
    }

    @Override
    public void start() {
        // The animator is built only once. Later changes to startDelay have no effect after the
        // first start.
        if (animator == null) {
            animator = createAnimator();
            // An item whose createAnimator returns null stays still, and start does nothing for
            // it.
            if (animator == null) {
                return;
            }
            animator.addUpdateListener(this);
            if (startDelay > 0) {
                animator.setStartDelay(startDelay);
            } else if (startDelay < 0 && animator.getDuration() > 0) {
                // A negative delay seeks into the cycle instead of waiting. With startDelay -1500
                // and duration 1000, the play time set is 1500 % 1000 = 500. A duration of 0 skips
                // the seek, which avoids a modulo by zero.
                animator.setCurrentPlayTime(-startDelay % animator.getDuration());
            }
        }
        // Checking isStarted keeps a repeated start call from restarting an animation that is
        // already under way.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator != null) {
            // end jumps the animator to its final values and stops it; the instance is kept for
            // the next start.
            animator.end();
        }
    }

    @Override
    public boolean isRunning() {
        return animator != null && animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Each animation frame invalidates the drawable. Inside an IndicatorDrawable this reaches
        // the container, which redraws every part.
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    /**
     * Colour filters are ignored; the colour comes only from setColor.
     */
    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    /**
     * Always reported as translucent, whatever the colour or alpha.
     */
    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    private abstract static class FloatProperty extends Property<IndicatorItem, Float> {
        FloatProperty(String name) {
            super(Float.class, name);
        }
    }
}
