/*
 * Keeps the collect state in AvatarSetDetailsActivity matched to the avatar page the ViewPager2
 * has settled on.
 */
package app.avatar.callback;

import androidx.viewpager2.widget.ViewPager2;

import app.avatar2.AvatarImage;
import com.priderix.avatar.view.activity.AvatarSetDetailsActivity;

public class AvatarPageListener extends ViewPager2.OnPageChangeCallback{

    public final AvatarSetDetailsActivity activity;

    public AvatarPageListener(AvatarSetDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // A nonzero pixel offset means the pager sits between pages; the state is loaded only once
        // a page rests exactly in place.
        if (positionOffsetPixels != 0) return;
        AvatarImage item = activity.adapter.getData().get(position);
        if (item == null) return;
        activity.collectionViewModel.loadCollectionState(item);
    }
}
