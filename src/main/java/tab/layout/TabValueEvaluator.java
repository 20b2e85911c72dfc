/*
 * A TypeEvaluator that moves each edge of a TabValue in a straight line from start to end by the
 * animation fraction.
 */
package tab.layout;

import android.animation.TypeEvaluator;

public class TabValueEvaluator implements TypeEvaluator {

    /**
     * Every call reuses and returns this one instance, so a value kept from one frame changes on
     * the next.
     */
    public TabValue value = new TabValue();


    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        TabValue valueStart = (TabValue) startValue;
        TabValue valueEnd = (TabValue) endValue;
        // Example: left going from 0 to 100 at fraction 0.25 gives 100 × 0.25 + 0 = 25.
        value.left = (valueEnd.left - valueStart.left) * fraction + valueStart.left;
        value.top = (valueEnd.top - valueStart.top) * fraction + valueStart.top;
        value.bottom = (valueEnd.bottom - valueStart.bottom) * fraction + valueStart.bottom;
        value.right = (valueEnd.right - valueStart.right) * fraction + valueStart.right;
        return value;
    }
}
