/*
 * Caps vertical fling speed on the star category list at 6000 pixels per second in either
 * direction, passing horizontal velocity through unchanged.
 */
package app.avatar.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.priderix.avatar.view.fragment.StarCategoryDetailsFragment;

public class StarCategoryFlingListener extends RecyclerView.OnFlingListener {

    public final StarCategoryDetailsFragment fragment ;

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        // A speed of 9000 becomes fling(vx, 6000) and returns true, so the default fling is
        // skipped; speeds within ±6000 return false and RecyclerView flings normally.
        if (velocityY > 6000) {
            fragment.binding.recyclerView.fling(velocityX, 6000);
            return true;
        } else if (velocityY < -6000) {
            fragment.binding.recyclerView.fling(velocityX, -6000);
            return true;
        }
        return false;
    }

    public StarCategoryFlingListener(StarCategoryDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
