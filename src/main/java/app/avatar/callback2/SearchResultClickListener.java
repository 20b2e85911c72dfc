/*
 * Serves a SearchResultView's grid adapter in three roles: span sizes, load-more and item taps.
 * Load-more and taps go through the view's listener cast to SearchResultListener, reaching its
 * fragment's input field, search method and view model; a listener of another type throws
 * ClassCastException. A tap on a non-ad item copies the view model's items into FeedCache,
 * navigates to the image list at the tapped item's index, then stores the adapter's data as the
 * view model's resultItems.
 */
package app.avatar.callback2;

import android.net.Uri;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ad2.AvatarImageEntity;
import app.avatar.callbacks.SearchResultListener;
import app.cache.FeedCache;
import app.share.ContentUriBuilder;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.priderix.avatar.view.custom.SearchResultView;
import com.priderix.avatar.viewmodel.SearchViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class SearchResultClickListener implements GridSpanSizeLookup, OnLoadMoreListener, OnItemClickListener {

    public final SearchResultView resultView;

    @Override
    public int getSpanSize(GridLayoutManager gridLayoutManager, int i, int i2) {
        // Span comes from the entity at position i2, so each entity sets its own width in the
        // grid; a position outside the data throws.
        SearchResultView resultView = this.resultView;
        return resultView.adapter.getData().get(i2).spanSize;
    }

    @Override
    public void onLoadMore() {
        SearchResultView resultView = this.resultView;
        // Reruns search with the text currently in the fragment's input field and true as the
        // second argument; a null listener throws here.
        String obj = ((SearchResultListener) resultView.listener).fragment.binding.searchInput.getText().toString();
        SearchResultListener searchResultListener = (SearchResultListener) resultView.listener;
        searchResultListener.fragment.search(obj, true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        SearchResultView resultView = this.resultView;
        if (resultView.listener != null) {
            long currentTimeMillis = System.currentTimeMillis();
            // Throttle: with lastLoadTime 1000, a tap at 1400 is ignored (400 is not over 500) and
            // one at 1501 is handled; lastLoadTime is unboxed, so it must not be null.
            if (currentTimeMillis - resultView.lastLoadTime.longValue() > 500) {
                // The stamp is updated before the entity checks, so a tap on an ad entity or a
                // null entry still starts a new 500 ms window.
                resultView.lastLoadTime = Long.valueOf(currentTimeMillis);
                AvatarImageEntity avatarImageEntity = resultView.adapter.getData().get(i);
                if (avatarImageEntity != null) {
                    String str = avatarImageEntity.adType;
                    // Entities whose adType equals either string are ignored; a null adType passes
                    // and is handled as a normal item.
                    if (!"TX_AD_NATIVE".equals(str) && !"TT_AD_NATIVE".equals(str)) {
                        SearchResultView.OnSearchResultListener onSearchResultListener = resultView.listener;
                        List<AvatarImageEntity> data = resultView.adapter.getData();
                        SearchResultListener searchResultListener = (SearchResultListener) onSearchResultListener;
                        SearchViewModel searchViewModel = searchResultListener.fragment.viewModel;
                        Objects.requireNonNull(searchViewModel);
                        // A copy, so later changes to viewModel.items do not alter the list handed
                        // to FeedCache.
                        ArrayList arrayList = new ArrayList(searchViewModel.items);
                        // indexOf gives -1 when the tapped avatarImage is not in the copied items,
                        // and that -1 then goes into the URI.
                        int indexOf = arrayList.indexOf(data.get(i).avatarImage);
                        // FeedCache fields are written before navigate is called.
                        FeedCache.items = arrayList;
                        GsonUtils.toJson(arrayList);
                        FeedCache.feedType = FeedCache.FeedType.CATEGORY;
                        Uri build = ContentUriBuilder.buildContentUri("avatar://avatarImageListFragment/index/", indexOf);
                        NavController findNavController = NavHostFragment.findNavController(searchResultListener.fragment);
                        findNavController.navigate(build);
                        // Stored only after navigation has been requested.
                        SearchViewModel searchViewModel2 = searchResultListener.fragment.viewModel;
                        Objects.requireNonNull(searchViewModel2);
                        data.size();
                        searchViewModel2.resultItems = data;
                    }
                }
            }
        }
    }

    public SearchResultClickListener(SearchResultView resultView, int i) {
        this.resultView = resultView;
    }
}
