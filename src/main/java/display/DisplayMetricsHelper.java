package display;

import android.view.View;
import android.view.ViewGroup;

import com.priderix.avatar.feature.plaza.ui.fragment.OthersHomePageFragment;

/**
 * Run once the toolbar of another user's home is laid out: it grows by the status bar height and
 * pads its content below the status bar, so the page can draw under it.
 */
public class DisplayMetricsHelper implements Runnable {
    private final OthersHomePageFragment fragment;
    private final int statusBarHeight;

    public DisplayMetricsHelper(OthersHomePageFragment fragment, int statusBarHeight) {
        this.fragment = fragment;
        this.statusBarHeight = statusBarHeight;
    }

    @Override
    public void run() {
        View toolbar = fragment.binding.toolbar;
        ViewGroup.LayoutParams params = toolbar.getLayoutParams();
        params.height = toolbar.getHeight() + statusBarHeight;
        toolbar.setLayoutParams(params);
        toolbar.setPadding(toolbar.getPaddingLeft(), toolbar.getPaddingTop() + statusBarHeight,
                toolbar.getPaddingRight(), toolbar.getPaddingBottom());
    }
}
