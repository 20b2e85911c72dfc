/*
 * Caps vertical fling speed on the recommendation list at 6000 by issuing a clamped fling. Flings
 * within the limit fall through to RecyclerView's normal handling.
 */
package app.avatar.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.priderix.avatar.view.fragment.RecommendFragment;

/**
 * {@link RecyclerView#setOnFlingListener(RecyclerView.OnFlingListener)} 的监听器
 */
public class RecommendFlingListener extends RecyclerView.OnFlingListener {
    /**
     * 最大滑动速度
     */
    private static final int VELOCITY = 6000;

    public final RecommendFragment fragment;

    public RecommendFlingListener(RecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        // Example: velocityY 9000 becomes fling(velocityX, 6000) and returns true, so RecyclerView
        // skips its own fling; 4000 returns false.
        if (velocityY > VELOCITY) {
            fragment.binding.recyclerAvatar.fling(velocityX, VELOCITY);
            return true;
        } else if (velocityY < -VELOCITY) {
            fragment.binding.recyclerAvatar.fling(velocityX, -VELOCITY);
            return true;
        }
        return false;
    }
}
