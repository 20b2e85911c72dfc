/*
 * Observes several LiveData streams for the category detail screen, with mode choosing the stream:
 * 0 closed ad views, 1 category pages, 2 the star list, 3 the label list, 4 the search keyword,
 * and any other value search result state. Category pages and search results both attach or clear
 * the shared native ad lists on the adapter, pass the data through adapter.addAds, and then mark
 * load-more as ended or complete by page size. Mode 4 resets paging and wires the load-more and
 * empty-view handlers. Its empty-keyword path reuses the categoryItems saved by
 * CategoryDetailListener.
 */
package app.avatar.callbacks;

import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priderix.avatar.feature.base.livedata.StateData;
import com.priderix.avatar.view.adapter.CategoryDetailAdapter;
import com.priderix.avatar.view.fragment.CategoryDetailFragment;
import com.priderix.avatar.viewmodel.CategoryDetailViewModel;
import com.priderix.avatar.viewmodel.SearchViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ads.splash.NativeAdManager;
import app.ad2.AvatarImageEntity;
import app.session.UserManager;

public final class CategoryDetailObserver implements Observer {
    public final int mode;
    public final CategoryDetailFragment fragment;

    @Override
    public final void onChanged(Object value) {
        // index is the scan cursor for the closed-ad search in mode 0 and starts at the first row.
        int index = 0;
        switch (this.mode) {
            case 0: {
                CategoryDetailFragment fragment = this.fragment;
                View view = (View) value;
                int defaultValue = CategoryDetailFragment.DEFAULT_VALUE;
                Objects.requireNonNull(fragment);
                if (view != null) {
                    BaseQuickAdapter adapter = fragment.adapter;
                    // find the ad item that owns the closed ad view
                    while (true) {
                        // Running past the last row sets -1, meaning no ad matched, so nothing is
                        // removed.
                        if (index >= adapter.getData().size()) {
                            index = -1;
                            break;
                        }
                        AvatarImageEntity item = (AvatarImageEntity) adapter.getItem(index);
                        // Only itemType 2 rows are checked. A row matches if the closed view is
                        // its nativeAdView or the express view of its TT ad.
                        if (item != null && item.itemType == 2) {
                            if (view == item.nativeAdView) {
                                break;
                            }
                            TTNativeExpressAd ttAd = item.ttNativeAd;
                            if (ttAd != null && view == ttAd.getExpressAdView()) {
                                break;
                            }
                        }
                        index++;
                    }
                    if (index >= 0) {
                        adapter.removeAt(index);
                    }
                }
                return;
            }
            case 1: {
                CategoryDetailFragment fragment = this.fragment;
                List list = (List) value;
                // The text hint is shown for every page result, whether it is a list or null.
                fragment.emptyDataView.showTextHint();
                // A null list stands for a failed request, so load-more is marked failed and can
                // be retried.
                if (list == null) {
                    fragment.adapter.getLoadMoreModule().loadMoreFail();
                } else {
                    // Ads are attached only after the first page (requestCount above 1) and only
                    // for non-VIP users. In every other case the three adapter ad lists are set to
                    // null.
                    if (fragment.viewModel.requestCount > 1L && !UserManager.isVip()) {
                        CategoryDetailAdapter adapter = fragment.adapter;
                        adapter.ttAdList = NativeAdManager.toutiaoAds;
                        adapter.qqAdList = NativeAdManager.tencentAds;
                        adapter.hwAdList = NativeAdManager.huaweiAds;
                    } else {
                        CategoryDetailAdapter adapter = fragment.adapter;
                        adapter.ttAdList = null;
                        adapter.qqAdList = null;
                        adapter.hwAdList = null;
                    }
                    // specialCategory is true for two fixed category ids and is passed on to
                    // addAds. This line unboxes categoryId without a null check.
                    boolean specialCategory = fragment.categoryId.longValue() == 313896922626789376L
                            || fragment.categoryId.longValue() == 313900356583165952L;
                    fragment.adapter.addAds(list, specialCategory);
                    // A new ad batch is requested at screen width minus 30 dp. The adapter lists
                    // above were taken from NativeAdManager before this request, so its ads can
                    // only be picked up by a later page.
                    int adWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30.0F);
                    NativeAdManager.loadNativeAd(fragment.getContext(), adWidth, null);
                    // A page shorter than 50 items is treated as the last one: 49 items ends
                    // paging, 50 keeps it open.
                    if (list.size() < 50) {
                        fragment.adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        fragment.adapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
                return;
            }
            case 2: {
                CategoryDetailFragment fragment = this.fragment;
                List list = (List) value;
                int defaultValue = CategoryDetailFragment.DEFAULT_VALUE;
                Objects.requireNonNull(fragment);
                // A null list is ignored, so the star row keeps its previous content.
                if (list != null) {
                    fragment.starCategoryAdapter.setList(list);
                }
                return;
            }
            case 3: {
                CategoryDetailFragment fragment = this.fragment;
                List list = (List) value;
                int defaultValue = CategoryDetailFragment.DEFAULT_VALUE;
                Objects.requireNonNull(fragment);
                // 0 and 8 are View.VISIBLE and View.GONE, so the second row is shown only when
                // there is at least one label.
                if (list != null && !list.isEmpty()) {
                    fragment.binding.secondRecyclerView.setVisibility(0);
                    fragment.labelAdapter.setList(list);
                } else {
                    fragment.binding.secondRecyclerView.setVisibility(8);
                }
                return;
            }
            case 4: {
                CategoryDetailFragment fragment = this.fragment;
                String keyword = (String) value;
                // The load-more listener (CategoryDetailListener mode 4) and the empty-view click
                // handler are attached only when a category id is set.
                if (fragment.categoryId != null) {
                    com.chad.library.adapter.base.module.BaseLoadMoreModule loadMoreModule = fragment.adapter.getLoadMoreModule();
                    loadMoreModule.setOnLoadMoreListener(new CategoryDetailListener(fragment, 4));
                    loadMoreModule.setEnableLoadMore(true);
                    fragment.emptyDataView.setOnClickListener(new CategoryDetailClickListener(fragment, 3));
                }
                if (keyword != null && !keyword.isEmpty()) {
                    SearchViewModel searchViewModel = fragment.searchViewModel;
                    // A new keyword restarts search paging at page 0. The last search argument
                    // here is 0 for every user.
                    searchViewModel.page = 0;
                    searchViewModel.search(keyword, "hot", fragment.categoryName, 0);
                } else {
                    CategoryDetailViewModel viewModel = fragment.viewModel;
                    // Clearing the keyword resets requestCount, so ads stay off again until it
                    // passes 1. A non-empty copy of categoryItems is shown at once, and only an
                    // empty copy triggers a network load.
                    viewModel.requestCount = 0L;
                    ArrayList items = new ArrayList<>(viewModel.categoryItems);
                    if (items.size() > 0) {
                        fragment.adapter.setList(items);
                    } else {
                        fragment.viewModel.loadDetail(fragment.categoryId);
                    }
                }
                return;
            }
            default: {
                CategoryDetailFragment fragment = this.fragment;
                StateData stateData = (StateData) value;
                int defaultValue = CategoryDetailFragment.DEFAULT_VALUE;
                Objects.requireNonNull(fragment);
                switch (stateData.state) {
                    case ERROR:
                        fragment.adapter.getLoadMoreModule().loadMoreFail();
                        break;
                    case SUCCESS: {
                        Object data = stateData.data;
                        if (data == null) {
                            break;
                        }
                        // Search pages shorter than 60 items end paging. Pages of 60 or more leave
                        // it open.
                        if (((List) data).size() < 60) {
                            fragment.adapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            fragment.adapter.getLoadMoreModule().loadMoreComplete();
                        }
                        // This follows the same ad rule as category pages, but it is keyed on the
                        // search page number being above 1.
                        if (fragment.searchViewModel.page > 1 && !UserManager.isVip()) {
                            CategoryDetailAdapter adapter = fragment.adapter;
                            adapter.ttAdList = NativeAdManager.toutiaoAds;
                            adapter.qqAdList = NativeAdManager.tencentAds;
                            adapter.hwAdList = NativeAdManager.huaweiAds;
                        } else {
                            CategoryDetailAdapter adapter = fragment.adapter;
                            adapter.ttAdList = null;
                            adapter.qqAdList = null;
                            adapter.hwAdList = null;
                        }
                        // Unlike the category-page branch, a null categoryId is checked here and
                        // counts as not special.
                        boolean specialCategory = fragment.categoryId != null
                                && (fragment.categoryId.longValue() == 313896922626789376L
                                || fragment.categoryId.longValue() == 313900356583165952L);
                        fragment.adapter.addAds((List) stateData.data, specialCategory);
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
        }
    }

    public CategoryDetailObserver(CategoryDetailFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
