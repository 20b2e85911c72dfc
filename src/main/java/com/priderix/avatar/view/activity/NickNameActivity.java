/*
 * Shows a horizontal list of nickname categories above a two-column grid of nicknames that loads
 * more pages as it scrolls. The view model's LiveData fields feed both lists. So do a shared
 * native-ad LiveData and a share-count LiveData, each through a NickNameLiveDataObserver whose
 * index picks its role. Categories come from cache or from a fetch, depending on a boolean
 * preference keyed by the view model's load date key. A banner ad is loaded when setup finishes
 * and destroyed in onDestroy.
 */
package com.priderix.avatar.view.activity;

import android.os.Bundle;
import android.transition.ChangeBounds;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.priderix.avatar.R;
import com.priderix.avatar.core.base.BaseActivity;
import com.priderix.avatar.core.ui.view.EmptyDataView;
import com.priderix.avatar.core.ui.view.layoutmanager.CenterLayoutManager;
import com.priderix.avatar.core.viewmodel.ShareAppViewModel;
import com.priderix.avatar.databinding.ActivityNickNameBinding;
import com.priderix.avatar.view.adapter.NickNameCategoryAdapter;
import com.priderix.avatar.view.adapter.NicknameTextAdapter;
import com.priderix.avatar.viewmodel.NickNameViewModel;
import com.umeng.analytics.MobclickAgent;

import ads.splash.BannerAdManager;
import ads.splash.NativeAdManager;

import app.ui.post.LoadMoreView;
import app.avatar.callback.NickNameAdapterCallbacks;
import app.avatar.callback.NickNameBannerAdListener;
import app.avatar.callback.NickNameClickListener;
import app.avatar.callback.NickNameFlingListener;
import app.avatar.callback.NickNameLiveDataObserver;

import callerix.nav.ClickDispatcher;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

public class NickNameActivity extends BaseActivity {
    // 数据绑定对象
    public ActivityNickNameBinding binding;

    // ViewModel
    public NickNameViewModel viewModel;
    public ShareAppViewModel shareViewModel;

    // 适配器
    public NickNameCategoryAdapter categoryAdapter;
    public NicknameTextAdapter textAdapter;

    // 视图组件
    public EmptyDataView emptyView;
    public static final int defaultIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 启用共享元素过渡动画
        ChangeBounds transition = new ChangeBounds();
        (this.getWindow()).setSharedElementExitTransition(transition);

        // 初始化数据绑定
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_nick_name);
        this.viewModel = new ViewModelProvider(this).get(NickNameViewModel.class);
        this.shareViewModel = new ViewModelProvider(this).get(ShareAppViewModel.class);
        // The same listener class serves the image, the layout and, at 257, the empty view. Its
        // second argument, 0, 1 or 2, picks which action each one gets.
        this.binding.imageView.setOnClickListener(new NickNameClickListener(this, 0));
        this.binding.relativeLayout.setOnClickListener(new NickNameClickListener(this, 1));
        // 初始化分类RecyclerView
        CenterLayoutManager layoutManager = new CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        this.binding.firstRecyclerView.setLayoutManager(layoutManager);
        this.categoryAdapter = new NickNameCategoryAdapter();
        this.binding.firstRecyclerView.setAdapter(this.categoryAdapter);
        // 初始化文本RecyclerView
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false);
        this.binding.secondRecyclerView.setLayoutManager(gridLayoutManager);
        this.textAdapter = new NicknameTextAdapter();
        // With two spans per row, this lookup decides for each item whether it takes one column or
        // both.
        this.textAdapter.setGridSpanSizeLookup(new NickNameAdapterCallbacks(this, 0));
        this.binding.secondRecyclerView.setAdapter(this.textAdapter);
        this.binding.secondRecyclerView.setOnFlingListener(new NickNameFlingListener(this));
        // The click dispatcher gets the same CenterLayoutManager instance that the category list
        // uses, as well as the activity.
        this.categoryAdapter.setOnItemClickListener(new ClickDispatcher(this, layoutManager));
        this.textAdapter.setOnItemChildClickListener(new NickNameAdapterCallbacks(this, 1));
        this.emptyView = new EmptyDataView(this);
        // The empty view starts in its loading state, so the grid shows a loading indicator until
        // the first list arrives.
        this.emptyView.showLoadingIndicator();
        this.emptyView.setOnClickListener(new NickNameClickListener(this, 2));
        this.textAdapter.setEmptyView(this.emptyView);
        this.textAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        BaseLoadMoreModule loadMoreHelper = this.textAdapter.getLoadMoreModule();
        loadMoreHelper.setOnLoadMoreListener(new NickNameAdapterCallbacks(this, 2));
        // Load-more fires by itself while scrolling. A preload number of 1 starts the next page
        // when the list is one item from its end.
        loadMoreHelper.setAutoLoadMore(true);
        this.textAdapter.getLoadMoreModule().setPreLoadNumber(1);
        // Observing with this activity as the owner means callbacks run only while it is started,
        // and they are removed when it is destroyed. Indices 0 to 3 pick each observer's role.
        this.viewModel.categoriesEvent.observe(this, new NickNameLiveDataObserver(this, 0));
        this.viewModel.nameListState.observe(this, new NickNameLiveDataObserver(this, 1));
        NativeAdManager.adViewLiveData.observe(this, new NickNameLiveDataObserver(this, 2));
        this.shareViewModel.shareCountChannelD.observe(this, new NickNameLiveDataObserver(this, 3));
        NickNameViewModel viewModel = this.viewModel;
        // When the flag is missing, it reads as false, so the first run for a given key always
        // calls fetchCategories.
        if (SPUtils.getInstance().getBoolean(viewModel.getLoadDateKey(), false)) {
            viewModel.loadCachedCategories();
        } else {
            viewModel.fetchCategories();
        }

        // 加载横幅广告
        BannerAdManager.loadBanner(this, new NickNameBannerAdListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Banners are destroyed here because loadBanner started them in onCreate.
        BannerAdManager.destroyBanners();
    }

    // 页面暂停时统计
    @Override
    public void onPause() {
        super.onPause();
        // The page end is recorded before the session pause, the reverse of the order used in
        // onResume.
        MobclickAgent.onPageEnd("nickname");
        MobclickAgent.onPause(this);
    }

    // 页面恢复时统计
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("nickname");
        MobclickAgent.onResume(this);
    }
}
