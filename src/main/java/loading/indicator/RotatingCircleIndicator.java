/*
 * Draws a loading indicator of two circles that travel round a square, rotating and shrinking as
 * they go. Both items start in a quarter-size box at the top-left of the padded bounds. Over 1800
 * ms their animators translate by 0.75 along x, then y, then back, while turning a full -360
 * degrees. The second item is offset by half a cycle: keyframe 3 as its start frame from API 24,
 * or a -900 ms delay below it.
 */
package loading.indicator;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.Build;

import animation.KeyframeAnimatorBuilder;
import drawable.ChildAnimator;
import drawable.IndicatorDrawable;
import drawable.IndicatorItem;

public class RotatingCircleIndicator extends IndicatorDrawable {

    @Override
    public IndicatorItem[] createItems() {
        return new IndicatorItem[]{
                new RotatingCircleAnimator(0),
                new RotatingCircleAnimator(3)
        };
    }

    @Override
    public void adjustItems(IndicatorItem... items) {
        // No startFrame is set below API 24, so a delay offsets the second item; 900 ms is half
        // the 1800 ms cycle, matching keyframe 3 at 0.51.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
            items[1].startDelay = -900;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        // Unlike the raw bounds, the padded rectangle is what the superclass receives here.
        bounds = getPaddedBounds(bounds);
        super.onBoundsChange(bounds);
        for (int i = 0; i < getItemCount(); i++) {
            IndicatorItem item = getItem(i);
            int x0 = bounds.left, y0 = bounds.top;
            // Every item gets the same top-left box a quarter of the size; a padded 80x80 rect at
            // (10,10) gives (10,10)-(30,30).
            int x1 = x0 + bounds.width() / 4, y1 = y0 + bounds.height() / 4;
            item.setBounds(x0, y0, x1, y1);
        }
    }

    public class RotatingCircleAnimator extends ChildAnimator {
        public int index;

        public RotatingCircleAnimator(int index) {
            this.index = index;
        }

        @Override
        public ValueAnimator createAnimator() {
            final float scaleRatio = 0.5f;
            final float ratio = 0.75f;
            // Quarter points are the square's corners: right at 0.25, down at 0.5, left at 0.75,
            // back up at 1.0. The 0.5 and 0.51 frames sit together so rotation covers only one
            // degree there.
            final float[] keyTimes = new float[]{
                    0f,
                    0.25f,
                    0.5f,
                    0.51f,
                    0.75f,
                    1.0f,
            };
            KeyframeAnimatorBuilder bob = new KeyframeAnimatorBuilder(this);
            bob.addIntKeyframes(keyTimes, ROTATION,
                    0,
                    -90,
                    -179,
                    -180,
                    -270,
                    -360
            );
            bob.addFloatKeyframes(keyTimes, TRANSLATE_X,
                    0f,
                    ratio,
                    ratio,
                    ratio,
                    0f,
                    0f
            );
            bob.addFloatKeyframes(keyTimes, TRANSLATE_Y,
                    0f,
                    0f,
                    ratio,
                    ratio,
                    ratio,
                    0f
            );
            // Scale halves at the 0.25 and 0.75 corners and is full at the start, the 0.5 corner
            // and the end.
            bob.addFloatKeyframes(keyTimes, SCALE,
                    1f,
                    scaleRatio,
                    1f,
                    1f,
                    scaleRatio,
                    1f
            );
            bob.duration = 1800L;
            bob.setKeyTimes(keyTimes);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // A negative index is clamped to 0 before it becomes the start frame.
                bob.startFrame = index >= 0 ? index : 0;
            }
            return bob.build();
        }
    }
}
