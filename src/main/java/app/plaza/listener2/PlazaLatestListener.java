/*
 * Handles input on the latest-posts list of PlazaLatestFragment: pull-to-refresh, scrolling to the
 * end for more, and taps on child views of a post row. It works through fields of the fragment
 * that the observers in this package also read. hasRequested tells the result observer whether an
 * answer is appended (true, from onLoadMore) or put at the top (false, from onRefresh).
 * currentIndex tells the like and follow observers which row was tapped. Refresh is delayed
 * through PlazaLatestReloadTask, while paging launches a coroutine on the view model directly.
 */
package app.plaza.listener2;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.priderix.avatar.core.repo.provider.TemplateCategoryRegistry;
import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.databinding.FragmentPlazaLatestBinding;
import com.priderix.avatar.feature.plaza.ui.fragment.PlazaLatestFragment;
import com.priderix.avatar.feature.plaza.viewmodel.PostLatestViewModel;
import com.priderix.avatar.feature.plaza.viewmodel.PostViewModel;

import app.cache.ItemStore;
import app.avatar2.AvatarPost;
import app.model.PostSource;
import app.plaza.coroutine.PostLatestExceptionHandler;
import app.plaza.coroutine.QueryLatestPostByPage;
import app.session.UserManager;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class PlazaLatestListener implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, OnItemChildClickListener {

    public final PlazaLatestFragment fragment;

    public PlazaLatestListener(PlazaLatestFragment plazaLatestFragment, int i) {
        this.fragment = plazaLatestFragment;
    }

    @Override
    public void onRefresh() {
        PlazaLatestFragment plazaLatestFragment = this.fragment;
        // Marks the next result as a fresh first page and disables load-more while the refresh is
        // pending. The result observer enables load-more again when any answer arrives.
        plazaLatestFragment.hasRequested = false;
        plazaLatestFragment.getContentAdapter().getLoadMoreModule().setEnableLoadMore(false);
        FragmentPlazaLatestBinding fragmentPlazaLatestBinding = plazaLatestFragment.binding;
        // The query starts 300 ms later on the list's message queue, through PlazaLatestReloadTask
        // with type 0.
        fragmentPlazaLatestBinding.recyclerView.postDelayed(new PlazaLatestReloadTask(plazaLatestFragment, 0), 300L);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        PlazaLatestFragment plazaLatestFragment = this.fragment;
        if (plazaLatestFragment.ensureLoggedIn()) {
            long currentTimeMillis = System.currentTimeMillis();
            // ignore clicks that follow too quickly on the previous one
            if (currentTimeMillis - plazaLatestFragment.lastActionTime <= plazaLatestFragment.hideDelayMillis) {
                return;
            }
            plazaLatestFragment.lastActionTime = currentTimeMillis;
            // The like and follow observers read currentIndex when an error arrives, so it must
            // be set before any request.
            plazaLatestFragment.currentIndex = i;
            // The row is read from the adapter data at the tapped position, so i must lie within
            // the current data.
            AvatarPost avatarPost = (AvatarPost) plazaLatestFragment.getContentAdapter().getData().get(i);
            int id = view.getId();
            if (id == R.id.iv_user_avatar || id == R.id.tv_user_name) {
                // Tapping one's own avatar or name shows a toast instead of opening the other-user
                // page.
                if (Intrinsics.areEqual(avatarPost.getUserId(), UserManager.getUserId())) {
                    ToastUtils.showShort(R.string.toast_to_other_home_page_fail);
                    return;
                }
                Number userId = avatarPost.getUserId();
                NavHostFragment.findNavController(plazaLatestFragment.requireParentFragment()).navigate(new ActionPlazaToOthersHomePage(userId.longValue()));
            } else if (id != R.id.tv_follow) {
                if (id != R.id.tv_comment && id != R.id.tv_content) {
                    if (id == R.id.iv_share) {
                        return;
                    }
                    if (id == R.id.frame_like) {
                        // A like tap sends only the post id, and the row is not changed here.
                        PostViewModel postViewModel = plazaLatestFragment.getPostViewModel();
                        Number id2 = avatarPost.getId();
                        postViewModel.likePost(id2.longValue());
                        return;
                    }
                    return;
                }
                // The post is placed in ItemStore before the navigation is tried. The category
                // registry is updated afterwards, even when the navigation throws.
                ItemStore.store(avatarPost);
                try {
                    Number userId2 = avatarPost.getUserId();
                    NavHostFragment.findNavController(plazaLatestFragment.requireParentFragment()).navigate(new ActionPlazaToPostDetails(userId2.longValue()));
                } catch (Exception unused) {
                    // a failed navigation is ignored
                }
                TemplateCategoryRegistry.addTemplateToCategory(PostSource.LATEST, avatarPost);
            } else {
                // The follow tap is handed to PostUserUtils together with the post view model.
                PostUserUtils.followUser(avatarPost, "avatarPost.userId", plazaLatestFragment.getPostViewModel());
            }
        }
    }

    @Override
    public void onLoadMore() {
        PlazaLatestFragment plazaLatestFragment = this.fragment;
        // Marks the coming answer as a next page, so the result observer appends it instead of
        // inserting it at the top.
        plazaLatestFragment.hasRequested = true;
        PostLatestViewModel postLatestViewModel = plazaLatestFragment.getPostLatestViewModel();
        // currentPage is advanced before the check, so it moves on even when the page is skipped.
        // With currentPage 2 and page 3 already queried, nothing is launched, and the next call
        // asks about page 4.
        int page = ++postLatestViewModel.currentPage;
        // a page is only requested once
        if (postLatestViewModel.queriedPages.contains(page)) {
            Intrinsics.stringPlus("queryLatestPostByPage: 已查询过页数 ", postLatestViewModel.currentPage);
        } else {
            Intrinsics.stringPlus("queryLatestPostByPage: 查询最新动态页数 ", postLatestViewModel.currentPage);
            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(postLatestViewModel);
            CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
            // The query runs in the view model's scope, so it is cancelled together with the view
            // model, and its errors go to PostLatestExceptionHandler.
            BuildersKt.launch(viewModelScope, new PostLatestExceptionHandler(key, postLatestViewModel), CoroutineStart.DEFAULT, new QueryLatestPostByPage(postLatestViewModel, null));
        }
    }
}
