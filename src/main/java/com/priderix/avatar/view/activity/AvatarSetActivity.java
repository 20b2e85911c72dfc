/*
 * Shows avatar sets in a vertical list above a horizontal label strip. Labels come from local
 * storage when a saved flag is set, and otherwise from the API. List clicks, label clicks,
 * load-more and LiveData updates go to helper listeners and observers that receive this activity
 * and an integer code. Tapping a set opens the details screen with a shared-element transition.
 * saveAvatarSet asks for storage permission, then downloads the set's images on an IO thread, and
 * also posts a statistics event. Lifecycle methods report page start and end to analytics and
 * release native and banner ads on destroy.
 */
package com.priderix.avatar.view.activity;

import app.session.UserManager;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.transition.ChangeBounds;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.avatar.db.AvatarDao2;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.R;
import com.priderix.avatar.core.base.BaseActivity;
import com.priderix.avatar.core.repo.dao.AppDataBase;
import com.priderix.avatar.core.repo.provider.ActionConsumer;
import com.priderix.avatar.core.repo.provider.AvatarReportUtils;
import com.priderix.avatar.core.ui.view.EmptyDataView;
import com.priderix.avatar.core.ui.view.layoutmanager.CenterLayoutManager;
import com.priderix.avatar.core.viewmodel.ShareAppViewModel;
import com.priderix.avatar.databinding.ActivityAvatarSetBinding;
import com.priderix.avatar.view.adapter.AvatarSetAdapter;
import com.priderix.avatar.view.adapter.LabelAdapter;
import com.priderix.avatar.view.custom.AvatarSetContentView;
import com.priderix.avatar.viewmodel.AvatarSetViewModel;
import com.umeng.analytics.MobclickAgent;

import ads.splash.BannerAdManager;
import ads.splash.NativeAdScheduler;

import app.api.ApiClientHolder;

import app.avatar.callback.AvatarSetBannerAdListener;
import app.avatar.callback.AvatarSetClickListener;
import app.avatar.callback.AvatarSetClickListener2;
import app.avatar.callback.AvatarSetFlingListener;
import app.avatar.callback.AvatarSetObserver;

import app.avatar.callbacks2.AvatarSetCallback;
import app.avatar.callbacks2.AvatarSetDownloadTask;

import app.avatar2.AvatarImage;
import app.avatar2.AvatarSet;

import app.listener.PermissionExplainer;

import app.ui.post.LoadMoreView;

import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

public class AvatarSetActivity extends BaseActivity implements AvatarSetContentView.ItemClickListener {
    public ActivityAvatarSetBinding binding;
    public AvatarSetViewModel viewModel;
    public AvatarSetAdapter adapter;
    /**
     * Keeps the banner conversion report in onItemClick to at most one per activity instance. It
     * is consulted only when isBannerEnter is true.
     */
    public boolean hasReportedSet = false;
    public ShareAppViewModel shareViewModel;
    public CenterLayoutManager layoutManager;
    public static final int defaultIndex = 0;
    public EmptyDataView emptyView;
    public LabelAdapter labelAdapter;
    /**
     * Read once in onCreate from the launching intent's "isBannerEnter" extra; it is false when
     * the extra is absent.
     */
    public boolean isBannerEnter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The exit transition is set on the window before the content view, so the clicked view
        // animates its bounds into the details screen, which sets a matching ChangeBounds enter
        // transition.
        ChangeBounds changeBounds = new ChangeBounds();
        getWindow().setSharedElementExitTransition(changeBounds);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_avatar_set);
        viewModel = new ViewModelProvider(this).get(AvatarSetViewModel.class);
        shareViewModel = new ViewModelProvider(this).get(ShareAppViewModel.class);
        isBannerEnter = getIntent().getBooleanExtra("isBannerEnter", false);

        // The same listener class is built with different integer codes (0 here, 1 for the empty
        // view), so one type serves several click targets.
        binding.imageView.setOnClickListener(new AvatarSetClickListener(this,0));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.topList.setLayoutManager(linearLayoutManager);
        // The adapter starts with no data, so the empty view below, with its loading indicator, is
        // what shows until the first page arrives.
        adapter = new AvatarSetAdapter(null);
        binding.topList.setAdapter(adapter);
        binding.topList.setOnFlingListener(new AvatarSetFlingListener(this));
        adapter.setOnItemChildClickListener(new AvatarSetClickListener2(this,0));

        layoutManager = new CenterLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.avatarList.setLayoutManager(layoutManager);
        labelAdapter = new LabelAdapter();
        binding.avatarList.setAdapter(labelAdapter);
        // 关闭item刷新动画
        RecyclerView.ItemAnimator itemAnimator = binding.avatarList.getItemAnimator();
        // The instanceof check also covers a null animator, since instanceof is false for null.
        // Any other animator type is left unchanged.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        labelAdapter.setOnItemClickListener(new AvatarSetClickListener2(this,1));
        emptyView = new EmptyDataView(this);
        emptyView.showLoadingIndicator();
        emptyView.setOnClickListener(new AvatarSetClickListener(this,1));
        adapter.setEmptyView(emptyView);
        // Load-more is enabled and given a custom footer view. A pre-load number of 1 asks for the
        // next page while one item remains before the end of the list.
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(new AvatarSetClickListener2(this,2));
        loadMoreModule.setEnableLoadMore(true);
        adapter.getLoadMoreModule().setPreLoadNumber(1);

        // 已缓存标签时从本地读取，否则从服务器获取并保存
        SPUtils spUtils = SPUtils.getInstance();
        // The flag is read with a false default, so a first run always takes the network branch.
        // ActionConsumer receives the view model, the DAO and the same SPUtils instance, and it
        // runs on success.
        if (spUtils.getBoolean(viewModel.getLoadDateKey(), false)) {
            viewModel.loadLabels();
        } else {
            AvatarDao2 avatarDao = AppDataBase.getInstance().getAvatarSetDao();
            // retry(3) resubscribes up to three times after an error, so there are at most four
            // attempts. Both subscribe callbacks are empty, so a success has effect only through
            // doOnSuccess, and a failure after the retries is dropped here.
            viewModel.addDisposable(ApiClientHolder.getApiService().getSetData()
                    .retry(3)
                    .subscribeOn(Schedulers.io())
                    .doOnSuccess(new ActionConsumer(viewModel, avatarDao, spUtils))
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) {
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                        }
                    }));
        }
        // Five observers are tied to this activity's lifecycle and told apart by the codes 0 to 4.
        // Only the share count comes from ShareAppViewModel.
        viewModel.avatarListLiveData.observe(this, new AvatarSetObserver(this,0));
        viewModel.resultEvent.observe(this, new AvatarSetObserver(this,1));
        shareViewModel.shareCount.observe(this, new AvatarSetObserver(this,2));
        viewModel.labelsEvent.observe(this, new AvatarSetObserver(this,3));
        viewModel.messageEvent.observe(this, new AvatarSetObserver(this,4));
        BannerAdManager.loadBanner(this, new AvatarSetBannerAdListener(this));
    }

    @Override
    public void onItemClick(int position, View view, AvatarSet avatarSet) {
        // The string resource serves as the shared-element name passed with the clicked view.
        String transitionName=getString(R.string.animation_bonus);
        Intent intent = new Intent(this, AvatarSetDetailsActivity.class);
        // The set travels as Gson JSON, and the details screen rebuilds it with
        // GsonUtils.fromJson. That screen reads currentPosition with a default of 0.
        intent.putExtra("avatarSet", GsonUtils.toJson(avatarSet));
        intent.putExtra("currentPosition", position);
        ActivityOptions optionsCompat = ActivityOptions.makeSceneTransitionAnimation(this,
                view,transitionName);
        startActivity(intent, optionsCompat.toBundle());

        // The report is sent only for a banner entry, and only on the first set opened.
        if (isBannerEnter){
            if (!hasReportedSet) {
                AvatarReportUtils.reportBannerConvert("套图");
                hasReportedSet = true;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("nine_pics");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("nine_pics");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NativeAdScheduler.destroyNativeAds();
        BannerAdManager.destroyBanners();
    }

    public final void saveAvatarSet(AvatarSet avatarSet) {
        // Holds the activity so the anonymous permission callback can use it as a Context, because
        // inside the callback `this` means the callback.
        AvatarSetActivity activity = this;
        // request() returns at once and the grant or deny result arrives later. The statistics
        // block below therefore runs on every call, whatever the user decides.
        PermissionUtils.permission("STORAGE").explain(PermissionExplainer.storageExplainAvatarSet).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                // The bottom frame is shown on grant and hidden on denial. With a null image list
                // it stays visible, and nothing is downloaded.
                binding.bottomFrame.setVisibility(View.VISIBLE);
                Context context = activity;
                List<AvatarImage> imageList = avatarSet.getImages();
                if (imageList != null) {
                    // A copy: the set's own list stays in the order its page shows.
                    imageList = new ArrayList<>(imageList);
                    // Example: images [A, B, C] are downloaded in the order [C, B, A].
                    Collections.reverse(imageList);
                    // The 10-second timeout covers the whole download callable. A success reaches
                    // AvatarSetCallback with code 5, while an error or a timeout reaches the one
                    // with code 6.
                    viewModel.addDisposable(Single.fromCallable(new AvatarSetDownloadTask(viewModel, imageList, context))
                            .subscribeOn(Schedulers.io())
                            .timeout(10, TimeUnit.SECONDS)
                            .subscribe(new AvatarSetCallback(viewModel, 5), new AvatarSetCallback(viewModel, 6)));
                }
            }

            @Override
            public void onDenied() {
                binding.bottomFrame.setVisibility(View.GONE);
                ToastUtils.showShort("没有权限保存图片");
            }
        }).request();
        //打点数据
        try {
            // LinkedHashMap keeps insertion order, so the JSON lists isVip before avatarSet.
            LinkedHashMap<String, Object> requestMap = new LinkedHashMap<>();
            requestMap.put("isVip",UserManager.isVip());
            requestMap.put("avatarSet",avatarSet);
            String requestMapData = GsonUtils.toJson(requestMap);

            RequestBody businessInfoPart = RequestBody.create(MediaType.parse("text/plain"), requestMapData);
            RequestBody eventPart = RequestBody.create(MediaType.parse("text/plain"), "avatar_multi_pic_save");
            // The user-id part stays null when there is no user id, and it is then passed as a
            // null part.
            RequestBody userIdPart = null;
            if (UserManager.getUserId() != null) {
                userIdPart = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(UserManager.getUserId()));
            }

            // The upload is fire-and-forget: up to three retries, then any error is ignored. The
            // surrounding try drops any exception from building the request, so the save flow
            // above never depends on it.
            ApiClientHolder.getDdnService().uploadStatistics(null,businessInfoPart,null, eventPart, userIdPart)
                    .retry(3)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Action() {
                        @Override
                        public void run() {
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                        }
                    });
        } catch (Exception e) {}
        //打点end
    }
}
