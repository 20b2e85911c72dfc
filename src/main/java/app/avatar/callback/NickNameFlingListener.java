/*
 * Caps vertical fling speed at 6000 px/s in either direction by issuing the fling on
 * secondRecyclerView with the clamped value.
 */
package app.avatar.callback;

import androidx.recyclerview.widget.RecyclerView;

import com.priderix.avatar.view.activity.NickNameActivity;

public class NickNameFlingListener extends RecyclerView.OnFlingListener {
    public final NickNameActivity activity;

    public NickNameFlingListener(NickNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        // Example: velocityY 9000 becomes fling(velocityX, 6000) and returns true, so RecyclerView
        // skips its own fling. A value of 3000 returns false and the normal fling runs.
        if (velocityY > 6000) {
            activity.binding.secondRecyclerView.fling(velocityX, 6000);
            return true;
        }

        if (velocityY < -6000) {
            activity.binding.secondRecyclerView.fling(velocityX, -6000);
            return true;
        }
        return false;
    }
}
