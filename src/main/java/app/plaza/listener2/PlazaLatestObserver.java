/*
 * Applies results from the latest-posts view models to PlazaLatestFragment, with the branch chosen
 * by the type given at construction. Type 0 handles a page of posts, 1 a like answer, 2 a follow
 * answer, and any other value a Boolean that asks for a refresh. The page branch relies on the
 * fragment's hasRequested flag, set by PlazaLatestListener, to choose between appending and
 * inserting at the top. The like and follow branches locate the affected row through
 * AnsweredRow.of, then change the post in place and redraw only the rows involved.
 */
package app.plaza.listener2;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.core.repo.provider.TemplateCategoryRegistry;
import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.base.livedata.StateData;
import com.priderix.avatar.feature.databinding.FragmentPlazaLatestBinding;
import com.priderix.avatar.feature.plaza.ui.fragment.PlazaLatestFragment;

import app.cache.FollowManager;
import app.cache.LikeCache;
import app.avatar2.AvatarPost;
import app.model.PostSource;
import skeleton.SkeletonScreen;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PlazaLatestObserver implements Observer {

    public final int type;

    public final PlazaLatestFragment fragment;

    public PlazaLatestObserver(PlazaLatestFragment plazaLatestFragment, int i) {
        this.type = i;
        this.fragment = plazaLatestFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                PlazaLatestFragment plazaLatestFragment = this.fragment;
                StateData stateData = (StateData) obj;
                // Every answer, whatever its state, ends the refresh spinner and re-enables
                // load-more. This undoes what onRefresh and the refresh branch below switched off.
                plazaLatestFragment.getEmptyDataView().showTextHint();
                FragmentPlazaLatestBinding fragmentPlazaLatestBinding = plazaLatestFragment.binding;
                fragmentPlazaLatestBinding.refreshLayout.setRefreshing(false);
                plazaLatestFragment.getContentAdapter().getLoadMoreModule().setEnableLoadMore(true);
                List<AvatarPost> list = (List) plazaLatestFragment.getContentAdapter().getData();
                StateData.State state = stateData.state;
                if (state == StateData.State.ERROR) {
                    // The loading skeleton is hidden only while the list is still empty; when rows
                    // are already on screen it is left alone.
                    if (list.size() <= 0) {
                        SkeletonScreen loadingView2 = plazaLatestFragment.loadingSkeleton;
                        if (loadingView2 != null) {
                            loadingView2.hide();
                        }
                    }
                    // An error and a success set different hint strings on the empty view.
                    plazaLatestFragment.getEmptyDataView().setTvLoading(plazaLatestFragment.getString(R.string.view_empty_data_swipe_refresh_tv_hint));
                } else if (state == StateData.State.SUCCESS) {
                    if (list.size() <= 0) {
                        SkeletonScreen loadingView22 = plazaLatestFragment.loadingSkeleton;
                        if (loadingView22 != null) {
                            loadingView22.hide();
                        }
                    }
                    plazaLatestFragment.getEmptyDataView().setTvLoading(plazaLatestFragment.getString(R.string.view_empty_data_query_data_empty_tv_hint));
                    List list2 = (List) stateData.data;
                    if (list2 != null) {
                        if (plazaLatestFragment.hasRequested) {
                            // next page: append and close paging when the page is short
                            plazaLatestFragment.getContentAdapter().addData(list2);
                            Intrinsics.stringPlus("initData: 添加数据条目 ", list2.size());
                            // A page with fewer than 20 posts is taken as the last one. A page of
                            // 12 posts ends paging through loadMoreEnd, while a page of 20 posts
                            // calls loadMoreComplete so that another page can be requested.
                            if (list2.size() < 20) {
                                plazaLatestFragment.getContentAdapter().getLoadMoreModule().loadMoreEnd(false);
                            } else {
                                plazaLatestFragment.getContentAdapter().getLoadMoreModule().loadMoreComplete();
                            }
                        } else {
                            Intrinsics.stringPlus("initData: 最新数据展示 ", list2.size());
                            // A first page or refresh is inserted before the existing rows rather
                            // than replacing them, and the list scrolls to the top to show it.
                            plazaLatestFragment.getContentAdapter().addData(0, list2);
                            FragmentPlazaLatestBinding fragmentPlazaLatestBinding3 = plazaLatestFragment.binding;
                            fragmentPlazaLatestBinding3.recyclerView.scrollToPosition(0);
                        }
                    }
                }
                return;
            case 1:
                PlazaLatestFragment plazaLatestFragment2 = this.fragment;
                StateData stateData2 = (StateData) obj;
                // AnsweredRow.of is given the adapter data, the answer's payload and currentIndex
                // (with false here and true in the follow branch). A negative result drops the
                // answer.
                int position2 = AnsweredRow.of(plazaLatestFragment2.getContentAdapter().getData(), stateData2.data, false, plazaLatestFragment2.currentIndex);
                if (position2 < 0) {
                    return;
                }
                // z3 is the like state being requested, the inverse of the flag of the post the
                // answer carries (at currentIndex for an error). It is read before the result is
                // applied so the error toast names the action that failed.
                boolean z3 = !((AvatarPost) plazaLatestFragment2.getContentAdapter().getItem(position2)).getLike().booleanValue();
                StateData.State state2 = stateData2.state;
                if (state2 == StateData.State.ERROR) {
                    if (z3) {
                        ToastUtils.showShort(R.string.toast_like_mine_post_fail);
                    } else {
                        ToastUtils.showShort(R.string.toast_unlike_mine_post_fail);
                    }
                } else if (state2 == StateData.State.SUCCESS) {
                    AvatarPost avatarPost2 = (AvatarPost) plazaLatestFragment2.getContentAdapter().getData().get(position2);
                    avatarPost2.setLike(Boolean.valueOf(z3));
                    // A missing like count is treated as 0 before it is adjusted, so a first like
                    // on a post with no count shows 1.
                    if (avatarPost2.getNumberLike() == null) {
                        avatarPost2.setNumberLike(0);
                    }
                    if (z3) {
                        avatarPost2.setNumberLike(avatarPost2.getNumberLike().intValue() + 1);
                        // Only a like, not an unlike, also adds the post to the LATEST category in
                        // TemplateCategoryRegistry.
                        TemplateCategoryRegistry.addTemplateToCategory(PostSource.LATEST, avatarPost2);
                    } else {
                        avatarPost2.setNumberLike(avatarPost2.getNumberLike().intValue() - 1);
                    }
                    // The updated post is stored in LikeCache.likes under its id, replacing any
                    // earlier entry, and then refreshLike redraws that row.
                    Map<Long, AvatarPost> postCache = LikeCache.likes;
                    Long id = avatarPost2.getId();
                    ((HashMap) postCache).put(id, avatarPost2);
                    plazaLatestFragment2.getContentAdapter().refreshLike(position2);
                }
                return;
            case 2:
                PlazaLatestFragment plazaLatestFragment3 = this.fragment;
                StateData stateData3 = (StateData) obj;
                int position3 = AnsweredRow.of(plazaLatestFragment3.getContentAdapter().getData(), stateData3.data, true, plazaLatestFragment3.currentIndex);
                if (position3 < 0) {
                    return;
                }
                AvatarPost avatarPost3 = (AvatarPost) plazaLatestFragment3.getContentAdapter().getItem(position3);
                // As in the like branch, z4 is the follow state being requested. It is read before
                // any change, so the error toast names the action that failed.
                boolean z4 = !avatarPost3.getFollow().booleanValue();
                StateData.State state3 = stateData3.state;
                int i2 = 0;
                if (state3 == StateData.State.ERROR) {
                    if (z4) {
                        ToastUtils.showShort(R.string.toast_follow_mine_post_fail);
                    } else {
                        ToastUtils.showShort(R.string.toast_un_follow_mine_post_fail);
                    }
                } else if (state3 == StateData.State.SUCCESS) {
                    avatarPost3.setFollow(Boolean.valueOf(z4));
                    // On success the flag is flipped on the post itself, and the post is then
                    // passed to FollowManager.cacheFollowState.
                    FollowManager.cacheFollowState(avatarPost3);
                    plazaLatestFragment3.getContentAdapter().refreshFollow(position3);
                    // refresh the other posts of the same user
                    for (Object obj2 : plazaLatestFragment3.getContentAdapter().getData()) {
                        int i3 = i2 + 1;
                        AvatarPost avatarPost4 = (AvatarPost) obj2;
                        if (Intrinsics.areEqual(avatarPost3.getUserId(), avatarPost4.getUserId()) && position3 != i2) {
                            plazaLatestFragment3.getContentAdapter().refreshFollow(i2);
                        }
                        i2 = i3;
                    }
                }
                return;
            default:
                PlazaLatestFragment plazaLatestFragment4 = this.fragment;
                Boolean bool = (Boolean) obj;
                // Only true triggers a reload; false is ignored. The steps repeat onRefresh and
                // also turn the spinner on.
                if (bool.booleanValue()) {
                    FragmentPlazaLatestBinding fragmentPlazaLatestBinding4 = plazaLatestFragment4.binding;
                    fragmentPlazaLatestBinding4.refreshLayout.setRefreshing(true);
                    plazaLatestFragment4.hasRequested = false;
                    plazaLatestFragment4.getContentAdapter().getLoadMoreModule().setEnableLoadMore(false);
                    FragmentPlazaLatestBinding fragmentPlazaLatestBinding5 = plazaLatestFragment4.binding;
                    // Type 1 of PlazaLatestReloadTask runs the same query as type 0.
                    fragmentPlazaLatestBinding5.recyclerView.postDelayed(new PlazaLatestReloadTask(plazaLatestFragment4, 1), 300L);
                }
                return;
        }
    }
}
