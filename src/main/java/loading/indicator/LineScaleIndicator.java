/*
 * Draws a loading indicator of five vertical bars whose heights pulse one after another.
 * createItems builds the bars with staggered delays, onBoundsChange lays them out side by side in
 * the padded bounds, and each bar's animator scales its height over a 1200 ms cycle.
 */
package loading.indicator;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.Build;

import animation.KeyframeAnimatorBuilder;
import drawable.ChildAnimator;
import drawable.IndicatorDrawable;
import drawable.IndicatorItem;

public class LineScaleIndicator extends IndicatorDrawable {
    private static final int ITEM_COUNT = 5;

    @Override
    public IndicatorItem[] createItems() {
        LineScaleAnimator[] ls = new LineScaleAnimator[ITEM_COUNT];
        for (int i = 0; i < ls.length; i++) {
            ls[i] = new LineScaleAnimator();
            // Delays step by 100 ms per bar so neighbours peak in turn: from API 24 they run 600
            // to 1000 ms, below it -1200 to -800 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                ls[i].startDelay = 100 * i + 600;
            else
                ls[i].startDelay = 100 * i - 1200;
        }
        return ls;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        bounds = getPaddedBounds(bounds);
        // Each bar owns a slot of width / 5 and is 3/5 of a slot wide, inset by a fifth of the
        // slot; for a width of 100: slot 20, thickness 12, first bar from x 4 to 16.
        int dw = bounds.width() / getItemCount() ;
        final int lineThickness = bounds.width() / 5 * 3 / 5;
        for (int i = 0; i < getItemCount(); i++) {
            IndicatorItem item = getItem(i);
            int x0 = bounds.left + i * dw + dw / 5;
            int y0 = bounds.top;
            int x1 = x0 + lineThickness;
            int y1 = bounds.bottom;
            item.setBounds(x0, y0, x1, y1);
        }
    }

    public class LineScaleAnimator extends ChildAnimator {
        public LineScaleAnimator() {
            delayRatio = 0.4f;
        }

        @Override
        public ValueAnimator createAnimator() {
            final float scaleRatio = 0.4f;
            // Height rises from 0.4 to full in the first fifth of the cycle, drops back by 0.4 and
            // rests there for the last 60%.
            final float[] keyTimes = new float[]{0f, 0.2f, 0.4f, 1f};
            KeyframeAnimatorBuilder bob = new KeyframeAnimatorBuilder(this);
            bob.addFloatKeyframes(keyTimes, SCALE_Y,
                    scaleRatio,
                    1f,
                    scaleRatio,
                    scaleRatio

            );
            bob.duration = 1200L;
            bob.setKeyTimes(keyTimes);
            return bob.build();
        }
    }
}
