/*
 * Shows one search screen for two kinds of content, chosen by the "searchType" intent extra. The
 * extra is compared with two string resources. For nicknames, results go into a two-column grid.
 * For writing text, a wrapping list of hot-search tags is shown and filled from a request, and
 * results go into a plain vertical list. With either type set, four observers feed results and
 * native ads into the screen, and a native ad is scheduled. copySearchResult puts text on the
 * clipboard and then gives type-specific feedback.
 */
package com.priderix.avatar.view.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.ChangeBounds;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClientHolder;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.priderix.avatar.R;
import com.priderix.avatar.core.base.BaseActivity;
import com.priderix.avatar.core.repo.provider.AvatarReportUtils;
import com.priderix.avatar.databinding.ActivitySearchBinding;
import com.priderix.avatar.view.adapter.SearchNicknameAdapter;
import com.priderix.avatar.view.adapter.SearchWritingTextAdapter;
import com.priderix.avatar.view.adapter.WritingTextHotSearchAdapter;
import com.priderix.avatar.viewmodel.SearchViewModel;
import com.umeng.analytics.MobclickAgent;

import ads.splash.NativeAdManager;
import ads.splash.NativeAdScheduler;

import app.avatar.callbacks2.SearchResultConsumer;
import app.consumer.ErrorConsumer;
import app.gif.listener.GifEditEditorActionListener;
import app.share.StatusBarMarginHelper;
import app.avatar.callback.SearchActivityClickListener;
import app.avatar.callback.SearchAdListener;
import app.avatar.callback.SearchAdapterListener;
import app.avatar.callback.SearchResultObserver;
import app.dispatch.DispatchRunnable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SearchActivity extends BaseActivity {

    public ActivitySearchBinding binding;

    public SearchViewModel viewModel;

    public WritingTextHotSearchAdapter hotSearchAdapter;

    public SearchNicknameAdapter nicknameAdapter;

    public String searchType;

    public SearchWritingTextAdapter writingTextAdapter;

    public static final int defaultIndex = 0;

    /**
     * searchType is read with equals, so it must be non-null when this runs. A type that matches
     * neither resource is still copied, but shows no toast and sends no report. If the clipboard
     * service is unavailable, nothing happens.
     */
    public final void copySearchResult(String input) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText("复制搜索结果", input));
            if (this.searchType.equals(this.getString(R.string.person_nick_ems))) {
                ToastUtils.showShort(R.string.text_copy_success);
                AvatarReportUtils.reportPersonalityNicknameCopy();
            }
            if (this.searchType.equals(this.getString(R.string.text_creation_ems))) {
                ToastUtils.showShort(R.string.text_copy_sticker);
                AvatarReportUtils.reportCreativeTextCopy();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 初始化 DataBinding
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        this.viewModel = new ViewModelProvider(this).get(SearchViewModel.class);

        // 添加过渡动画
        ChangeBounds changeBounds = new ChangeBounds();
        // ChangeBounds runs as the enter transition, so shared elements animate into place when
        // this screen opens.
        this.getWindow().setSharedElementEnterTransition(changeBounds);
        // 顶部增加状态栏高度的边距
        StatusBarMarginHelper.applyStatusBarTopMargin(this.binding.contentLayout2);

        // Index 0 and index 1 pick different actions from the same listener class.
        this.binding.firstImage.setOnClickListener(new SearchActivityClickListener(this, 0));
        this.binding.firstTextView.setOnClickListener(new SearchActivityClickListener(this, 1));

        // 设置搜索输入框编辑监听事件
        this.binding.searchEditText.setOnEditorActionListener(new GifEditEditorActionListener(this));
        // 设置热门搜索标签列表
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this, 0, 1);
        flexboxLayoutManager.setFlexWrap(1);
        flexboxLayoutManager.setJustifyContent(0);
        this.binding.secondRecyclerView.setLayoutManager(flexboxLayoutManager);
        this.hotSearchAdapter = new WritingTextHotSearchAdapter();
        this.binding.secondRecyclerView.setAdapter(this.hotSearchAdapter);
        this.hotSearchAdapter.setOnItemClickListener(new SearchAdapterListener(this, 0));

        // 根据搜索类型设置页面
        String searchType = this.getIntent().getStringExtra("searchType");
        this.searchType = searchType;

        // If the extra is missing or empty, only the header clicks, the editor listener and the
        // tag list are set up. No result list, observers or native ad are configured, and the post
        // at 445 still runs.
        if (!TextUtils.isEmpty(searchType)) {
            // 设置取名结果
            if (this.searchType.equals(this.getString(R.string.person_nick_ems))) {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false);
                this.binding.firstRecyclerView.setLayoutManager(gridLayoutManager);
                this.nicknameAdapter = new SearchNicknameAdapter();
                this.nicknameAdapter.setGridSpanSizeLookup(new SearchAdapterListener(this, 2));
                this.binding.firstRecyclerView.setAdapter(this.nicknameAdapter);
                this.nicknameAdapter.setOnItemClickListener(new SearchAdapterListener(this, 3));
            }
            // 设置文案热门搜索及搜索结果
            if (this.searchType.equals(this.getString(R.string.text_creation_ems))) {
                this.binding.secondTextView.setVisibility(View.VISIBLE);
                this.binding.secondRecyclerView.setVisibility(View.VISIBLE);
                // Hot words load on an IO thread and arrive on the main thread.
                // SearchResultConsumer with index 4 hands them to the view model, and the
                // subscription goes through addDisposable.
                viewModel.addDisposable(ApiClientHolder.getOrangeService().getHotSearchWords().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SearchResultConsumer(viewModel, 4), ErrorConsumer.errorConsumer));
                // 设置文案搜索结果
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                this.binding.firstRecyclerView.setLayoutManager(linearLayoutManager);
                this.writingTextAdapter = new SearchWritingTextAdapter();
                this.binding.firstRecyclerView.setAdapter(this.writingTextAdapter);
                this.writingTextAdapter.setOnItemChildClickListener(new SearchAdapterListener(this, 1));
            }
            // 设置搜索结果的观察者
            this.viewModel.categoriesLiveData.observe(this, new SearchResultObserver(this, 0));
            this.viewModel.tagsLiveData.observe(this, new SearchResultObserver(this, 1));
            NativeAdManager.adViewLiveData.observe(this, new SearchResultObserver(this, 2));
            this.viewModel.suggestionsLiveData.observe(this, new SearchResultObserver(this, 3));

            // The ad width in pixels is the screen width minus 30dp. For example, a 1080-pixel
            // screen at density 3 gives 1080 - 90 = 990.
            NativeAdScheduler.scheduleNativeAd(this, ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30.0f), new SearchAdListener(this, this));

        }
        // post queues the runnable on the view's message queue. It therefore runs after onCreate
        // has returned, not during setup.
        this.binding.searchEditText.post(new DispatchRunnable(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Native ads scheduled in onCreate are released here.
        NativeAdScheduler.destroyNativeAds();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("search");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("search");
        MobclickAgent.onResume(this);
    }
}
