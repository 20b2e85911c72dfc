/*
 * Immutable swipe animation settings. Direction, duration and interpolator are set once by the
 * constructor without validation. getDirection satisfies the library's AnimationSetting interface,
 * and the other two values are read directly from the public final fields.
 */
package app.cardstack;

import android.view.animation.Interpolator;

import com.yuyakaido.android.cardstackview.Direction;
import com.yuyakaido.android.cardstackview.internal.AnimationSetting;

public class SwipeAnimationSetting implements AnimationSetting {

    public final Direction direction;
    public final int duration;
    public final Interpolator interpolator;

    public SwipeAnimationSetting(Direction direction, int duration, Interpolator interpolator) {
        this.direction = direction;
        this.duration = duration;
        this.interpolator = interpolator;
    }

    @Override
    public Direction getDirection() {
        return direction;
    }

   
}
