/*
 * Shows writing categories in a horizontal strip and a vertical, paged list of texts. onCreate
 * builds both lists and attaches their listeners, an empty view and a load-more footer. It
 * observes categories, items, native ads and share counts. It then chooses loadCategories or
 * fetchCategories from a date-keyed preference flag. A banner ad is requested at the end of
 * onCreate, and banners are destroyed in onDestroy.
 */
package com.priderix.avatar.view.activity;

import ads.splash.BannerAdManager;
import ads.splash.NativeAdManager;
import callerix.nav.ClickDispatcher;
import app.avatar.callback.WritingCategoryBannerListener;
import app.avatar.callback.WritingCategoryClickListener;
import app.avatar.callback.WritingCategoryFlingListener;
import app.avatar.callback.WritingCategoryListener;
import app.avatar.callback.WritingCategoryObserver;
import app.ui.post.LoadMoreView;

import android.os.Bundle;
import android.transition.ChangeBounds;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.SPUtils;
import com.priderix.avatar.core.base.BaseActivity;
import com.priderix.avatar.core.ui.view.EmptyDataView;
import com.priderix.avatar.core.ui.view.layoutmanager.CenterLayoutManager;
import com.priderix.avatar.core.viewmodel.ShareAppViewModel;
import com.priderix.avatar.databinding.ActivityWritingCategoryBinding;
import com.priderix.avatar.view.adapter.WritingCategoryAdapter;
import com.priderix.avatar.view.adapter.WritingTextAdapter;
import com.priderix.avatar.viewmodel.WritingCategoryViewModel;
import com.umeng.analytics.MobclickAgent;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

public class WritingCategoryActivity extends BaseActivity {
    public static final int DEFAULT_POSITION = 0;

    public ActivityWritingCategoryBinding binding;
    public WritingCategoryViewModel viewModel;
    public EmptyDataView emptyView;

    public WritingCategoryAdapter categoryAdapter;
    public WritingTextAdapter textAdapter;
    public ShareAppViewModel shareAppViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChangeBounds transition = new ChangeBounds();
        // ChangeBounds animates the size and position of shared elements when this screen opens
        // another with a shared-element transition.
        getWindow().setSharedElementExitTransition(transition);

        binding = DataBindingUtil.setContentView(this, 2131492921);
        viewModel = new ViewModelProvider(this).get(WritingCategoryViewModel.class);
        // Both view models are scoped to this activity, so they survive rotation and are cleared
        // when it finishes.
        shareAppViewModel = new ViewModelProvider(this).get(ShareAppViewModel.class);

        binding.imageView.setOnClickListener(new WritingCategoryClickListener(this, 1));
        binding.imageView2.setOnClickListener(new WritingCategoryClickListener(this, 2));

        // This same layout manager is later handed to ClickDispatcher together with the activity.
        CenterLayoutManager categoryLayoutManager = new CenterLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.recyclerView.setLayoutManager(categoryLayoutManager);
        categoryAdapter = new WritingCategoryAdapter();
        binding.recyclerView.setAdapter(categoryAdapter);
        // 禁止分类切换时闪烁
        RecyclerView.ItemAnimator itemAnimator = binding.recyclerView.getItemAnimator();
        // Only SimpleItemAnimator exposes setSupportsChangeAnimations. Turning it off makes change
        // notifications rebind rows in place instead of cross-fading them.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView2.setLayoutManager(layoutManager);
        textAdapter = new WritingTextAdapter();
        binding.recyclerView2.setAdapter(textAdapter);
        // Fling gestures on the text list go through WritingCategoryFlingListener.
        binding.recyclerView2.setOnFlingListener(new WritingCategoryFlingListener(this));

        categoryAdapter.setOnItemClickListener(new ClickDispatcher(this, categoryLayoutManager));
        // Child-view clicks in text rows and load-more requests both use WritingCategoryListener,
        // told apart by indices 1 and 0.
        textAdapter.setOnItemChildClickListener(new WritingCategoryListener(this, 1));

        emptyView = new EmptyDataView(this);
        // The empty view starts in its loading state until items arrive. Tapping it runs
        // WritingCategoryClickListener index 0.
        emptyView.showLoadingIndicator();
        emptyView.setOnClickListener(new WritingCategoryClickListener(this, 0));
        textAdapter.setEmptyView(emptyView);

        textAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        BaseLoadMoreModule loadMoreModule = textAdapter.getLoadMoreModule();
        // Each load-more request calls refreshData on a WritingCategoryListener created with index
        // 0.
        loadMoreModule.setOnLoadMoreListener(new WritingCategoryListener(this, 0)::refreshData);
        loadMoreModule.setEnableLoadMore(true);
        // A preload number of 1 starts the next page when scrolling comes within one item of the
        // end, not only when the footer shows.
        textAdapter.getLoadMoreModule().setPreLoadNumber(1);

        // The four observers share one class, with indices 0 to 3 covering categories, items,
        // native ads and share counts.
        viewModel.categoriesEvent.observe(this, new WritingCategoryObserver(this, 0));
        viewModel.itemsLiveData.observe(this, new WritingCategoryObserver(this, 1));

        NativeAdManager.adViewLiveData.observe(this, new WritingCategoryObserver(this, 2));

        shareAppViewModel.shareCountChannelE.observe(this, new WritingCategoryObserver(this, 3));

        // 从SP中读取今天有没有加载过
        SPUtils sp = SPUtils.getInstance();
        // buildLoadDateKey supplies the key and the default is false. When the flag is set,
        // loadCategories runs; a missing flag takes the fetchCategories path.
        boolean exists = sp.getBoolean(viewModel.buildLoadDateKey(), false);
        if (exists) {
            viewModel.loadCategories();
        } else {
            viewModel.fetchCategories();
        }

        // The banner is requested last, after the lists and observers exist. Its callback reaches
        // this activity through WritingCategoryBannerListener.
        BannerAdManager.loadBanner(this, new WritingCategoryBannerListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banners requested by loadBanner in onCreate once the screen is destroyed.
        BannerAdManager.destroyBanners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name matches onPageEnd in onPause so the analytics SDK can time visits to this
        // screen.
        MobclickAgent.onPageStart("creative_text");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("creative_text");
        MobclickAgent.onPause(this);
    }
}
