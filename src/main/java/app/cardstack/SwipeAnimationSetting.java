package app.cardstack;

import android.view.animation.Interpolator;

import com.yuyakaido.android.cardstackview.a_2;

public class SwipeAnimationSetting implements z9.AnimationSetting {

    public final a_2 direction;
    public final int duration;
    public final Interpolator interpolator;

    public SwipeAnimationSetting(a_2 direction, int duration, Interpolator interpolator) {
        this.direction = direction;
        this.duration = duration;
        this.interpolator = interpolator;
    }

    @Override
    public a_2 getDirection() {
        return direction;
    }

   
}
