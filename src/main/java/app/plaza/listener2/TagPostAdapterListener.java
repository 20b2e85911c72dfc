/*
 * Handles the tag page's post list. Load-more marks the fragment as appending and posts a runnable
 * built from the fragment after a delay. A tap on a post row opens the author's home page, follows
 * the author, opens the post details, or likes the post. Taps are debounced against a timestamp
 * kept on the fragment.
 */
package app.plaza.listener2;

import android.view.View;

import androidx.constraintlayout.helper.widget.HostDispatchRunnable;
import androidx.navigation.fragment.NavHostFragment;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.databinding.FragmentTagPostBinding;
import com.priderix.avatar.feature.plaza.ui.fragment.TagPostFragment;
import com.priderix.avatar.feature.plaza.viewmodel.PostViewModel;

import app.avatar2.AvatarPost;
import app.cache.ItemStore;
import app.model.PostSource;
import app.session.UserManager;
import com.priderix.avatar.core.repo.provider.TemplateCategoryRegistry;
import listener.OnItemChildClickListener2;
import listener.ItemClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class TagPostAdapterListener implements OnItemChildClickListener2, ItemClickListener {
    public final TagPostFragment fragment;

    public TagPostAdapterListener(TagPostFragment fragment, int type) {

        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {

        TagPostFragment fragment = this.fragment;

        // With isRefreshing true, TagPostObserver appends the next page at the end instead of
        // inserting it at the top.
        fragment.isRefreshing = true;

        FragmentTagPostBinding binding = fragment.binding;

        // The runnable runs 300 ms later through the list view's main-thread handler.
        binding.recyclerView.postDelayed(new HostDispatchRunnable(fragment), 300L);

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

        TagPostFragment fragment = this.fragment;

        long currentTimeMillis = System.currentTimeMillis();

        boolean isFastClick = false;

        // A tap within debounceMillis of the last accepted one is dropped without changing any
        // state: taps 300 ms apart under a 500 ms window count once.
        if (currentTimeMillis - fragment.lastUpdateTime <= fragment.debounceMillis) {

            isFastClick = true;
        }

        if (!isFastClick) {
            fragment.lastUpdateTime = currentTimeMillis;

            // Set before any request so TagPostObserver names this row's action when the like or
            // follow fails.
            fragment.selectedIndex = i;

            AvatarPost avatarPost = (AvatarPost) fragment.getPostContentAdapter().getData().get(i);

            int viewId = view.getId();

            if (viewId == R.id.iv_user_avatar || viewId == R.id.tv_user_name) {

                // Tapping your own avatar or name shows a toast instead of navigating.
                if (Intrinsics.areEqual(avatarPost.getUserId(), UserManager.getUserId())) {
                    ToastUtils.showShort(R.string.toast_to_other_home_page_fail);

                } else {

                    Number userId = avatarPost.getUserId();

                    long longValue = userId.longValue();

                    TagPostToOthersHomeDirections actionTagPostToOthersHome = new TagPostToOthersHomeDirections(longValue);

                    NavHostFragment.findNavController(fragment.requireParentFragment()).navigate(actionTagPostToOthersHome);

                }

            } else if (viewId == R.id.tv_follow) {
                // Following is handed to PostUserUtils together with the fragment's post view
                // model.
                PostUserUtils.followUser(avatarPost, "avatarPost.userId", fragment.getPostViewModel());

            } else if (viewId == R.id.tv_comment || viewId == R.id.tv_content) {

                // The full post is put in ItemStore before navigating, because the navigation
                // action carries only the long taken from getUserId.
                ItemStore.store(avatarPost);

                // Any exception from building or running the navigation is caught, so the category
                // registration below still happens.
                try {
                    Number userId = avatarPost.getUserId();

                    long longValue = userId.longValue();

                    TagPostToPostDetailsDirections actionTagPostToPostDetails = new TagPostToPostDetailsDirections(longValue);

                    NavHostFragment.findNavController(fragment.requireParentFragment()).navigate(actionTagPostToPostDetails);

                } catch (Exception e) {
                }

                TemplateCategoryRegistry.addTemplateToCategory(PostSource.RECOMMEND, avatarPost);

            } else if (viewId != R.id.iv_share && viewId == R.id.frame_like) {
                PostViewModel viewModel = fragment.getPostViewModel();

                Number id = avatarPost.getId();

                viewModel.likePost(id.longValue());

            }

        }

    }
}
