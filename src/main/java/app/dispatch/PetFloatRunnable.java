/*
 * Makes a view bob up and down without end. When run, it starts a translate animation that lifts
 * the view by the given distance over 500 ms and then reverses.
 */
package app.dispatch;

import android.view.View;
import android.view.animation.TranslateAnimation;

public final class PetFloatRunnable implements Runnable {
    public final float distance;
    public final View view;

    @Override
    public final void run() {
        float distance = this.distance;
        View view = this.view;
        // Only the y end point moves, and negative y is upward, so a distance of 10 lifts the view
        // 10 pixels and brings it back.
        TranslateAnimation anim = new TranslateAnimation(0.0F, 0.0F, 0.0F, -distance);
        // repeat forever, reversing direction each time
        anim.setRepeatCount(-1);
        // Mode 2 is reverse, so each repeat plays back down to the start instead of jumping there.
        anim.setRepeatMode(2);
        anim.setDuration(500L);
        view.startAnimation(anim);
    }

    public PetFloatRunnable(float distance, View view) {
        this.distance = distance;
        this.view = view;
    }
}
