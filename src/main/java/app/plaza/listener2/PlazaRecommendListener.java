/*
 * Handles user gestures on the recommended-posts list: pull to refresh, paging when the end of the
 * list is reached, and taps on the parts of a post row. Paging asks PostRecommendViewModel for the
 * next page in a coroutine on its view-model scope. Refresh turns paging off and hands the reload
 * to a runnable posted on the list. Row taps require a login and are debounced with the fragment's
 * lastClickTime and clickDelay. A tap then opens a user's home page, passes the post to
 * PostUserUtils.followUser, opens the post, or likes it.
 */
package app.plaza.listener2;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.avatar2.AvatarPost;
import app.cache.ItemStore;
import app.model.PostSource;
import app.plaza.coroutine.PostRecommendExceptionHandler;
import app.plaza.coroutine.RecommendPostPageQuery;
import app.session.UserManager;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.priderix.avatar.core.repo.provider.TemplateCategoryRegistry;
import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.databinding.FragmentPlazaRecommendBinding;
import com.priderix.avatar.feature.plaza.ui.fragment.PlazaRecommendFragment;
import com.priderix.avatar.feature.plaza.viewmodel.PostRecommendViewModel;
import com.priderix.avatar.feature.plaza.viewmodel.PostViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineStart;

public final class PlazaRecommendListener implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, OnItemChildClickListener {
    public final PlazaRecommendFragment fragment;

    @Override
    public void onLoadMore() {
        PlazaRecommendFragment this$0 = fragment;
        int defaultIndex = PlazaRecommendFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // isSkeletonShown is set to true when paging and to false when refreshing.
        this$0.isSkeletonShown = true;
        PostRecommendViewModel postRecommendViewModel = this$0.getPostRecommendViewModel();
        // page is incremented before the check and stays incremented even when that page was
        // already requested. For example, page 3 becomes 4, and if 4 is in pendingIds no new query
        // starts.
        if (postRecommendViewModel.pendingIds.contains(++postRecommendViewModel.page)) {
            Intrinsics.stringPlus("queryRecommendPost: 已查询过页数 ", Integer.valueOf(postRecommendViewModel.page));
            return;
        }
        Intrinsics.stringPlus("queryRecommendPost: 查询推荐页数 ", Integer.valueOf(postRecommendViewModel.page));
        CoroutineExceptionHandler.Key keyId = CoroutineExceptionHandler.Key;
        // The query runs in the view model's scope, so it is cancelled when the view model is
        // cleared. Uncaught failures go to PostRecommendExceptionHandler.
        BuildersKt.launch(ViewModelKt.getViewModelScope(postRecommendViewModel), new PostRecommendExceptionHandler(CoroutineExceptionHandler.Key, postRecommendViewModel), CoroutineStart.DEFAULT, new RecommendPostPageQuery(postRecommendViewModel, null));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        PlazaRecommendFragment this$0 = fragment;
        int defaultIndex = PlazaRecommendFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "$noName_0");
        Intrinsics.checkNotNullParameter(view, "view");
        // Taps from a user who isn't logged in do nothing. Because this check comes before the
        // debounce, those taps never update lastClickTime.
        if (!this$0.checkLogin()) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // Ignore repeated clicks within the click delay
        if (currentTimeMillis - this$0.lastClickTime <= this$0.clickDelay) {
            return;
        }
        this$0.lastClickTime = currentTimeMillis;
        // currentPosition is recorded before the row is read, so it holds the tapped row even when
        // no branch below matches.
        this$0.currentPosition = position;
        AvatarPost avatarPost = (AvatarPost) this$0.getPostContentAdapter().getData().get(position);
        int id = view.getId();
        int userClicked = 0;
        // The avatar and the name share one action: opening the post author's home page.
        if (id == R.id.iv_user_avatar || id == R.id.tv_user_name) {
            userClicked = 1;
        }
        if (userClicked != 0) {
            // Tapping one's own post shows a toast instead of navigating.
            if (Intrinsics.areEqual(avatarPost.getUserId(), UserManager.getUserId())) {
                ToastUtils.showShort(R.string.toast_to_other_home_page_fail);
                return;
            }
            Number userId = avatarPost.getUserId();
            Intrinsics.checkNotNullExpressionValue(userId, "avatarPost.userId");
            ActionPlazaToOthersHomePage action = new ActionPlazaToOthersHomePage(userId.longValue());
            // Navigation goes through the parent fragment's nav controller rather than this
            // fragment's own.
            NavHostFragment.findNavController(this$0.requireParentFragment()).navigate(action);
        } else if (id == R.id.tv_follow) {
            PostUserUtils.followUser(avatarPost, "avatarPost.userId", this$0.getPostViewModel());
        } else if (id == R.id.tv_comment || id == R.id.tv_content) {
            // The post is stored in ItemStore before navigating, because the nav action itself
            // carries only the author's user id.
            ItemStore.store(avatarPost);
            try {
                Number userId2 = avatarPost.getUserId();
                Intrinsics.checkNotNullExpressionValue(userId2, "avatarPost.userId");
                ActionPlazaToPostDetails action2 = new ActionPlazaToPostDetails(userId2.longValue());
                NavHostFragment.findNavController(this$0.requireParentFragment()).navigate(action2);
            } catch (Exception unused) {
            }
            // The post is added to the RECOMMEND category even when navigation threw.
            TemplateCategoryRegistry.addTemplateToCategory(PostSource.RECOMMEND, avatarPost);
        } else if (id == R.id.iv_share) {
            // Share clicks are ignored here
        } else if (id == R.id.frame_like) {
            PostViewModel postViewModel = this$0.getPostViewModel();
            Number postId = avatarPost.getId();
            Intrinsics.checkNotNullExpressionValue(postId, "avatarPost.id");
            // Only the like request is sent here; the row is not changed in this method.
            postViewModel.likePost(postId.longValue());
        }
    }

    @Override
    public void onRefresh() {
        PlazaRecommendFragment this$0 = fragment;
        int defaultIndex = PlazaRecommendFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.isSkeletonShown = false;
        // Paging is switched off while refreshing, so no load-more can start during the reload.
        this$0.getPostContentAdapter().getLoadMoreModule().setEnableLoadMore(false);
        FragmentPlazaRecommendBinding fragmentPlazaRecommendBinding = this$0.binding;
        if (fragmentPlazaRecommendBinding != null) {
            // The reload runs 300 ms later through a runnable posted on the recycler view.
            fragmentPlazaRecommendBinding.recyclerView.postDelayed(new androidx.constraintlayout.helper.widget.HostDispatchRunnable(this$0), 300L);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * mode is not stored, and one instance serves all three listener roles.
     */
    public PlazaRecommendListener(PlazaRecommendFragment fragment, int mode) {
        this.fragment = fragment;
    }
}
