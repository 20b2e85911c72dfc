/*
 * Caps vertical fling speed on the category detail grid at 6000 in either direction; slower flings
 * are left to the default handling.
 */
package app.avatar.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.priderix.avatar.view.fragment.CategoryDetailFragment;

public class CategoryDetailFlingListener extends RecyclerView.OnFlingListener {
    public final CategoryDetailFragment fragment;

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        // cap the vertical fling velocity at 6000
        if (velocityY > 6000) {
            // RecyclerView.fling calls this listener again with exactly 6000, which fails the
            // strict test and returns false, so the default fling runs; a fling of 9000 becomes
            // 6000.
            this.fragment.binding.recyclerView.fling(velocityX, 6000);
            return true;
        } else if (velocityY < -6000) {
            this.fragment.binding.recyclerView.fling(velocityX, -6000);
            return true;
        } else {
            return false;
        }
    }

    public CategoryDetailFlingListener(CategoryDetailFragment fragment) {
        this.fragment = fragment;
    }
}
