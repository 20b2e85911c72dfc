/*
 * Observes live data for the plaza recommend list, with the kind of data fixed at construction.
 * Kind 0 handles post-list load results, 1 refresh requests, 2 category lists and 3 like results;
 * any other value handles follow results. A refresh request clears the list and queries again, and
 * the next successful load places pinned posts first. Other successful loads are appended and
 * drive the load-more footer. Like and follow results find their row through AnsweredRow.of;
 * success updates the post, the shared caches and the row, and failure only shows a toast.
 */
package app.plaza.listener2;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.base.livedata.StateData;
import com.priderix.avatar.feature.databinding.FragmentPlazaRecommendBinding;
import com.priderix.avatar.feature.plaza.ui.fragment.PlazaRecommendFragment;
import com.priderix.avatar.feature.plaza.ui.view.CategoryView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import app.avatar2.AvatarPost;
import app.cache.FollowManager;
import app.cache.LikeCache;
import app.model.PostSource;
import com.priderix.avatar.core.repo.provider.TemplateCategoryRegistry;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * 广场-推荐界面观察者
 */
public final class PlazaRecommendObserver implements Observer {
    public final PlazaRecommendFragment fragment;
    /**
     * Picks the branch in onChanged; any value outside 0 to 3 is handled as a follow result.
     */
    public final int kind;

    public PlazaRecommendObserver(PlazaRecommendFragment fragment, int x) {
        this.kind = x;
        this.fragment = fragment;
    }


    @Override
    public final void onChanged(Object o) {
        int kind = this.kind;
        // Scratch values shared by the branches: lastTopIndex stays -1 when no pinned row is
        // found, and index counts rows in the follow loop.
        int lastTopIndex = -1;
        int index = 0;
        switch(kind){
            case 0: {
                PlazaRecommendFragment fragment = this.fragment;
                StateData stateData = (StateData) o;
                int DEFAULT_INDEX = PlazaRecommendFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Whatever the state, the empty view switches to its text hint, the
                // pull-to-refresh spinner stops and load-more is re-enabled.
                fragment.getEmptyDataView().showTextHint();
                FragmentPlazaRecommendBinding fragmentPlazaRecommendBinding = fragment.binding;
                if (fragmentPlazaRecommendBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentPlazaRecommendBinding.swipeRefreshLayout.setRefreshing(false);
                fragment.getPostContentAdapter().getLoadMoreModule().setEnableLoadMore(true);
                List<AvatarPost> data = (List) fragment.getPostContentAdapter().getData();
                Intrinsics.stringPlus("initData: 数据展示之前 列表条目 ", data.size());
                StateData.State state = stateData.state;
                switch (state) {
                    case ERROR: {
                        // The skeleton placeholder is hidden only when the list has no rows yet.
                        if (data.size() <= 0) {
                            com.ethanhua.skeleton.SkeletonScreen skeletonScreen = fragment.skeletonScreen;
                            if (skeletonScreen != null) {
                                skeletonScreen.hide();
                            }
                        }
                        fragment.getEmptyDataView().setTvLoading(fragment.getString(R.string.view_empty_data_swipe_refresh_tv_hint));
                        break;
                    }
                    case SUCCESS: {
                        if (data.size() <= 0) {
                            com.ethanhua.skeleton.SkeletonScreen skeletonScreen = fragment.skeletonScreen;
                            if (skeletonScreen != null) {
                                skeletonScreen.hide();
                            }
                        }
                        fragment.getEmptyDataView().setTvLoading(fragment.getString(R.string.view_empty_data_query_data_empty_tv_hint));
                        // A success that carries no data stops here, after the hint text has been
                        // updated.
                        List<AvatarPost> list = (List) stateData.data;
                        if (list == null) {
                            break;
                        }
                        // isSkeletonShown is false after a refresh request resets it. In that case
                        // the result is handled as a first page, and pinned posts go on top.
                        if (!fragment.isSkeletonShown) {
                            Intrinsics.stringPlus("initData: 最新数据展示 ", list.size());
                            // Both filters keep the received order within the pinned group and
                            // within the unpinned group.
                            List topPosts = new ArrayList();
                            for (Object post : list) {
                                if (((AvatarPost) post).getTop()) {
                                    topPosts.add(post);
                                }
                            }
                            List otherPosts = new ArrayList();
                            for (Object post : list) {
                                if (!((AvatarPost) post).getTop()) {
                                    otherPosts.add(post);
                                }
                            }
                            fragment.getPostContentAdapter().addData(0, topPosts);
                            // 置顶动态之后插入其余动态
                            ListIterator<AvatarPost> reverse = (ListIterator) fragment.getPostContentAdapter().getData().listIterator((fragment.getPostContentAdapter().getData().size()));
                            while (reverse.hasPrevious()) {
                                if (reverse.previous().getTop()) {
                                    lastTopIndex = reverse.nextIndex();
                                    break;
                                }
                            }
                            // Example: on an empty list, [A pinned, B, C pinned, D] first gives
                            // [A, C]. The scan finds C at index 1, so B and D are inserted at 2,
                            // giving [A, C, B, D]. With no pinned row, they are inserted at 0.
                            fragment.getPostContentAdapter().addData(lastTopIndex + 1, otherPosts);
                            FragmentPlazaRecommendBinding scrollBinding = fragment.binding;
                            if (scrollBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // This first-page path leaves load-more enabled without ending or
                            // completing it, and scrolls to the top so the pinned posts are
                            // visible.
                            scrollBinding.recyclerView.scrollToPosition(0);
                            break;
                        } else {
                            fragment.getPostContentAdapter().addData(list);
                            Intrinsics.stringPlus("initData: 添加数据条目 ", list.size());
                            // A page shorter than 20 rows ends paging and keeps the no-more footer
                            // visible; 20 or more completes this load so another page can be
                            // requested. For example, 13 rows ends paging and 20 rows does not.
                            if (list.size() < 20) {
                                fragment.getPostContentAdapter().getLoadMoreModule().loadMoreEnd(false);
                                break;
                            } else {
                                fragment.getPostContentAdapter().getLoadMoreModule().loadMoreComplete();
                                break;
                            }
                        }
                    }
                    default: {
                        break;
                    }
                }
                break;
            }
            case 1: {
                PlazaRecommendFragment fragment = this.fragment;
                Boolean needRefresh = (Boolean) o;
                int DEFAULT_INDEX = PlazaRecommendFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null or false value means no refresh is wanted.
                if (needRefresh == null || !needRefresh.booleanValue()) {
                    return;
                }
                // Rows are removed directly from the adapter's list, so notifyDataSetChanged is
                // needed to redraw them.
                fragment.getPostContentAdapter().getData().clear();
                fragment.getPostContentAdapter().notifyDataSetChanged();
                fragment.getEmptyDataView().showLoadingIndicator();
                fragment.getPostRecommendViewModel().getPostList().clear();
                // Reset before the query so that its result goes through the first-page path,
                // which places pinned posts first.
                fragment.isSkeletonShown = false;
                fragment.getPostRecommendViewModel().queryRecommendPost();
                break;
            }
            case 2: {
                PlazaRecommendFragment fragment = this.fragment;
                List list = (List) o;
                int DEFAULT_INDEX = PlazaRecommendFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                CategoryView categoryView = fragment.categoryView;
                // Category lists that arrive before the category view exists are dropped, not kept
                // for later.
                if (categoryView == null) {
                    break;
                }
                // A null list throws NullPointerException here.
                Intrinsics.checkNotNullExpressionValue(list, "it");
                categoryView.setCategoryList(list);
                break;
            }
            default: {
                PlazaRecommendFragment fragment = this.fragment;
                StateData stateData = (StateData) o;
                int DEFAULT_INDEX = PlazaRecommendFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A negative position means the result matches no row, and it is ignored. The
                // follow lookup passes true where the like lookup passes false.
                int position = AnsweredRow.of(fragment.getPostContentAdapter().getData(), stateData.data, true, fragment.currentPosition);
                if (position < 0) {
                    break;
                }
                AvatarPost avatarPost = (AvatarPost) fragment.getPostContentAdapter().getItem(position);
                // isFollow is the opposite of the row's current flag, which is the state the
                // request asked for; for a post not yet followed it is true.
                boolean isFollow = !avatarPost.getFollow();
                StateData.State state = stateData.state;
                switch (state) {
                    case ERROR: {
                        // A failure leaves the post unchanged and only picks the toast that
                        // matches the requested change.
                        if (isFollow) {
                            ToastUtils.showShort(R.string.toast_follow_mine_post_fail);
                            break;
                        } else {
                            ToastUtils.showShort(R.string.toast_un_follow_mine_post_fail);
                            break;
                        }
                    }
                    case SUCCESS: {
                        avatarPost.setFollow(isFollow);
                        // The new state is cached before any row is redrawn.
                        FollowManager.cacheFollowState(avatarPost);
                        fragment.getPostContentAdapter().refreshFollow(position);
                        // 同一用户的其他动态也刷新关注状态
                        for (Object element : fragment.getPostContentAdapter().getData()) {
                            // index only becomes negative if the counter overflows past
                            // Integer.MAX_VALUE.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            AvatarPost otherPost = (AvatarPost) element;
                            // Redraws every other row by the same user and skips the row already
                            // refreshed. userIds are compared with null-safe equality. This loop
                            // only redraws those rows and does not set their follow field.
                            if (Intrinsics.areEqual(avatarPost.getUserId(), otherPost.getUserId()) && position != index) {
                                fragment.getPostContentAdapter().refreshFollow(index);
                            }
                            index++;
                        }
                        break;
                    }
                    default: {
                        break;
                    }
                }
                break;
            }
            case 3: {
                PlazaRecommendFragment fragment = this.fragment;
                StateData stateData = (StateData) o;
                int DEFAULT_INDEX = PlazaRecommendFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                int position = AnsweredRow.of(fragment.getPostContentAdapter().getData(), stateData.data, false, fragment.currentPosition);
                if (position < 0) {
                    break;
                }
                // isLike is the opposite of the row's current like flag, which is the state the
                // request asked for.
                boolean isLike = !((AvatarPost) fragment.getPostContentAdapter().getItem(position)).getLike();
                StateData.State state = stateData.state;
                switch (state) {
                    case ERROR: {
                        if (isLike) {
                            ToastUtils.showShort(R.string.toast_like_mine_post_fail);
                            break;
                        } else {
                            ToastUtils.showShort(R.string.toast_unlike_mine_post_fail);
                            break;
                        }
                    }
                    case SUCCESS: {
                        // The result applies to the post whose id it carries, wherever later
                        // taps have moved currentPosition.
                        AvatarPost post = (AvatarPost) fragment.getPostContentAdapter().getData().get(position);
                        post.setLike(isLike);
                        // A missing like count is treated as 0 before it is adjusted.
                        if (post.getNumberLike() == null) {
                            post.setNumberLike(0);
                        }
                        // A like raises the count by one, so 5 becomes 6, and adds the post to the
                        // recommend template category. An unlike lowers it by one, so 5 becomes 4.
                        if (isLike) {
                            post.setNumberLike(post.getNumberLike().intValue() + 1);
                            TemplateCategoryRegistry.addTemplateToCategory(PostSource.RECOMMEND, post);
                        } else {
                            post.setNumberLike(post.getNumberLike().intValue() - 1);
                        }
                        // LikeCache.likes is keyed by post id, so a repeated result for the same
                        // post replaces the earlier entry.
                        Map<Long, AvatarPost> likes = LikeCache.likes;
                        Long id = post.getId();
                        ((HashMap) likes).put(id, post);
                        fragment.getPostContentAdapter().refreshLike(position);
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }
        }   }
}
