/*
 * Shares one LiveData observer class across four fragments, with each constructor fixing mode and
 * target: paging for the star category list, joining text for the nine-grid text editor,
 * refreshing follow counts, and applying the result of a follow toggle in the fans list. Each
 * branch casts target back to the fragment type it expects, so mode and target must stay paired as
 * the constructors set them.
 */
package app.avatar.callbacks;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.feature.base.livedata.StateData;
import com.priderix.avatar.view.fragment.StarCategoryDetailsFragment;
import com.priderix.avatar.view.fragment.TextNineGridTextSettingFragment;
import com.priderix.avatar.view.fragment.mine.MineFollowFransFragment;
import com.priderix.avatar.view.fragment.mine.MineFransFragment;

import java.util.List;
import java.util.Objects;

import app.cache.FollowManager;
import app.avatar2.AvatarUserProfile;

public final class FragmentDataObserver implements Observer {
    public final int mode;
    public final Object target;

    @Override
    public final void onChanged(Object value) {
        switch (this.mode) {
            case 0: {
                StarCategoryDetailsFragment fragment = (StarCategoryDetailsFragment) this.target;
                List list = (List) value;
                int initialValue = StarCategoryDetailsFragment.initialValue;
                Objects.requireNonNull(fragment);
                // A null list stands for a failed load. Otherwise a page shorter than 60 items
                // ends paging, and the load-more state is updated before the new rows are
                // appended.
                if (list == null) {
                    fragment.adapter.getLoadMoreModule().loadMoreFail();
                } else {
                    if (list.size() < 60) {
                        fragment.adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        fragment.adapter.getLoadMoreModule().loadMoreComplete();
                    }
                    fragment.adapter.addData(list);
                }
                return;
            }
            case 1: {
                TextNineGridTextSettingFragment fragment = (TextNineGridTextSettingFragment) this.target;
                List list = (List) value;
                int defaultIndex = TextNineGridTextSettingFragment.defaultIndex;
                Objects.requireNonNull(fragment);
                StringBuilder builder = new StringBuilder();
                // The strings are joined with no separator, so ["ab", "c"] becomes "abc".
                for (String text : (List<String>) list) {
                    builder.append(text);
                }
                fragment.binding.editInput.setText(builder);
                return;
            }
            case 2: {
                MineFollowFransFragment fragment = (MineFollowFransFragment) this.target;
                Boolean changed = (Boolean) value;
                int defaultPosition = MineFollowFransFragment.defaultPosition;
                Objects.requireNonNull(fragment);
                // Only a true value refreshes the counts. False leaves them unchanged.
                if (changed) {
                    fragment.updateCounts();
                }
                return;
            }
            default: {
                MineFransFragment fragment = (MineFransFragment) this.target;
                StateData stateData = (StateData) value;
                // position is the fans-list row whose follow request is pending. A negative value
                // means none is pending, so the result is ignored.
                int position = fragment.position;
                if (position >= 0) {
                    AvatarUserProfile profile = (AvatarUserProfile) fragment.fansAdapter.getItem(position);
                    // the follow state the request was meant to set
                    boolean follow = !FollowManager.isFollow(profile.getUserId());
                    switch (stateData.state) {
                        case ERROR:
                            // On error the toast depends on whether the request was a follow or an
                            // unfollow. The local follow state and position are left unchanged.
                            if (follow) {
                                ToastUtils.showShort(2131886859);
                                break;
                            }
                            ToastUtils.showShort(2131886912);
                            break;
                        case SUCCESS:
                            // On success the followings are reloaded, the new state is saved
                            // locally, and the row is redrawn. position is then reset to -1 so
                            // later results are ignored.
                            FollowManager.loadFollowings();
                            FollowManager.localSaveFollowState(profile.getUserId(), follow);
                            fragment.fansAdapter.notifyItemChanged(fragment.position);
                            fragment.position = -1;
                            break;
                        default:
                            break;
                    }
                }
                return;
            }
        }
    }

    /**
     * Each constructor fixes one mode, 0 to 3, matching the branches of onChanged.
     */
    public FragmentDataObserver(StarCategoryDetailsFragment fragment) {
        this.mode = 0;
        this.target = fragment;
    }

    public FragmentDataObserver(TextNineGridTextSettingFragment fragment) {
        this.mode = 1;
        this.target = fragment;
    }

    public FragmentDataObserver(MineFollowFransFragment fragment) {
        this.mode = 2;
        this.target = fragment;
    }

    public FragmentDataObserver(MineFransFragment fragment) {
        this.mode = 3;
        this.target = fragment;
    }
}
