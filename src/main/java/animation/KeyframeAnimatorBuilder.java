/*
 * Collects one keyframe-based PropertyValuesHolder per property of an indicator item, then build
 * turns all of them into a single looping ObjectAnimator on that item. Callers add keyframes and
 * may set duration, startFrame and key times before build. Holders accumulate across add calls, so
 * each later build includes all earlier ones.
 */
package animation;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.util.Property;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

import drawable.IndicatorItem;

/**
 * Builds the endless animator of an indicator part from key frames: each property gets one value
 * per key time; startFrame begins the cycle at that key time.
 */
public class KeyframeAnimatorBuilder {
    private final IndicatorItem item;
    private final List<PropertyValuesHolder> holders = new ArrayList<>();
    private float[] keyTimes;
    public long duration = 2000L;
    public int startFrame = 0;

    public KeyframeAnimatorBuilder(IndicatorItem item) {
        this.item = item;
    }

    /**
     * Each value is paired with the fraction at the same index, e.g. fractions {0, 0.5, 1} with
     * values {1, 0.4, 1}; fractions needs at least values.length entries.
     */
    public KeyframeAnimatorBuilder addFloatKeyframes(float[] fractions, Property<IndicatorItem, Float> property, float... values) {
        Keyframe[] frames = new Keyframe[values.length];
        for (int i = 0; i < values.length; i++) {
            frames[i] = Keyframe.ofFloat(fractions[i], values[i]);
        }
        holders.add(PropertyValuesHolder.ofKeyframe(property, frames));
        return this;
    }

    public KeyframeAnimatorBuilder addIntKeyframes(float[] fractions, Property<IndicatorItem, Integer> property, int... values) {
        Keyframe[] frames = new Keyframe[values.length];
        for (int i = 0; i < values.length; i++) {
            frames[i] = Keyframe.ofInt(fractions[i], values[i]);
        }
        holders.add(PropertyValuesHolder.ofKeyframe(property, frames));
        return this;
    }

    public void setKeyTimes(float[] keyTimes) {
        this.keyTimes = keyTimes;
    }

    public ValueAnimator build() {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(item, holders.toArray(new PropertyValuesHolder[0]));
        animator.setDuration(duration);
        // The animator repeats until cancelled, and the linear interpolator keeps the fraction
        // proportional to elapsed time.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        // With keyTimes {0, 0.5, 1}, startFrame 1 starts the cycle at fraction 0.5. A startFrame
        // of 0 or out of range leaves the start at 0.
        if (keyTimes != null && startFrame > 0 && startFrame < keyTimes.length) {
            animator.setCurrentFraction(keyTimes[startFrame]);
        }
        return animator;
    }
}
