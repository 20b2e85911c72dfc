/*
 * Implements the post adapter's action listener on behalf of a MinePostFragment, holding the
 * fragment it was built with and declaring no callbacks.
 */
package app.mine.listeners;

import com.priderix.avatar.view.adapter.MinePostAdapter;
import com.priderix.avatar.view.fragment.mine.MinePostFragment;

public class MinePostAdapterListener implements MinePostAdapter.PostActionListener {

    public final MinePostFragment fragment;

    public MinePostAdapterListener(MinePostFragment fragment) {
        this.fragment = fragment;
    }

}
