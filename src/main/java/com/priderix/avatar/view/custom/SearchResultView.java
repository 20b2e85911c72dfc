/*
 * Shows search results in a two-column grid that loads more pages automatically, and mixes native
 * ad entries into the data for users who are not VIP. The adapter starts with no data and a
 * loading empty view. showResults switches that empty view to a text hint, then replaces the list
 * on a refresh or appends to it otherwise. The same SearchResultClickListener class is created
 * three times, with modes 0, 1 and 2, to act as the span-size lookup, the load-more listener and
 * the item click listener. setLoadMoreFail shows a different hint and marks the load-more as
 * failed.
 */
package com.priderix.avatar.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ad2.AvatarImageEntity;
import app.avatar.callback2.SearchResultClickListener;
import app.session.UserManager;
import app.ui.post.LoadMoreView;
import ads.splash.NativeAdManager;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.hms.ads.nativead.NativeAd;
import com.priderix.avatar.base.BaseApplication;
import com.priderix.avatar.core.ui.view.EmptyDataView;
import com.priderix.avatar.view.adapter.SearchResultAdapter;

import java.util.List;
import java.util.Objects;

public class SearchResultView extends FrameLayout {

    public Context context;
    public RecyclerView recyclerView;
    public EmptyDataView emptyView;
    public OnSearchResultListener listener;

    public SearchResultAdapter adapter;
    public Long lastLoadTime = 0L;

    public SearchResultView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public SearchResultView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SearchResultView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        this.context = context;
        View inflate = LayoutInflater.from(context).inflate(2131493578, this, true);
        recyclerView = inflate.findViewById(2131298028);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter starts with no data, so the empty view below shows until the first
        // showResults call.
        adapter = new SearchResultAdapter(null);

        emptyView = new EmptyDataView(context);
        emptyView.setTvLoading(context.getString(2131886980));
        // Until results arrive, the empty view shows a loading indicator; showResults later
        // replaces it with a plain text hint.
        emptyView.showLoadingIndicator();

        adapter.setEmptyView(emptyView);

        // Span sizes come from a listener in mode 0. This is what lets some entries fill both
        // columns, for example the Huawei ad entries below, which are built with a span of 2.
        adapter.setGridSpanSizeLookup(new SearchResultClickListener(this, 0));
        recyclerView.setAdapter(adapter);
        //加载更多
        adapter.getLoadMoreModule().setAutoLoadMore(true); //支持自动加载
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        adapter.setAnimationEnable(true); //开启item切换动画效果
        //支持切换动画效果
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        //预加载
        adapter.getLoadMoreModule().setPreLoadNumber(10);
        // Once the tenth item from the end comes into view, the next page is requested through the
        // mode-1 listener.
        BaseLoadMoreModule loadMoreHelper = adapter.getLoadMoreModule();
        loadMoreHelper.setOnLoadMoreListener(new SearchResultClickListener(this, 1));
        loadMoreHelper.setAutoLoadMore(true);


        recyclerView.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                // Flings faster than 6000 px/s in either direction are restarted at ±6000 px/s,
                // and true is returned so the original fling is consumed. For example, velocityY
                // 9000 becomes fling(velocityX, 6000), while 4000 is passed through unchanged.
                if (velocityY > 6000){
                    recyclerView.fling(velocityX,6000);
                    return true;
                }else if (velocityY < -6000){
                    recyclerView.fling(velocityX,-6000);
                    return true;
                }
                return false;
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any change of scroll state, including the start of a drag, hides the soft
                // keyboard.
                KeyboardUtils.hideSoftInput(getRootView());

            }

        });

        adapter.setOnItemClickListener(new SearchResultClickListener(this,2));

        // Starts loading ads at construction, sized to the screen width minus 15 dp, so a later
        // showResults may find them already loaded.
        NativeAdManager.loadNativeAd(context,ScreenUtils.getScreenWidth() - SizeUtils.dp2px(15),null);

    }

    public void showResults(List<AvatarImageEntity> avatarImageEntityList, boolean isRefresh) {

        emptyView.setTvLoading(context.getString(2131886980));
        emptyView.showTextHint();

        // For users who are not VIP, the adapter takes the ad lists NativeAdManager holds at this
        // moment, then asks for another load. That load can only help a later call, not this one.
        if (!UserManager.isVip()) {

            adapter.ttAdList = NativeAdManager.toutiaoAds;
            adapter.expressAdList = NativeAdManager.tencentAds;

            adapter.huaweiAdList = NativeAdManager.huaweiAds;
            //加载广告
            int screenWidth = ScreenUtils.getScreenWidth();
            int adWidth = screenWidth - SizeUtils.dp2px(15);
            NativeAdManager.loadNativeAd(BaseApplication.appContext, adWidth, null);

        }

        avatarImageEntityList.size();


        // The list passed in is changed in place: entries are re-typed, and on a refresh Huawei
        // ads are inserted into it.
        if (isRefresh) {

            Objects.requireNonNull(adapter);
            for (AvatarImageEntity entity : avatarImageEntityList) {
                // Entries without an avatarImage are marked as item type 1 with a span of 1.
                if (entity.avatarImage == null) {
                    entity.itemType = 1;
                    entity.spanSize = 1;
                }
            }
            avatarImageEntityList.size();
            adapter.addTtAds(avatarImageEntityList);
            adapter.addExpressAds(avatarImageEntityList);

            Objects.toString(adapter.huaweiAdList);

            //华为原生广告插入数据到列表中。
            List<NativeAd> huaweiAds = adapter.huaweiAdList;
            // Huawei ads are inserted only on a refresh, never when a page is appended.
            if (huaweiAds != null && !huaweiAds.isEmpty()) {

                int adSize = adapter.huaweiAdList.size();

                int adPos = 0;
                // The size is read again on every pass, so ads inserted earlier count toward
                // adCount. Example with 25 items and several ads: at i=0 an ad goes in at 0 and
                // the size becomes 26; at i=10, adCount is 2 and adPos is 1, so an ad goes in at
                // 11 and the size becomes 27; at i=20, adCount equals adPos, so the loop breaks.
                // Fewer than 10 items gives adCount 0, and nothing is inserted.
                for (int i = 0; i < avatarImageEntityList.size(); i++) {

                    int dataSize = avatarImageEntityList.size();
                    int adCount = dataSize / 10;
                    if (i % 10 == 0) {

                        if (adCount == adPos) {
                            break;
                        }

                        // When the ads run out before adCount is reached, later multiples of 10
                        // just get no ad.
                        if (adSize > adPos) {

                            NativeAd huaweiAd = adapter.huaweiAdList.get(adPos);

                            AvatarImageEntity avatarImageEntity = new AvatarImageEntity(2, 2, null, "HW_AD_NATIVE", null, null, huaweiAd);
                            avatarImageEntityList.add(adPos + i, avatarImageEntity);
                            adPos += 1;

                        }

                    }

                }
            }

            // setList replaces everything on a refresh; addData below appends a page to the
            // current data.
            adapter.setList(avatarImageEntityList);
        } else {

            Objects.requireNonNull(adapter);
            for (AvatarImageEntity entity : avatarImageEntityList) {
                if (entity.avatarImage == null) {
                    entity.itemType = 1;
                    entity.spanSize = 1;
                }
            }
            avatarImageEntityList.size();
            adapter.addTtAds(avatarImageEntityList);
            adapter.addExpressAds(avatarImageEntityList);

            adapter.addData(avatarImageEntityList);
        }

    }

    /**
     * A true flag also empties the adapter, so the empty view shows this failure hint instead of
     * stale results. In either case the load-more footer is then switched to its failed state.
     */
    public void setLoadMoreFail(boolean isLoadMore) {
        emptyView.setTvLoading(context.getString(2131886981));
        emptyView.showTextHint();

        //加载更多失败时是否清空数据
        if (isLoadMore) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }

        adapter.getLoadMoreModule().loadMoreFail();

    }

    public void setSearchResultListener(OnSearchResultListener listener) {
        this.listener = listener;
    }

    public interface OnSearchResultListener {
    }
}
