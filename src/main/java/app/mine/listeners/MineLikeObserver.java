/*
 * Reacts to three kinds of LiveData results for MineLikeFragment, picked by type: like results,
 * follow results and pages of posts. Like and follow results are first matched to an adapter row
 * with AnsweredRow.of, and a negative index drops the result. A successful like toggle updates the
 * post, caches it in LikeCache and removes its row. A successful follow toggle redraws every row
 * by the same user. A page either replaces or extends the adapter's data, and then the load-more
 * footer is updated.
 */
package app.mine.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priderix.avatar.core.ui.view.PostEmptyDataView;
import com.priderix.avatar.feature.base.livedata.StateData;
import com.priderix.avatar.view.adapter.MineLikeAdapter;
import com.priderix.avatar.view.fragment.mine.MineLikeFragment;

import app.avatar2.AvatarPost;
import app.cache.FollowManager;
import app.cache.LikeCache;
import app.dialog.listeners.DispatchListener;
import app.plaza.listener2.AnsweredRow;

import iterators.ListWrapper;
import iterators.FilterIterator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class MineLikeObserver implements Observer {

    public final int type;

    public final MineLikeFragment fragment;

    public MineLikeObserver(MineLikeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0: {
                MineLikeFragment mineLikeFragment = (MineLikeFragment) this.fragment;
                StateData stateData = (StateData) value;
                // The affected post is the one whose id the answer carries; for an error, the one
                // at page, which MineLikeListener sets to the clicked row before sending the request.
                int position = AnsweredRow.of(mineLikeFragment.likeAdapter.getData(), stateData.data, false, mineLikeFragment.page);
                if (position < 0) {
                    return;
                }
                AvatarPost avatarPost = (AvatarPost) mineLikeFragment.likeAdapter.getItem(position);
                // like is the requested state, the opposite of the current one; on ERROR it
                // chooses which of two toasts to show.
                boolean like = !avatarPost.getLike();
                int numberLike = avatarPost.getNumberLike().intValue() - 1;
                switch (stateData.state) {
                    case ERROR:
                        if (like) {
                            ToastUtils.showShort(2131886867);
                            return;
                        } else {
                            ToastUtils.showShort(2131886914);
                            return;
                        }
                    case SUCCESS:
                        avatarPost.setLike(like);
                        avatarPost.setNumberLike(numberLike);
                        // The updated post goes into the shared LikeCache map keyed by post id,
                        // replacing any earlier entry for that id.
                        Map<Long, AvatarPost> cachedPosts = LikeCache.likes;
                        Long id = avatarPost.getId();
                        ((HashMap) cachedPosts).put(id, avatarPost);
                        // The row is removed from the adapter, so position no longer refers to
                        // this post afterwards.
                        mineLikeFragment.likeAdapter.removeAt(position);
                        return;
                    default:
                        return;
                }
            }
            case 1: {
                MineLikeFragment mineLikeFragment2 = (MineLikeFragment) this.fragment;
                StateData stateData2 = (StateData) value;
                // Same lookup as the like case, but with true as the third argument.
                int position2 = AnsweredRow.of(mineLikeFragment2.likeAdapter.getData(), stateData2.data, true, mineLikeFragment2.page);
                if (position2 < 0) {
                    return;
                }
                AvatarPost avatarPost2 = (AvatarPost) mineLikeFragment2.likeAdapter.getItem(position2);
                // follow is the requested state; on ERROR it picks the toast, and the post is left
                // unchanged.
                boolean follow = !avatarPost2.getFollow();
                switch (stateData2.state) {
                    case ERROR:
                        if (follow) {
                            ToastUtils.showShort(2131886859);
                            return;
                        } else {
                            ToastUtils.showShort(2131886912);
                            return;
                        }
                    case SUCCESS:
                        avatarPost2.setFollow(follow);
                        // The new follow state is cached through FollowManager before any row is
                        // redrawn.
                        FollowManager.cacheFollowState(avatarPost2);
                        MineLikeAdapter likeAdapter = mineLikeFragment2.likeAdapter;
                        // skipPosition is set to each row's index immediately before that row is
                        // notified, here and in the loop below.
                        likeAdapter.notifyItemChanged(likeAdapter.skipPosition = position2);
                        List<AvatarPost> posts = mineLikeFragment2.likeAdapter.getData();
                        // refresh the other posts of the same user
                        for (int i3 = 0; i3 < posts.size(); i3++) {
                            // Matches rows by userId and skips the answered row, which was already
                            // refreshed above.
                            if (avatarPost2.getUserId().equals(posts.get(i3).getUserId()) && position2 != i3) {
                                // Example: with rows 0, 2 and 5 from one user and position2 = 2,
                                // row 2 was notified above and rows 0 and 5 are notified here.
                                MineLikeAdapter mineLikeAdapter = mineLikeFragment2.likeAdapter;
                                mineLikeAdapter.skipPosition = i3;
                                mineLikeAdapter.notifyItemChanged(i3);
                            }
                        }
                        return;
                    default:
                        return;
                }
            }
            default: {
                final MineLikeFragment fragment;
                fragment = (MineLikeFragment) this.fragment;
                StateData stateData3 = (StateData) value;
                PostEmptyDataView emptyView = fragment.emptyView;
                // Every page result, whatever its state, hides the empty view's loading layout and
                // shows its hint text.
                emptyView.linearLoading.setVisibility(View.GONE);
                emptyView.tvHint.setVisibility(View.VISIBLE);
                switch (stateData3.state) {
                    case ERROR:
                        // A failed load marks the current load-more attempt as failed and leaves
                        // the list data unchanged.
                        fragment.likeAdapter.getLoadMoreModule().loadMoreFail();
                        return;
                    case SUCCESS:
                        List value2 = (List) stateData3.data;
                        // A true loading flag, set by onLoadMore, means the page is appended;
                        // otherwise it is treated as a first load.
                        if (fragment.loading) {
                            BaseQuickAdapter adapter = fragment.likeAdapter;
                            Objects.requireNonNull(adapter);
                            // Null or empty pages append nothing. Rows rejected by
                            // DispatchListener.stickerFilterCase are dropped, and only appended
                            // pages go through this filter, not a first load.
                            if (value2 != null && !value2.isEmpty()) {
                                // filter the loaded page before appending it
                                ListWrapper sequence = new ListWrapper<>(value2);
                                DispatchListener filter = DispatchListener.stickerFilterCase;
                                FilterIterator iterator = new FilterIterator<>(sequence, filter);
                                ArrayList list = new ArrayList<>();
                                while (iterator.hasNext()) {
                                    list.add(iterator.next());
                                }
                                adapter.addData(list);
                            }
                        } else {
                            fragment.likeAdapter.getItemCount();
                            // A first load replaces the data only while the adapter holds at most
                            // one item, so a list that already shows posts is kept as it is.
                            if (fragment.likeAdapter.getItemCount() <= 1) {
                                fragment.likeAdapter.setNewInstance(value2);
                            }
                        }
                        // The footer uses the unfiltered page size. A null page or one with fewer
                        // than 20 items, e.g. 13, ends load-more, while a full page of 20
                        // completes it so it can trigger again.
                        if (value2 == null || value2.size() < 20) {
                            fragment.likeAdapter.getLoadMoreModule().loadMoreEnd();
                            return;
                        } else {
                            fragment.likeAdapter.getLoadMoreModule().loadMoreComplete();
                            return;
                        }
                    default:
                        return;
                }
            }
        }
    }
}
