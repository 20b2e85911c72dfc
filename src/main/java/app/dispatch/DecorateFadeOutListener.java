package app.dispatch;

import android.view.View;
import android.view.animation.Animation;

/**
 * When a decoration spot has faded out, it bursts in again with the next animation.
 */
public final class DecorateFadeOutListener implements Animation.AnimationListener {
    public final View spotView;
    public final Animation next;

    public DecorateFadeOutListener(View spotView, Animation next) {
        this.spotView = spotView;
        this.next = next;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        spotView.startAnimation(next);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
