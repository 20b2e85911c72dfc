/*
 * Reacts to two LiveData streams of the message screen, with the branch chosen by the type given
 * at construction. With 0 it handles the result of loading one post and opens that post's details.
 * With any other value it handles the result of loading the user's message list and fills the
 * fragment's adapter. Each update is a StateData whose state picks the branch, and only ERROR and
 * SUCCESS do anything, so every other state is ignored.
 */
package app.plaza.listener2;

import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.base.livedata.StateData;
import com.priderix.avatar.feature.plaza.ui.adapter.MineMessageAdapter;
import com.priderix.avatar.feature.plaza.ui.fragment.MineMessageFragment;

import app.cache.ItemStore;
import app.avatar2.AvatarPost;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MineMessageObserver implements Observer {

    /**
     * Selects the branch in onChanged: 0 for the single-post result, any other value for the
     * message list.
     */
    public final int type;

    public final MineMessageFragment fragment;

    public MineMessageObserver(MineMessageFragment mineMessageFragment, int i) {
        this.type = i;
        this.fragment = mineMessageFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                Fragment fragment = this.fragment;
                StateData stateData = (StateData) obj;
                StateData.State state = stateData.state;
                AvatarPost avatarPost = (AvatarPost) stateData.data;
                if (state == StateData.State.ERROR) {
                    ToastUtils.showShort(R.string.toast_to_post_details_fail);
                    return;
                } else if (state != StateData.State.SUCCESS) {
                    return;
                } else {
                    // A successful answer that carries no post leaves the screen unchanged.
                    if (avatarPost == null) {
                        return;
                    }
                    // The post is put in ItemStore before navigating. The deep link carries only
                    // the post's user id, appended to the fixed prefix.
                    ItemStore.store(avatarPost);
                    Uri parse = Uri.parse(Intrinsics.stringPlus("avatar://postDetails/index/", avatarPost.getUserId()));
                    NavHostFragment.findNavController(fragment.requireParentFragment()).navigate(parse);
                    return;
                }
            default:
                MineMessageFragment mineMessageFragment = this.fragment;
                StateData stateData2 = (StateData) obj;
                StateData.State state2 = stateData2.state;
                List list = (List) stateData2.data;
                if (state2 != StateData.State.ERROR) {
                    if (state2 != StateData.State.SUCCESS) {
                        return;
                    }
                    mineMessageFragment.getAdapter().setList(list);
                    // Only a non-empty list marks a last row. For 5 messages, lastItemPosition
                    // becomes 4 and that row is redrawn, so an empty or null list leaves
                    // lastItemPosition as it was.
                    if (list != null && !list.isEmpty()) {
                        MineMessageAdapter adapter = mineMessageFragment.getAdapter();
                        adapter.notifyItemChanged(adapter.lastItemPosition = list.size() - 1);
                    }
                    return;
                }
                ToastUtils.showShort(R.string.toast_query_user_message_fail);
                return;
        }
    }
}
