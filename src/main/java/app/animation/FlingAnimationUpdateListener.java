/*
 * Reacts to every frame of a fling of a view inside a PingPongView and turns it back at the
 * container's edges. Which constructor is called sets the axis: the one taking the FlingAnimation
 * second sets 1, vertical, and the one taking it third sets 0, horizontal. Horizontally the view
 * keeps rebounding off left and right; vertically it rebounds off the top, and as soon as it moves
 * down the fling is cancelled and an ObjectAnimator drops and fades it to the bottom.
 */
package app.animation;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.BounceInterpolator;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.FlingAnimation;

import com.priderix.avatar.feature.ui.animation.interaction.PingPongView;

public final class FlingAnimationUpdateListener implements DynamicAnimation.OnAnimationUpdateListener {
    public FlingAnimationUpdateListener(View view, FlingAnimation flingAnimation, PingPongView pingPongView) {
        super();
        this.axis = 1;
        this.movingView = view;
        this.flingAnimation = flingAnimation;
        this.pingPongView = pingPongView;
    }

    public FlingAnimationUpdateListener(View view, PingPongView pingPongView, FlingAnimation flingAnimation) {
        super();
        this.axis = 0;
        this.movingView = view;
        this.pingPongView = pingPongView;
        this.flingAnimation = flingAnimation;
    }

    @Override  // androidx.dynamicanimation.animation.DynamicAnimation$OnAnimationUpdateListener
    public final void onAnimationUpdate(DynamicAnimation dynamicAnimation, float value, float velocity) {

        switch (this.axis) {
            case 0:
                // horizontal fling: bounce back from the left and right edges
                if (velocity > 0.0F && movingView.getX() > pingPongView.getWidth() - movingView.getWidth()) {
                    flingAnimation.setStartVelocity(-Math.abs(velocity));
                } else if (velocity < 0.0F && movingView.getX() < 0.0F) {
                    flingAnimation.setStartVelocity(Math.abs(velocity));
                }
                // Called after every horizontal frame, whether or not the velocity was changed.
                dynamicAnimation.start();
                return;

            default:
                // vertical fling: bounce back from the top, fall and fade out when moving down
                if (velocity < 0.0F && movingView.getY() < 0.0F) {
                    // Flips upward motion once the view passes the top edge and sets friction to
                    // 0.3, below the library's default of 1, so the view slows down less.
                    flingAnimation.setStartVelocity(Math.abs(velocity)).setFriction(0.3F);
                } else if (velocity > 0.0F) {
                    // Any downward velocity cancels the fling at once; from here the
                    // ObjectAnimator alone moves the view.
                    flingAnimation.cancel();
                    // Alpha keyframes 1, 1, 0 keep the view opaque through the first half of the
                    // animation's progress and fade it in the second; Y runs from the current
                    // position to container height minus view height, so the view ends resting on
                    // the bottom edge.
                    ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(movingView,
                            PropertyValuesHolder.ofFloat(View.ALPHA, 1.0F, 1.0F, 0.0F),
                            PropertyValuesHolder.ofFloat(View.Y, movingView.getY(), pingPongView.getHeight() - movingView.getHeight()));
                    ofPropertyValuesHolder.setDuration(3000L);
                    ofPropertyValuesHolder.setInterpolator(new BounceInterpolator());
                    ofPropertyValuesHolder.addListener(new MovingViewAnimatorListener(movingView, pingPongView));
                    ofPropertyValuesHolder.start();
                }
                return;
        }
    }

    // 0: horizontal fling, otherwise vertical fling
    public final int axis;
    public final View movingView;
    public final FlingAnimation flingAnimation;
    public final PingPongView pingPongView;
}
