/*
 * Caps the vertical fling speed of SymbolTextActivity's list at 6000 pixels per second in either
 * direction.
 */
package app.avatar.callback;

import androidx.recyclerview.widget.RecyclerView;

import com.priderix.avatar.view.activity.SymbolTextActivity;

public class FlingLimiter extends RecyclerView.OnFlingListener {
    public final SymbolTextActivity activity;

    public FlingLimiter(SymbolTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        // 限制纵向最大滑动速度
        if (velocityY > 6000) {
            // Returning true marks the fling as handled, so the clamped fling replaces it; the new
            // fling reaches this listener with 6000, falls through to false and does not recurse.
            // For example, -9000 becomes -6000.
            activity.binding.recyclerView.fling(velocityX, 6000);
            return true;
        }
        if (velocityY < -6000) {
            activity.binding.recyclerView.fling(velocityX, -6000);
            return true;
        }

        return false;
    }
}
