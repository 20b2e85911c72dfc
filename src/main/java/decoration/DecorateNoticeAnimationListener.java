package decoration;

import android.view.animation.Animation;

import androidx.constraintlayout.helper.widget.HostDispatchRunnable;

import com.priderix.avatar.feature.ui.animation.decorate.DecorateNoticeView;

/**
 * After the notice decoration's swing, it swings again a few seconds later while it is shown.
 */
public final class DecorateNoticeAnimationListener implements Animation.AnimationListener {
    public final DecorateNoticeView view;

    public DecorateNoticeAnimationListener(DecorateNoticeView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.postDelayed(new HostDispatchRunnable(view), 3000L);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
