/*
 * Caps vertical fling speed by sending the fling on to topList with velocityY clamped to ±6000.
 */
package app.avatar.callback;

import androidx.recyclerview.widget.RecyclerView;

import com.priderix.avatar.view.activity.AvatarSetActivity;

public class AvatarSetFlingListener extends RecyclerView.OnFlingListener {

    public final AvatarSetActivity activity;

    public AvatarSetFlingListener(AvatarSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        // Example: velocityY 9000 becomes topList.fling(velocityX, 6000) and returns true, which
        // consumes the fling. Speeds within ±6000 return false, so the RecyclerView handles them
        // as usual.
        if (velocityY > 6000) {
            activity.binding.topList.fling(velocityX, 6000);
        } else if (velocityY < -6000) {
            activity.binding.topList.fling(velocityX, -6000);
        } else {
            return false;
        }
        return true;
    }
}
