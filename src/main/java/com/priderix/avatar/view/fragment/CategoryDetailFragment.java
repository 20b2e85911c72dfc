/*
 * Builds the screen for one avatar category: a two-column grid of images fed page by page from
 * CategoryDetailViewModel, a horizontal strip of labels and, for category 1000 only, a horizontal
 * star-category list. onCreateView reads categoryId and categoryName through
 * CategoryDetailFragmentArgs. It then picks where the labels come from (a per-day file in app
 * storage or a network call) and whether to reuse view-model items or request the first page.
 * Results come back through LiveData events observed with the view lifecycle owner. When the
 * arguments bundle is null or empty, only a toast is shown and the grid keeps its loading view.
 */
package com.priderix.avatar.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.avatar.callbacks.CategoryDetailClickListener;
import app.avatar.callbacks.CategoryDetailFlingListener;
import app.avatar.callbacks.CategoryDetailListener;
import app.avatar.callbacks.CategoryDetailObserver;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priderix.avatar.core.repo.dao.AppDataBase;
import com.priderix.avatar.core.ui.view.EmptyDataView;
import com.priderix.avatar.core.ui.view.layoutmanager.CenterLayoutManager;
import com.priderix.avatar.core.ui.view.layoutmanager.TopSmoothScroller;
import com.priderix.avatar.databinding.FragmentCategoryDetailBinding;
import com.priderix.avatar.view.adapter.CategoryDetailAdapter;
import com.priderix.avatar.view.adapter.LabelAdapter;
import com.priderix.avatar.view.adapter.StarCategoryAdapter;
import com.priderix.avatar.viewmodel.CategoryDetailViewModel;
import com.priderix.avatar.viewmodel.SearchViewModel;
import com.umeng.analytics.MobclickAgent;

import ads.splash.NativeAdManager;

import app.ad2.AvatarImageEntity;
import api.ApiServices;
import app.avatar.callbacks2.CategoryDetailCacheCallback;
import app.avatar.callbacks2.CategoryDetailCallback;
import app.avatar2.AvatarImage;
import app.cache.FeedCache;
import app.share.LoadFileTask;
import app.ui.post.LoadMoreView;
import callerix.nav.ClickDispatcher;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import app.consumer.ErrorConsumer;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class CategoryDetailFragment extends Fragment {
    /**
     * Replaced on every onCreateView call, so it always refers to the newest view hierarchy.
     */
    public FragmentCategoryDetailBinding binding;
    /**
     * Two-span layout manager of firstRecyclerView; it is also the one asked to start the smooth
     * scroll toward the cached image.
     */
    public GridLayoutManager gridLayoutManager;
    public CategoryDetailViewModel viewModel;
    public SearchViewModel searchViewModel;
    /**
     * Kept across view recreation: onCreateView builds a new adapter only while this is null, so
     * the same adapter and its data are attached to each new RecyclerView.
     */
    public CategoryDetailAdapter adapter;
    public StarCategoryAdapter starCategoryAdapter;
    /**
     * Created once with the fragment and attached to secondRecyclerView in every new view.
     */
    public final LabelAdapter labelAdapter = new LabelAdapter();
    public EmptyDataView emptyDataView;
    public String categoryName;
    /**
     * Boxed copy of the long argument; it stays null when no arguments arrive, and that case takes
     * the toast branch before any use.
     */
    public Long categoryId;
    public Long placeholderId = 0L;

    public static final int DEFAULT_VALUE = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCategoryDetailBinding.inflate(inflater, container, false);
        // Both view models are scoped to this fragment, so they survive view recreation on the
        // back stack and go away with the fragment.
        viewModel = new ViewModelProvider(this).get(CategoryDetailViewModel.class);
        searchViewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        // Pushes the top layout down by the status bar height so the toolbar is not drawn beneath
        // the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.topLayout);

        binding.toolbar.setNavigationOnClickListener(new CategoryDetailClickListener(this, 1));
        // A click arriving within 500 ms of the previous accepted one is dropped by the debouncer.
        ClickUtils.applySingleDebouncing(binding.contentLayout, 500L, new CategoryDetailClickListener(this, 2));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        starCategoryAdapter = new StarCategoryAdapter();
        binding.recyclerView.setAdapter(starCategoryAdapter);

        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        binding.firstRecyclerView.setLayoutManager(gridLayoutManager);
        if (adapter == null)
            adapter = new CategoryDetailAdapter(null);
        // Span sizes in the two-column grid are decided per item by this lookup rather than fixed
        // at one.
        adapter.setGridSpanSizeLookup(new CategoryDetailListener(this, 0));
        binding.firstRecyclerView.setAdapter(adapter);
        binding.firstRecyclerView.setOnFlingListener(new CategoryDetailFlingListener(this));
        starCategoryAdapter.setOnItemClickListener(new CategoryDetailListener(this, 1));
        adapter.setOnItemClickListener(new CategoryDetailListener(this, 2));
        // Observed with the view lifecycle owner, so the observer is removed when this view is
        // destroyed and a new one is added with the next view.
        NativeAdManager.adViewLiveData.observe(getViewLifecycleOwner(), new CategoryDetailObserver(this, 0));

        CenterLayoutManager centerLayoutManager = new CenterLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.secondRecyclerView.setLayoutManager(centerLayoutManager);
        binding.secondRecyclerView.setAdapter(labelAdapter);
        // Change animations are turned off so a label item that is updated redraws in place
        // instead of cross-fading.
        RecyclerView.ItemAnimator itemAnimator = binding.secondRecyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        ClickDispatcher fragmentNav = new ClickDispatcher(this, centerLayoutManager);
        labelAdapter.setOnItemClickListener(fragmentNav);

        emptyDataView = new EmptyDataView(getContext());
        // The empty view starts in its loading state and is what the grid shows while the adapter
        // has no items.
        emptyDataView.showLoadingIndicator();
        emptyDataView.setOnClickListener(new CategoryDetailClickListener(this, 0));
        adapter.setEmptyView(emptyDataView);

        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        adapter.setAnimationEnable(true);
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        // With a pre-load number of 10 the load-more module asks for the next page while 10 items
        // are still left, before the user reaches the end.
        adapter.getLoadMoreModule().setPreLoadNumber(10);

        Bundle args = this.getArguments();
        if (null != args && !args.isEmpty()) {
            // fromBundle throws IllegalArgumentException when categoryId or categoryName is
            // absent, so a non-empty bundle lacking either fails here.
            CategoryDetailFragmentArgs safeArgs = CategoryDetailFragmentArgs.fromBundle(args);
            categoryId = safeArgs.getCategoryId();
            categoryName = safeArgs.getCategoryName();
            // Scroll to the item that shows the image left in the feed cache
            final AvatarImage imageToMove = FeedCache.current;
            // Cleared straight after reading, so a later view creation does not scroll to the same
            // image again.
            FeedCache.current = null;
            Objects.toString(imageToMove);
            if (null != imageToMove && null != gridLayoutManager && null != adapter) {
                List<AvatarImageEntity> entities = adapter.getData();
                Objects.toString(entities);
                int i = 0;
                while (i < entities.size()) {
                    // Compared by reference, so only the very AvatarImage object held in the cache
                    // matches, not an equal copy; each match starts a top-aligned smooth scroll to
                    // its position.
                    if (entities.get(i).avatarImage == imageToMove) {
                        final int finalI = i;
                        TopSmoothScroller smoothScroller = new TopSmoothScroller(getActivity());
                        smoothScroller.setTargetPosition(finalI);
                        gridLayoutManager.startSmoothScroll(smoothScroller);
                    }
                    i++;
                }
            }

            // These two fixed ids hide contentLayout; every other id leaves it as inflated.
            if (categoryId.longValue() == 313896922626789376L
                    || categoryId.longValue() == 313900356583165952L) {
                binding.contentLayout.setVisibility(View.GONE);
            }

            // Labels are cached in one file per day and category
            String categoryDir = PathUtils.getExternalAppFilesPath() + "/category/";
            // The directory must exist before the file check and before anything is written under
            // it.
            FileUtils.createOrExistsDir(categoryDir);
            Date date = new Date();
            // Example: category 1000 maps to <external
            // files>/category/<yyyyMMdd>_1000_labels.json; the day stamp changes daily, so the
            // first visit of each day misses the file and goes to the network.
            String labelsPath = categoryDir
                    + (new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(date) + "_" + categoryId + "_labels.json");
            if (FileUtils.isFileExists(labelsPath)) {
                // The cached file is read on the io scheduler and its labels delivered on the
                // main thread.
                viewModel.addDisposable(Single.fromCallable(new LoadFileTask(labelsPath, 2))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CategoryDetailCallback(viewModel, 2), ErrorConsumer.errorHandler));
            } else {
                // Network branch: the result is observed on the io scheduler, not the main thread,
                // and the callback receives labelsPath together with the view model.
                viewModel.addDisposable(ApiServices.getInstance().getCategoryLabels(categoryId)
                        .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                        .subscribe(new CategoryDetailCacheCallback(viewModel, labelsPath, 1), ErrorConsumer.errorHandler));
            }
            binding.titleText.setText(categoryName);
            // Category 1000 also shows the star category list
            if (categoryId.equals(1000L)) {
                // Runs the query on the io scheduler and hands the result to the view model
                // through the callback.
                viewModel.addDisposable(AppDataBase.getInstance().categoryDao().queryAll()
                        .subscribeOn(Schedulers.io()).subscribe(new CategoryDetailCallback(viewModel, 1)));
                // The star list is visible only for id 1000 and hidden for every other id.
                binding.recyclerView.setVisibility(View.VISIBLE);
            } else {
                binding.recyclerView.setVisibility(View.GONE);
            }

            // The view model is scoped to this fragment and keeps categoryItems across view recreation.
            // If it already has items, they are shown again instead of requesting the first page.
            List<AvatarImageEntity> entities = new ArrayList<>(viewModel.categoryItems);
            if (entities.size() > 0) {
                adapter.setList(entities);
            } else {
                viewModel.loadDetail(categoryId);
            }
            BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
            // The load-more listener is attached only here, after the first page has been either
            // restored or requested.
            loadMoreModule.setOnLoadMoreListener(new CategoryDetailListener(this, 3));
            loadMoreModule.setEnableLoadMore(true);

            // All five observers are tied to the view lifecycle, so each new view registers a
            // fresh set and the old ones are dropped.
            viewModel.itemsEvent.observe(getViewLifecycleOwner(), new CategoryDetailObserver(this, 1));
            viewModel.detailEvent.observe(getViewLifecycleOwner(), new CategoryDetailObserver(this, 2));
            viewModel.labelsEvent.observe(getViewLifecycleOwner(), new CategoryDetailObserver(this, 3));
            viewModel.messageEvent.observe(getViewLifecycleOwner(), new CategoryDetailObserver(this, 4));
            searchViewModel.resultsLiveData.observe(getViewLifecycleOwner(), new CategoryDetailObserver(this, 5));
        } else {
            // Reached when the bundle is null or empty: nothing is loaded and the grid keeps
            // showing the loading view.
            ToastUtils.showShort("头像分类数据不存在");
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start here and page end in onPause use the same name, so each visible period is
        // reported as one page view.
        MobclickAgent.onPageStart("avatar_category_detail");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("avatar_category_detail");
    }
}
