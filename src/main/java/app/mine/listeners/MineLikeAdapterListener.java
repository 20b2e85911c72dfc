/*
 * Adapts MineLikeFragment to MineLikeAdapter.LikeActionListener, storing the fragment and
 * overriding nothing.
 */
package app.mine.listeners;

import com.priderix.avatar.view.adapter.MineLikeAdapter;
import com.priderix.avatar.view.fragment.mine.MineLikeFragment;

public class MineLikeAdapterListener implements MineLikeAdapter.LikeActionListener {

    public final MineLikeFragment fragment;

    public MineLikeAdapterListener(MineLikeFragment fragment) {
        this.fragment = fragment;
    }

}
