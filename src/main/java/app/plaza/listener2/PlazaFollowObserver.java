/*
 * Observer for the follow feed screen, with caseId choosing among like results, follow results and
 * feed page loads. Like and follow results find the affected row with AnsweredRow.of from the
 * request data and selectedPosition; on SUCCESS they flip the flag on that post, update the shared
 * caches and refresh the changed rows, and on ERROR they show a toast. The page-load branch stops
 * the refresh spinner, re-enables load more and hides the skeleton while the list is empty. It
 * then appends a page or inserts fresh items at the top, depending on isLoadMore. The flipped
 * value comes from the row's current flag, so each result flips the row once more.
 */
package app.plaza.listener2;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.core.repo.provider.TemplateCategoryRegistry;
import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.base.livedata.StateData;
import com.priderix.avatar.feature.databinding.FragmentPlazaFollowBinding;
import com.priderix.avatar.feature.plaza.ui.fragment.PlazaFollowFragment;

import app.avatar2.AvatarPost;
import app.cache.FollowManager;
import app.cache.LikeCache;
import app.model.PostSource;
import skeleton.SkeletonScreen;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PlazaFollowObserver implements Observer {
    public final int caseId;
    public final PlazaFollowFragment fragment;

    public PlazaFollowObserver(PlazaFollowFragment plazaFollowFragment, int i) {
        this.caseId = i;
        this.fragment = plazaFollowFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Running index used only by the follow branch's loop over adapter rows.
        int i = 0;
        switch (this.caseId) {
            case 0: {
                PlazaFollowFragment plazaFollowFragment = this.fragment;
                StateData stateData = (StateData) obj;
                int noValue = PlazaFollowFragment.NO_VALUE;
                Intrinsics.checkNotNullParameter(plazaFollowFragment, "this$0");
                // The boolean argument is false for the like lookup and true for the follow
                // lookup. A negative position means no matching row, and the result is dropped.
                int position = AnsweredRow.of(plazaFollowFragment.getContentAdapter().getData(), stateData.data, false, plazaFollowFragment.selectedPosition);
                if (position < 0) {
                    return;
                }
                // The target state is the opposite of the row's current flag, since the row only
                // changes on SUCCESS; on ERROR it picks the like or unlike failure toast.
                boolean like = !((AvatarPost) plazaFollowFragment.getContentAdapter().getItem(position)).getLike();
                switch (stateData.state) {
                    case ERROR:
                        if (like) {
                            ToastUtils.showShort(R.string.toast_like_mine_post_fail);
                            break;
                        }
                        ToastUtils.showShort(R.string.toast_unlike_mine_post_fail);
                        break;
                    case SUCCESS: {
                        AvatarPost avatarPost = (AvatarPost) plazaFollowFragment.getContentAdapter().getData().get(position);
                        avatarPost.setLike(like);
                        if (like) {
                            // The count follows the flip, so 5 likes becomes 6 on like and 4 on
                            // unlike; only a new like adds the post to the FOLLOW category
                            // registry.
                            avatarPost.setLikeCount(avatarPost.getLikeCount().intValue() + 1);
                            TemplateCategoryRegistry.addTemplateToCategory(PostSource.FOLLOW, avatarPost);
                        } else {
                            avatarPost.setLikeCount(avatarPost.getLikeCount().intValue() - 1);
                        }
                        // The post is stored in LikeCache under its id after both like and unlike;
                        // the cast assumes the map is a HashMap.
                        Map<Long, AvatarPost> posts = LikeCache.likes;
                        Long id = avatarPost.getId();
                        ((HashMap) posts).put(id, avatarPost);
                        // Only the matched row redraws its like state.
                        plazaFollowFragment.getContentAdapter().refreshLike(position);
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            case 1: {
                PlazaFollowFragment plazaFollowFragment2 = this.fragment;
                StateData stateData2 = (StateData) obj;
                int noValue2 = PlazaFollowFragment.NO_VALUE;
                Intrinsics.checkNotNullParameter(plazaFollowFragment2, "this$0");
                int position = AnsweredRow.of(plazaFollowFragment2.getContentAdapter().getData(), stateData2.data, true, plazaFollowFragment2.selectedPosition);
                if (position < 0) {
                    return;
                }
                AvatarPost item = (AvatarPost) plazaFollowFragment2.getContentAdapter().getItem(position);
                // Same rule as likes: the target follow state is the opposite of the row's current
                // flag, and ERROR uses it to pick the toast.
                boolean follow = !item.getFollow();
                switch (stateData2.state) {
                    case ERROR:
                        if (follow) {
                            ToastUtils.showShort(R.string.toast_follow_mine_post_fail);
                            break;
                        }
                        ToastUtils.showShort(R.string.toast_un_follow_mine_post_fail);
                        break;
                    case SUCCESS:
                        item.setFollow(follow);
                        // The follow state is cached before any row is refreshed.
                        FollowManager.cacheFollowState(item);
                        plazaFollowFragment2.getContentAdapter().refreshFollow(position);
                        // refresh every other post of the same user
                        for (Object next : plazaFollowFragment2.getContentAdapter().getData()) {
                            int nextIndex = i + 1;
                            // Guards against the running index wrapping past Integer.MAX_VALUE
                            // into a negative value.
                            if (i < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            AvatarPost post = (AvatarPost) next;
                            // Every other row by the same user is refreshed as well: with rows by
                            // users A, B, A and position 0, only row 2 is refreshed here, because
                            // row 0 was refreshed above.
                            if (Intrinsics.areEqual(item.getUserId(), post.getUserId()) && position != i) {
                                plazaFollowFragment2.getContentAdapter().refreshFollow(i);
                            }
                            i = nextIndex;
                        }
                        break;
                    default:
                        break;
                }
                return;
            }
            default: {
                PlazaFollowFragment plazaFollowFragment3 = this.fragment;
                StateData stateData3 = (StateData) obj;
                int noValue3 = PlazaFollowFragment.NO_VALUE;
                Intrinsics.checkNotNullParameter(plazaFollowFragment3, "this$0");
                FragmentPlazaFollowBinding binding = plazaFollowFragment3.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Runs for every state, LOADING included, so the spinner stops and load more is
                // re-enabled before the state is examined.
                binding.refreshLayout.setRefreshing(false);
                plazaFollowFragment3.getContentAdapter().getLoadMoreHelper().setEnableLoadMore(true);
                List<AvatarPost> data = (List) plazaFollowFragment3.getContentAdapter().getData();
                switch (stateData3.state) {
                    case ERROR:
                        // The skeleton is hidden only while the list is empty. ERROR then sets the
                        // hint to the swipe-to-refresh text so the user can retry.
                        if (data.size() <= 0) {
                            SkeletonScreen loadingView = plazaFollowFragment3.skeletonScreen;
                            if (loadingView != null) {
                                loadingView.hide();
                            }
                        }
                        plazaFollowFragment3.getEmptyDataView().setTvHint(plazaFollowFragment3.getString(R.string.view_empty_data_swipe_refresh_tv_hint));
                        break;
                    case SUCCESS: {
                        if (data.size() <= 0) {
                            SkeletonScreen loadingView2 = plazaFollowFragment3.skeletonScreen;
                            if (loadingView2 != null) {
                                loadingView2.hide();
                            }
                        }
                        // SUCCESS uses the empty-post hint instead, for the case where the feed
                        // really has no posts.
                        plazaFollowFragment3.getEmptyDataView().setTvHint(plazaFollowFragment3.getString(R.string.view_post_empty_data_tv_hint));
                        List list = (List) stateData3.data;
                        // A null list leaves the adapter and the load-more state as they are.
                        if (list == null) {
                            break;
                        }
                        // isLoadMore chooses between appending at the end and prepending at the
                        // top.
                        if (plazaFollowFragment3.isLoadMore) {
                            plazaFollowFragment3.getContentAdapter().addData(list);
                            Intrinsics.stringPlus("initData: \u6dfb\u52a0\u6570\u636e\u6761\u76ee ", list.size());
                            // fewer than a full page means there is nothing more to load
                            if (list.size() < 20) {
                                // loadMoreEnd stops further paging: a page of 12 posts ends it,
                                // while a full page of 20 calls loadMoreComplete and allows
                                // another request.
                                plazaFollowFragment3.getContentAdapter().getLoadMoreHelper().loadMoreEnd();
                                break;
                            }
                            plazaFollowFragment3.getContentAdapter().getLoadMoreHelper().loadMoreComplete();
                            break;
                        }
                        Intrinsics.stringPlus("initData: \u6700\u65b0\u6570\u636e\u5c55\u793a ", list.size());
                        // Fresh items go in at index 0 ahead of the existing rows, and the list
                        // scrolls to the top so they are visible.
                        plazaFollowFragment3.getContentAdapter().insertItems(0, list);
                        FragmentPlazaFollowBinding binding2 = plazaFollowFragment3.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding2.recyclerView.scrollToPosition(0);
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
        }
    }
}
