/*
 * Asks MineLikeFragment's view model to load likes, passing the fragment's loading flag as it
 * stands when run executes, not when the task was posted. Both type branches make the same call.
 */
package app.mine.listeners;

import com.priderix.avatar.view.fragment.mine.MineLikeFragment;

public final class MineLikeRefreshTask implements Runnable {

    public final int type;

    public final MineLikeFragment fragment;

    public MineLikeRefreshTask(MineLikeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                MineLikeFragment mineLikeFragment = (MineLikeFragment) this.fragment;
                mineLikeFragment.mineViewModel.loadLikes(mineLikeFragment.loading);
                return;
            default:
                MineLikeFragment mineLikeFragment2 = (MineLikeFragment) this.fragment;
                mineLikeFragment2.mineViewModel.loadLikes(mineLikeFragment2.loading);
                return;
        }
    }
}
