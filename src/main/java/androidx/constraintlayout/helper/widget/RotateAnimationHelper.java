package androidx.constraintlayout.helper.widget;

import android.view.animation.RotateAnimation;

public final class RotateAnimationHelper {
    /**
     * Sets the repeat count, the repeat mode and the duration.
     */
    public static void setRepeat(RotateAnimation animation, int repeatCount, int repeatMode, long duration) {
        animation.setRepeatCount(repeatCount);
        animation.setRepeatMode(repeatMode);
        animation.setDuration(duration);
    }
}
