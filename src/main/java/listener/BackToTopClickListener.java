package listener;

import android.view.View;

import com.priderix.avatar.feature.plaza.ui.fragment.PlazaRecommendFragment;

/**
 * The back-to-top button of the recommended feed: scrolls the list to its first row.
 */
public class BackToTopClickListener implements View.OnClickListener {
    private final PlazaRecommendFragment fragment;

    public BackToTopClickListener(PlazaRecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.binding.recyclerRecommend.smoothScrollToPosition(0);
    }
}
