/*
 * Observes two streams for the following list, chosen by kind. Kind 0 is the unfollow result and
 * is handled only while a row is selected. On SUCCESS it records the user as not followed, calls
 * FollowManager.loadFollowings and removes the row at selectedIndex. On ERROR it shows a toast.
 * Any other kind is a change flag that, when true, replaces the adapter's contents with
 * FollowManager.followings.
 */
package app.mine.listeners;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.feature.base.livedata.StateData;
import com.priderix.avatar.view.fragment.mine.MineFollowFragment;

import java.util.List;

import app.avatar2.AvatarUserProfile;
import app.cache.FollowManager;

public final class MineFollowObserver implements Observer {

    public final MineFollowFragment fragment;
    public final int kind;

    public MineFollowObserver(MineFollowFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object content) {
        switch (kind) {
            case 0: {
                StateData state = (StateData) content;
                // 仅处理由列表中取消关注触发的结果
                if (fragment.selectedIndex >= 0) {
                    switch (state.state) {
                        case ERROR:
                            // selectedIndex is left unchanged on error, so a later result for the
                            // same row is still handled.
                            ToastUtils.showShort(2131886912);
                            break;
                        case SUCCESS:
                            FollowManager.loadFollowings();
                            // The user id is read at selectedIndex before that item is removed.
                            // The position is then reset so that later results are ignored.
                            FollowManager.localSaveFollowState(((AvatarUserProfile) fragment.followAdapter.getItem(fragment.selectedIndex)).getUserId(), Boolean.FALSE);
                            fragment.followAdapter.removeAt(fragment.selectedIndex);
                            fragment.selectedIndex = -1;
                            break;
                        default:
                            break;
                    }
                }
                break;
            }
            default: {
                Boolean changed = (Boolean) content;
                // content must not be null, since unboxing a null Boolean throws
                // NullPointerException.
                if (changed) {
                    List<AvatarUserProfile> follows = FollowManager.followings;
                    fragment.followAdapter.setList(follows);
                }
                break;
            }
        }
    }
}
