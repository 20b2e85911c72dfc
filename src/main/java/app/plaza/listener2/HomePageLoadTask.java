/*
 * Runnable posted by the home-page list to ask the fragment's view model for the shown user's
 * posts, passing along the fragment's current pull-to-refresh flag; both task types do the same
 * work.
 */
package app.plaza.listener2;

import com.priderix.avatar.feature.plaza.ui.fragment.OthersHomePageFragment;

public final class HomePageLoadTask implements Runnable {
    public final int type;
    public final OthersHomePageFragment fragment;

    public HomePageLoadTask(OthersHomePageFragment fragment, int type) {

        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void run() {

        // Both task types reload the posts of the shown user
        switch (type) {
            case 0: {
                OthersHomePageFragment fragment = this.fragment;

                // The user id is read when the task runs, not when it is built, so a task that
                // runs while the id is still null does nothing.
                Number number = fragment.userId;
                if (number != null) {
                    fragment.getViewModel().loadUserPosts(number.longValue(), fragment.isPullToRefresh);
                }
                return;
            }
            default: {
                OthersHomePageFragment fragment = this.fragment;

                Number number = fragment.userId;
                if (number != null) {
                    fragment.getViewModel().loadUserPosts(number.longValue(), fragment.isPullToRefresh);
                }
                return;
            }
        }

    }
}
