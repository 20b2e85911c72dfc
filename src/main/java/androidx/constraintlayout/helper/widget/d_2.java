package androidx.constraintlayout.helper.widget;

import android.view.animation.RotateAnimation;

public final class d_2 {
    /**
     * Despite the names, time is the repeat count and direction is the repeat mode.
     */
    public static void a(RotateAnimation animation, int time, int direction, long duration) {
        animation.setRepeatCount(time);
        animation.setRepeatMode(direction);
        animation.setDuration(duration);
    }
}
