package statusbar;

import android.view.View;

import com.priderix.avatar.view.fragment.mine.MineFragment;

/**
 * Posted to the mine screen's title bar: pads its top by the status bar height, so the bar's
 * content sits below the status bar once the bar is laid out.
 */
public final class StatusBarPaddingRunnable implements Runnable {

    public final MineFragment fragment;
    public final int statusBarHeight;

    public StatusBarPaddingRunnable(MineFragment fragment, int statusBarHeight) {
        this.fragment = fragment;
        this.statusBarHeight = statusBarHeight;
    }

    @Override
    public void run() {
        if (fragment.binding == null) {
            return;
        }
        View titleBar = fragment.binding.titleBar;
        titleBar.setPadding(titleBar.getPaddingLeft(), statusBarHeight, titleBar.getPaddingRight(),
                titleBar.getPaddingBottom());
    }
}
