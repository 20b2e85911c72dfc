/*
 * Runs deferred work for the BelsaVex fragment, chosen by index. Index 0 loads a banner ad into
 * the fragment's activity with a BannerCallback. Any other index reloads the photo sets through
 * the view model.
 */
package belsavex.callbacks;

import android.content.Context;

import com.priderix.avatar.feature.belsavex.ui.fragment.BelsaVexFragment;

import ads.splash.BannerAdManager;

public final class BelsaVexRunnable implements Runnable {
    public final int index;
    public final BelsaVexFragment fragment;

    @Override
    public final void run() {
        switch(this.index) {
            case 0: {
                BelsaVexFragment fragment = this.fragment;
                BannerAdManager.loadBanner(fragment.getActivity(), new BannerCallback(fragment));
                break;
            }
            default: {
                BelsaVexFragment fragment = this.fragment;
                Context context = fragment.getContext();
                // The fragment may have been detached before a delayed post runs, so the reload is
                // skipped when there is no context.
                if (context != null) {
                    fragment.getViewModel().loadBelsaVex(context);
                }
            }
        }

    }

    public BelsaVexRunnable(BelsaVexFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
}
