/*
 * Connects the star category list to paged search and to the shared feed cache that the image list
 * screen is opened with.
 */
package app.avatar.callbacks;

import android.net.Uri;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.avatar2.AvatarImage;
import app.cache.FeedCache;
import listener.ItemClickListener;
import listener.OnItemClickListener;
import app.share.ContentUriBuilder;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priderix.avatar.view.fragment.StarCategoryDetailsFragment;

import java.util.List;

/**
 * Serves two callbacks for the star category screen. onLoadMore reruns the category search for the
 * fragment's star name. onItemClick opens the image list at the tapped position.
 */
public final class StarCategoryItemListener implements ItemClickListener, OnItemClickListener {
    public final StarCategoryDetailsFragment fragment  ;

    @Override
    public void onLoadMore() {
        StarCategoryDetailsFragment frag = this.fragment;
        // Each call repeats the same search for the fragment's star name with type "star".
        frag.searchViewModel.search( frag.starName, "star", null, 0);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adp, View v, int index) {
        StarCategoryDetailsFragment frag = this.fragment;
        int pos = index;
        List<AvatarImage> list = frag.adapter.getData();
        // The adapter's current list is stored both in the view model and in FeedCache, tagged as
        // a category feed, before navigation starts.
        frag.searchViewModel.items = list;
        FeedCache.items = list;
        String json = GsonUtils.toJson( list);
        FeedCache.feedType = FeedCache.FeedType.CATEGORY;
        // The tapped position is passed to the URI builder together with the image list route.
        Uri uri = ContentUriBuilder.buildContentUri("avatar://avatarImageListFragment/index/", pos);
        NavController nav = NavHostFragment.findNavController( frag);
        // Navigates by deep-link URI rather than by action id.
        nav.navigate( uri);
    }

    public StarCategoryItemListener(StarCategoryDetailsFragment f, int unused) {
        this.fragment = f;
    }
}
