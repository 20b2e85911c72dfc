/*
 * Runnable that reloads the user's posts through the fragment's view model.
 * MinePostListener.onLoadMore posts it with a 300 ms delay after setting fragment.loading, and
 * both values of kind make the same call. That call passes the loading flag along.
 */
package app.mine.listeners;

import com.priderix.avatar.view.fragment.mine.MinePostFragment;

public final class MinePostDelayedRefresh implements Runnable {
    public final int kind;
    public final MinePostFragment fragment;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                requestPosts(fragment);
                break;
            default:
                requestPostsDefault(fragment);
                break;
        }
    }

    private static void requestPosts(MinePostFragment minePostFragment) {
        minePostFragment.mineViewModel.loadMinePosts(minePostFragment.loading);
    }

    private static void requestPostsDefault(MinePostFragment minePostFragment) {
        minePostFragment.mineViewModel.loadMinePosts(minePostFragment.loading);
    }


    public MinePostDelayedRefresh(MinePostFragment minePostFragment, int kind) {
        this.kind = kind;
        fragment = minePostFragment;
    }
}
