/*
 * Binds a mixed feed of avatar sets and native ads. Item type 1 rows show a set's author name,
 * title, author avatar and content view. Type 2 rows host an ad view chosen by the entity's adType
 * string. The three public ad fields are filled from outside; addHwAd, addTtAd and addTxAd each
 * prepend a type 2 entity carrying their ad when the field is set, and convert later reads that
 * same ad object back out of the entity.
 */
package com.priderix.avatar.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeView;
import com.priderix.avatar.R;
import com.priderix.avatar.view.custom.AvatarSetContentView;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.List;

import ads.AdManager;

import app.ad2.AvatarSetEntity;
import com.chad.library.adapter.base.module.LoadMoreModule;
import app.avatar2.AvatarSet;

/**
 * 描述：形象套图Adapter
 */
public class AvatarSetAdapter extends BaseMultiItemQuickAdapter<AvatarSetEntity, BaseViewHolder> implements LoadMoreModule {

    /**
     * Ads used by the add*Ad methods; while one is null, its method leaves the list unchanged.
     */
    public NativeAd hwAdView;
    public NativeExpressADView qqAdView;
    public TTNativeExpressAd ttAdView;

    public AvatarSetAdapter(List<AvatarSetEntity> data) {
        super(data);
        addItemType(1, R.layout.adapter_item_set);
        addItemType(2, R.layout.adapter_item_set_ad);

        // Taps on these child views go to the adapter's child click listener instead of the row
        // click; the copy and save buttons are the ones AvatarSetClickListener2 acts on.
        addChildClickViewIds(R.id.tvDiscover, R.id.vSetContent, R.id.vUserAvatar, R.id.tv_copy, R.id.tv_save);
    }

    @Override
    public void convert(BaseViewHolder helper, AvatarSetEntity item) {
        // getViewOrNull returns null instead of throwing when the bound layout has no such
        // container.
        FrameLayout vAdContainer = helper.getViewOrNull(R.id.vAdContainer);
        switch (item.itemType) {
            case 2: {
                if (vAdContainer == null) {
                    break;
                }
                try {
                    switch (item.adType) {
                        case "TX_AD_NATIVE": {
                            NativeExpressADView adView = item.nativeAdView;
                            //如果已经添加过了就不重复添加
                            if (vAdContainer.getChildCount() > 0 && vAdContainer.getChildAt(0) == adView) {
                                break;
                            }

                            // Anything already in the container, such as an ad from the row this
                            // holder showed before, is cleared first.
                            if (vAdContainer.getChildCount() > 0) {
                                vAdContainer.removeAllViews();
                            }
                            // A view can have only one parent, so the ad view is detached from any
                            // earlier container; addView would otherwise throw
                            // IllegalStateException.
                            if (adView.getParent() != null) {
                                ((ViewGroup) adView.getParent()).removeView(adView);
                            }
                            // render runs each time this ad view is newly attached, but not when
                            // the check above found it already in place.
                            adView.render();
                            vAdContainer.addView(adView);
                            break;
                        }
                        case "TT_AD_NATIVE": {
                            View adView = item.ttNativeAd.getExpressAdView();
                            //如果已经添加过了就不重复添加
                            if (vAdContainer.getChildCount() > 0 && vAdContainer.getChildAt(0) == adView) {
                                break;
                            }

                            if (vAdContainer.getChildCount() > 0) {
                                vAdContainer.removeAllViews();
                            }
                            if (adView.getParent() != null) {
                                ((ViewGroup) adView.getParent()).removeView(adView);
                            }
                            vAdContainer.addView(adView);
                            break;
                        }
                        case "HW_AD_NATIVE": {
                            NativeAd nativeAd = item.hwNativeAd;
                            // A new NativeView is inflated on every bind. Passing the container
                            // with attachToRoot false applies the container's layout params
                            // without attaching the view. The view is attached below, after
                            // AdManager.bindNativeAd has received the ad and the view.
                            NativeView adView = (NativeView) LayoutInflater.from(getContext()).inflate(R.layout.hw_native_ad, vAdContainer, false);
                            AdManager.bindNativeAd(nativeAd, adView);
                            if (vAdContainer.getChildCount() > 0) {
                                vAdContainer.removeAllViews();
                            }
                            vAdContainer.addView(adView);
                            break;
                        }
                    }
                } catch (Exception e) {

                }
                break;
            }
            case 1: {
                AvatarSet avatarSet = item.avatarSet;
                // A null name is written as an empty string so a recycled holder never keeps the
                // previous set's name.
                if (avatarSet.getUserName() != null) {
                    helper.setText(R.id.tvUserName, avatarSet.getUserName());
                } else {
                    helper.setText(R.id.tvUserName, "");
                }
                helper.setText(R.id.tvSetTitle, avatarSet.getSetTitle());

                ImageView ivUserAvatar = helper.getView(R.id.ivContent);
                // ic_default_avatar shows while the author avatar loads.
                Glide.with(ivUserAvatar)
                        .load(avatarSet.getUserAvatarUrl())
                        .placeholder(R.drawable.ic_default_avatar)
                        .into(ivUserAvatar);

                AvatarSetContentView vSetContent = helper.getView(R.id.vSetContent);
                vSetContent.setData(avatarSet);
                break;
            }
        }
    }

    /**
     * Inserts at index 0, so when several add methods run on one list the last one called ends up
     * first. For example, addHwAd then addTxAd yields [TX ad, HW ad, ...].
     */
    public final void addHwAd(List<AvatarSetEntity> list) {
        if (hwAdView != null) {
            //华为广告
            AvatarSetEntity adEntity = new AvatarSetEntity(2, 1, null,
                    "HW_AD_NATIVE", null, null, hwAdView);
            list.add(0, adEntity);
        }
    }

    /**
     * Same prepend as addHwAd, with the ad passed in the entity's TT slot, which convert reads for
     * "TT_AD_NATIVE".
     */
    public final void addTtAd(List<AvatarSetEntity> list) {
        if (ttAdView != null) {
            //穿山甲广告
            AvatarSetEntity adEntity = new AvatarSetEntity(2, 1, null,
                    "TT_AD_NATIVE", null, ttAdView, null);
            list.add(0, adEntity);
        }
    }

    /**
     * Same prepend as addHwAd, with the ad passed in the entity's native-view slot, which convert
     * reads for "TX_AD_NATIVE".
     */
    public final void addTxAd(List<AvatarSetEntity> list) {
        if (qqAdView != null) {
            //腾讯广告
            AvatarSetEntity adEntity = new AvatarSetEntity(2, 1, null,
                    "TX_AD_NATIVE", qqAdView, null, null);
            list.add(0, adEntity);
        }
    }
}
