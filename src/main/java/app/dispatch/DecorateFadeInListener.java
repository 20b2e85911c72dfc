package app.dispatch;

import android.view.View;
import android.view.animation.Animation;

/**
 * When a decoration spot has burst in, it fades out with the next animation.
 */
public final class DecorateFadeInListener implements Animation.AnimationListener {
    public final View spotView;
    public final Animation next;

    public DecorateFadeInListener(View spotView, Animation next) {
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
