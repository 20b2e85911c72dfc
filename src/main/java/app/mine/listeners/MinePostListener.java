/*
 * Handles load-more and child-view clicks for the fragment's own post list. onLoadMore marks the
 * fragment as loading and schedules the delayed reload. onItemChildClick drops clicks within 800
 * ms of the last accepted one and records the clicked position in fragment.page, which
 * MinePostObserver later reads. Each click then toggles a like, opens post details or asks to
 * confirm a delete.
 */
package app.mine.listeners;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priderix.avatar.R;
import com.priderix.avatar.core.repo.provider.TemplateCategoryRegistry;
import com.priderix.avatar.view.dialog.DeleteHintDialog;
import com.priderix.avatar.view.fragment.mine.MinePostFragment;

import callerix.nav.ClickDispatcher;
import app.avatar2.AvatarPost;
import app.cache.ItemStore;
import app.model.PostSource;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class MinePostListener implements OnLoadMoreListener, OnItemChildClickListener {
    public final MinePostFragment fragment;

    @Override
    public void onLoadMore() {
        // Set before posting, so the reload and MinePostObserver treat the result as a further
        // page and append it instead of replacing the list.
        fragment.loading = true;
        fragment.binding.getRoot().postDelayed(new MinePostDelayedRefresh(fragment, 0), 300L);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int defaultValue = MinePostFragment.defaultValue;

        // ignore clicks that come within 800 ms of the previous one
        long currentTimeMillis = System.currentTimeMillis();
        // fragment.lastId holds the time of the last accepted click; a rejected click leaves it
        // alone, so a click at 10,700 ms after one accepted at 10,000 ms is dropped.
        var sub = currentTimeMillis - fragment.lastId;
        boolean timeout = sub <= 800;
        if (timeout) return;
        fragment.lastId = currentTimeMillis;
        // Stored before the null check; the like-error and delete handlers in MinePostObserver
        // read this position.
        fragment.page = position;
        AvatarPost post = fragment.postAdapter.getData().get(position);
        if (post == null) return;
        switch (view.getId()) {
            case R.id.llLike:
                fragment.mineViewModel.toggleLike(post.getId());
                return;
            case R.id.tvCommentCount:
            case R.id.expandTv:
                // The post is stored before navigating, and the route URI carries the author's
                // user id.
                ItemStore.store(post);
                Uri parse = Uri.parse("avatar://postDetails/index/" + post.getUserId());
                // Navigates with the parent fragment's NavController.
                NavHostFragment.findNavController(fragment.requireParentFragment()).navigate(parse);
                TemplateCategoryRegistry.addTemplateToCategory(PostSource.MINE, post);
                return;
            case R.id.ivDeletePost:
                String string = fragment.getString(2131886343);
                Bundle bundle = new Bundle();
                bundle.putString("hint", string);
                DeleteHintDialog deleteHintDialog = new DeleteHintDialog();
                deleteHintDialog.setArguments(bundle);
                deleteHintDialog.show(fragment.getChildFragmentManager(), "DeleteCollectionHintDialog");
                // The listener is set on the dialog after show and receives both the fragment and
                // the post.
                deleteHintDialog.listener = new ClickDispatcher(fragment, post);
                return;
            default:
        }
    }

    public MinePostListener(MinePostFragment minePostFragment, int kind) {
        fragment = minePostFragment;
    }
}
