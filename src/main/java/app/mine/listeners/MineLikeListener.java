/*
 * Handles load-more and row taps for MineLikeFragment's likes list. Load-more sets the fragment's
 * loading flag and, 300 ms later, asks the view model for more likes through MineLikeRefreshTask.
 * Taps are debounced by time and then routed by the tapped view's id to a like or follow request,
 * the poster's home page, or the post detail page.
 */
package app.mine.listeners;

import android.net.Uri;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.avatar2.AvatarPost;
import app.cache.ItemStore;
import app.model.PostSource;
import app.session.UserManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.priderix.avatar.R;
import com.priderix.avatar.core.repo.provider.TemplateCategoryRegistry;
import com.priderix.avatar.view.fragment.mine.MineLikeFragment;

import java.util.Objects;

public final class MineLikeListener implements OnItemChildClickListener, OnLoadMoreListener {

    public final MineLikeFragment fragment;

    public MineLikeListener(MineLikeFragment fragment, int i) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        MineLikeFragment mineLikeFragment = this.fragment;
        // loading must be set before the task runs: MineLikeRefreshTask passes it to loadLikes,
        // and MineLikeObserver reads it to decide between appending and replacing data.
        mineLikeFragment.loading = true;
        mineLikeFragment.binding.recyclerView.postDelayed(new MineLikeRefreshTask(mineLikeFragment, 1), 300L);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        MineLikeFragment mineLikeFragment = this.fragment;
        int i2 = MineLikeFragment.defaultValue;
        Objects.requireNonNull(mineLikeFragment);
        long currentTimeMillis = System.currentTimeMillis();
        // ignore clicks within 800 ms of the previous one
        if (currentTimeMillis - mineLikeFragment.lastId.longValue() > 800L) {
            // Only accepted taps move lastId. Example: with lastId at 10,000 a tap at 10,500 is
            // dropped and lastId stays 10,000, while a tap at 10,900 passes and becomes the new
            // lastId. lastId must be non-null before the first tap.
            mineLikeFragment.lastId = Long.valueOf(currentTimeMillis);
            // page is overwritten with the tapped row index, not a page number.
            mineLikeFragment.page = i;
            AvatarPost avatarPost = mineLikeFragment.likeAdapter.getData().get(i);
            if (avatarPost != null) {
                switch (view.getId()) {
                    case R.id.tvFollow:
                        mineLikeFragment.mineViewModel.followPost(avatarPost.getUserId());
                        return;
                    case R.id.ivFriendsListHeader:
                    case R.id.tvFriendsListNickName:
                        // Tapping your own avatar or nickname shows a toast instead of opening a
                        // home page.
                        if (avatarPost.getUserId().equals(UserManager.getUserId())) {
                            ToastUtils.showShort(2131886909);
                            return;
                        }
                        NavController findNavController = NavHostFragment.findNavController(mineLikeFragment.requireParentFragment());
                        findNavController.navigate(Uri.parse(new StringBuilder("avatar://othersHomePage/index/").append(avatarPost.getUserId()).toString()));
                        return;
                    case R.id.tvCommentCount:
                    case R.id.expandTv:
                        ItemStore.store(avatarPost);
                        NavController findNavController2 = NavHostFragment.findNavController(mineLikeFragment.requireParentFragment());
                        findNavController2.navigate(Uri.parse("avatar://postDetails/index/" + avatarPost.getUserId()));
                        // After navigating, the post is also registered under PostSource.MINE with
                        // TemplateCategoryRegistry.
                        TemplateCategoryRegistry.addTemplateToCategory(PostSource.MINE, avatarPost);
                        return;
                    case R.id.ivLike:
                        // Likes are sent by post id, while follow requests above are sent by the
                        // poster's user id.
                        mineLikeFragment.mineViewModel.likePost(avatarPost.getId());
                        return;
                    default:
                        return;
                }
            }
        }
    }
}
