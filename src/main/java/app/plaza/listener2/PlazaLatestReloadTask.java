/*
 * A deferred task that asks the fragment's PostLatestViewModel to query the latest posts. Both
 * type values run the same query: type 0 is posted by PlazaLatestListener.onRefresh, and type 1 by
 * PlazaLatestObserver on a refresh request.
 */
package app.plaza.listener2;

import com.priderix.avatar.feature.plaza.ui.fragment.PlazaLatestFragment;

public final class PlazaLatestReloadTask implements Runnable {

    public final int type;

    public final PlazaLatestFragment fragment;

    public PlazaLatestReloadTask(PlazaLatestFragment plazaLatestFragment, int i) {
        this.type = i;
        this.fragment = plazaLatestFragment;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                PlazaLatestFragment plazaLatestFragment = this.fragment;
                plazaLatestFragment.getPostLatestViewModel().queryLatestPost();
                return;
            default:
                PlazaLatestFragment plazaLatestFragment2 = this.fragment;
                plazaLatestFragment2.getPostLatestViewModel().queryLatestPost();
                return;
        }
    }
}
