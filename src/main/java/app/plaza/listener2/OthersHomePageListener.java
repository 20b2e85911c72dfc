/*
 * Handles the other user's home-page post list. A load-more request schedules a delayed reload of
 * that user's posts. A tap on a post row either opens the post details screen or, for a logged-in
 * user, starts a like request in the view model's scope. Taps are debounced against a timestamp
 * kept on the fragment, which also receives the tapped row index.
 */
package app.plaza.listener2;

import android.net.Uri;
import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.databinding.FragmentOthersHomePageBinding;
import com.priderix.avatar.feature.plaza.ui.fragment.OthersHomePageFragment;
import com.priderix.avatar.feature.plaza.viewmodel.OthersHomePageViewModel;

import app.avatar2.AvatarPost;
import app.cache.ItemStore;
import app.model.PostSource;
import app.plaza.coroutine.LikePostCoroutine;
import app.plaza.coroutine.OthersHomePageExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.session.UserManager;
import com.priderix.avatar.core.repo.provider.TemplateCategoryRegistry;
import listener.ItemClickListener;
import listener.OnItemChildClickListener2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class OthersHomePageListener implements ItemClickListener, OnItemChildClickListener2 {
    public final OthersHomePageFragment fragment;

    public OthersHomePageListener(OthersHomePageFragment fragment, int type) {

        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {

        OthersHomePageFragment fragment = this.fragment;

        // Marks the coming load as a continuation; HomePageLoadTask passes this flag on to
        // loadUserPosts.
        fragment.isPullToRefresh = true;

        FragmentOthersHomePageBinding binding = fragment.binding;

        // The reload runs 300 ms later through the list view's main-thread handler.
        binding.recyclerDynamic.postDelayed(new HomePageLoadTask(fragment, 0), 300L);

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

        OthersHomePageFragment fragment = this.fragment;

        long currentTimeMillis = System.currentTimeMillis();

        boolean isFastClick = false;

        // A tap within clickDelay ms of the last accepted tap is ignored: with a 500 ms window and
        // a last tap at 10000, a tap at 10400 is dropped and one at 10600 is handled.
        if (currentTimeMillis - fragment.startTime <= fragment.clickDelay) {

            isFastClick = true;
        }

        if (!isFastClick) {
            fragment.startTime = currentTimeMillis;

            fragment.interactionCount = i;

            AvatarPost avatarPost = (AvatarPost) fragment.getAdapter().getData().get(i);

            int viewId = view.getId();

            if (viewId == R.id.tv_content || viewId == R.id.tv_comment) {

                // The full post goes into ItemStore, because the deep link below carries only the
                // value returned by getUserId.
                ItemStore.store(avatarPost);

                Uri uri = Uri.parse(Intrinsics.stringPlus("avatar://postDetails/index/", avatarPost.getUserId()));

                NavHostFragment.findNavController(fragment.requireParentFragment()).navigate(uri);

                TemplateCategoryRegistry.addTemplateToCategory(PostSource.OTHER, avatarPost);

            } else if (viewId == R.id.iv_like) {
                OthersHomePageViewModel viewModel = fragment.getViewModel();

                Long id = avatarPost.getId();

                // Without a logged-in user the like tap does nothing more, though the debounce
                // time and row index were already updated.
                if (UserManager.getLoginUser() != null) {

                    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);

                    CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;

                    // Running in viewModelScope ties the like request to the view model's
                    // lifetime; failures go to OthersHomePageExceptionHandler.
                    BuildersKt.launch(viewModelScope, new OthersHomePageExceptionHandler(key, viewModel), CoroutineStart.DEFAULT,
                            new LikePostCoroutine(id, viewModel, null));

                }
            }

        }

    }
}
