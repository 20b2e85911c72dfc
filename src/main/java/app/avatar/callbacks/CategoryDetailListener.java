/*
 * Supplies grid span sizes, paging and item taps for the category detail screen, with mode
 * choosing the branch. Load-more reads the fragment's keyword LiveData to pick between search
 * results and the plain category listing. A tap on a star (mode 1) or on an image (other modes) is
 * debounced through the fragment's placeholderId timestamp and then navigates. Both tap paths copy
 * the adapter data into viewModel.categoryItems, and the keyword observer in
 * CategoryDetailObserver can later refill the grid from that copy without a request. Star taps
 * also send an analytics event whose outcome is ignored.
 */
package app.avatar.callbacks;

import android.net.Uri;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.priderix.avatar.view.fragment.CategoryDetailFragment;
import com.priderix.avatar.view.fragment.CategoryDetailFragmentDirections$ActionCategoryDetailFragmentToStarCategoryDetailsFragment;
import com.priderix.avatar.viewmodel.SearchViewModel;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import api.ApiClient;
import app.cache.FeedCache;
import app.ad2.AvatarImageEntity;
import app.avatar2.AvatarSearchStar;
import app.session.UserManager;
import app.share.ContentUriBuilder;

/**
 * mode is fixed at construction. onItemClick treats 1 as the star list and any other value as the
 * image grid. onLoadMore runs the same logic for every mode.
 */
public final class CategoryDetailListener implements GridSpanSizeLookup, OnItemClickListener, OnLoadMoreListener {
    public final int mode;
    public final CategoryDetailFragment fragment;

    @Override
    public int getSpanSize(GridLayoutManager manager, int viewType, int position) {
        // The span of a cell is read straight from the item at that adapter position, so every
        // item in the data list must carry a spanSize.
        return this.fragment.adapter.getData().get(position).spanSize;
    }

    @Override
    public void onLoadMore() {
        switch (this.mode) {
            case 3: {
                CategoryDetailFragment fragment = this.fragment;
                String keyword = fragment.viewModel.messageEvent.getValue();
                // A non-empty keyword means the grid is showing search results, so the next page
                // comes from the search view model. Otherwise the next category page is requested
                // by id. The last search argument is 0 for VIP users and 5000 for everyone else.
                if (keyword != null && !keyword.isEmpty()) {
                    fragment.searchViewModel.search(keyword, "hot", fragment.categoryName, UserManager.isVip() ? 0 : 5000);
                } else {
                    fragment.viewModel.loadDetail(fragment.categoryId);
                }
                return;
            }
            default: {
                CategoryDetailFragment fragment = this.fragment;
                String keyword = fragment.viewModel.messageEvent.getValue();
                if (keyword != null && !keyword.isEmpty()) {
                    fragment.searchViewModel.search(keyword, "hot", fragment.categoryName, UserManager.isVip() ? 0 : 5000);
                } else {
                    fragment.viewModel.loadDetail(fragment.categoryId);
                }
                return;
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (this.mode) {
            case 1: {
                CategoryDetailFragment fragment = this.fragment;
                int defaultValue = CategoryDetailFragment.DEFAULT_VALUE;
                Objects.requireNonNull(fragment);
                // placeholderId holds the time of the last accepted tap. A tap at 2200 ms after
                // one at 1000 ms gives 1200, which is not above 1500, so it is dropped and the
                // stored time stays 1000.
                long currentTimeMillis = System.currentTimeMillis();
                // ignore clicks within 1.5 s of the previous one
                if (currentTimeMillis - fragment.placeholderId.longValue() > 1500L) {
                    fragment.placeholderId = currentTimeMillis;
                    AvatarSearchStar star = fragment.starCategoryAdapter.getData().get(position);
                    try {
                        // The star reaches the destination as a Gson JSON string. Any navigation
                        // exception is swallowed, so the data copy and the event upload below
                        // still run.
                        String starJson = GsonUtils.toJson(star);
                        CategoryDetailFragmentDirections$ActionCategoryDetailFragmentToStarCategoryDetailsFragment action = new CategoryDetailFragmentDirections$ActionCategoryDetailFragmentToStarCategoryDetailsFragment(starJson, null);
                        NavHostFragment.findNavController(fragment).navigate(action);
                    } catch (Exception e) {
                    }
                    // This copy is what CategoryDetailObserver mode 4 restores from when the
                    // keyword becomes empty, so returning to the plain listing needs no new
                    // request.
                    fragment.viewModel.categoryItems = fragment.adapter.getData();

                    try {
                        LinkedHashMap map = new LinkedHashMap();
                        // The event data is JSON holding isVip and the tapped star. The event name
                        // and the user id go as separate text/plain parts. The user id part is
                        // null when there is no user id.
                        map.put("isVip", UserManager.isVip());
                        map.put("avatarSearchStar", star);
                        GsonUtils.toJson(map);
                        MediaType mediaType = MediaType.Companion.parse("text/plain;charset=utf-8");
                        RequestBody dataBody = RequestBody.Companion.create(GsonUtils.toJson(map), mediaType);
                        RequestBody eventBody = RequestBody.Companion.create("avatar_click_hot_star", mediaType);
                        RequestBody userIdBody;
                        if (UserManager.getUserId() != null) {
                            userIdBody = RequestBody.Companion.create(String.valueOf(UserManager.getUserId()), mediaType);
                        } else {
                            userIdBody = null;
                        }
                        // The upload runs on the IO scheduler and is retried up to 3 times. Both
                        // callbacks are empty, so a failure never reaches the UI.
                        ApiClient.getDdnService().uploadEvent(null, dataBody, null, eventBody, userIdBody).retry(3L).subscribeOn(Schedulers.io()).subscribe(() -> { }, throwable -> { });
                    } catch (Exception e) {
                    }
                }
                return;
            }
            default: {
                CategoryDetailFragment fragment = this.fragment;
                int defaultValue = CategoryDetailFragment.DEFAULT_VALUE;
                Objects.requireNonNull(fragment);
                long currentTimeMillis = System.currentTimeMillis();
                // ignore clicks within 1.5 s of the previous one
                if (currentTimeMillis - fragment.placeholderId.longValue() > 1500L) {
                    fragment.placeholderId = currentTimeMillis;
                    AvatarImageEntity item = fragment.adapter.getData().get(position);
                    if (item != null) {
                        String adType = item.adType;
                        // Native ad cells tagged TX_AD_NATIVE or TT_AD_NATIVE do not open the
                        // viewer. Only other items go on.
                        if (!"TX_AD_NATIVE".equals(adType) && !"TT_AD_NATIVE".equals(adType)) {
                            String keyword = fragment.viewModel.messageEvent.getValue();
                            List items;
                            // While a search is active, the viewer gets a copy of the search
                            // results. Otherwise the category's selectedItems list itself is
                            // handed on.
                            if (keyword != null && !keyword.isEmpty()) {
                                SearchViewModel searchViewModel = fragment.searchViewModel;
                                Objects.requireNonNull(searchViewModel);
                                items = new ArrayList<>(searchViewModel.items);
                            } else {
                                items = fragment.viewModel.selectedItems;
                            }
                            if (items != null) {
                                // The viewer position is the image's index in that list, not the
                                // adapter position, because the adapter holds wrapper entities
                                // that may include ads. indexOf gives -1 when the image is absent,
                                // and that value is passed on unchanged.
                                int itemIndex = items.indexOf(item.avatarImage);
                                // The list and the feed type are written to static FeedCache
                                // fields before the navigate call.
                                FeedCache.items = items;
                                GsonUtils.toJson(items);
                                // One fixed category id selects WALLPAPER. Every other id, and a
                                // null id, selects CATEGORY.
                                if (fragment.categoryId != null && fragment.categoryId.longValue() == 313900356583165952L) {
                                    FeedCache.feedType = FeedCache.FeedType.WALLPAPER;
                                } else {
                                    FeedCache.feedType = FeedCache.FeedType.CATEGORY;
                                }
                                Uri uri = ContentUriBuilder.buildContentUri("avatar://avatarImageListFragment/index/", itemIndex);
                                NavHostFragment.findNavController(fragment).navigate(uri);
                                fragment.viewModel.categoryItems = fragment.adapter.getData();
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    public CategoryDetailListener(CategoryDetailFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
