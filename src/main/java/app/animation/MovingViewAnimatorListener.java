package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.priderix.avatar.feature.ui.animation.interaction.PingPongView;

/**
 * When a flung view has dropped to the bottom and faded out, it leaves its parent.
 */
public final class MovingViewAnimatorListener extends AnimatorListenerAdapter {
    public final View movingView;
    public final PingPongView pingPongView;

    public MovingViewAnimatorListener(View movingView, PingPongView pingPongView) {
        this.movingView = movingView;
        this.pingPongView = pingPongView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        pingPongView.removeView(movingView);
    }
}
