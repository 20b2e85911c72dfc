/*
 * Caps the vertical fling speed of the WritingCategoryActivity list at 6000 in either direction.
 */
package app.avatar.callback;

import androidx.recyclerview.widget.RecyclerView;

import com.priderix.avatar.view.activity.WritingCategoryActivity;

// 文案栏目的滑动监听
public class WritingCategoryFlingListener extends RecyclerView.OnFlingListener {

    public final WritingCategoryActivity activity;

    public WritingCategoryFlingListener(WritingCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        // An 8000 fling is reissued at 6000 and consumed by returning true. The reissued fling
        // passes through here again, is not above the cap and returns false, so it runs normally,
        // as does a 4000 fling.
        if (velocityY > 6000) {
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
