/*
 * Shows a category's images in a multi-type grid and mixes native ads into it. addAds first tags
 * each entity as a normal (type 1) or large (type 3) row with span 1. It then walks the list once
 * per ad source, in the order TX, TT, HW, inserting type 2 ad entities near every tenth index, and
 * finally hands the list to setNewInstance. convert either attaches the entity's ad view into the
 * ad container or loads the image with a resize query.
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
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.List;
import java.util.Objects;

import ads.AdManager;

import app.ad2.AvatarImageEntity;
import com.chad.library.adapter.base.module.LoadMoreModule;
import app.avatar2.AvatarImage;
import app.dialog3.AvatarRequestManager;

public class CategoryDetailAdapter extends BaseMultiItemQuickAdapter<AvatarImageEntity, BaseViewHolder> implements LoadMoreModule {

    /**
     * Ad pools filled from outside and read from index 0 on every addAds call. A null list, or an
     * empty HW list, adds no ads.
     */
    public List<NativeExpressADView> qqAdList;
    public List<TTNativeExpressAd> ttAdList;
    public List<NativeAd> hwAdList;

    public CategoryDetailAdapter(List<AvatarImageEntity> categoryImageList) {
        super(categoryImageList);
        addItemType(1, R.layout.adapter_item_category_image_normal);
        addItemType(3, R.layout.adapter_item_category_image_large);
        addItemType(2, R.layout.adapter_item_ad_large);
    }

    /**
     * 添加广告
     *
     * @param isLargeItem 是否是使用大的item
     */
    public void addAds(List<AvatarImageEntity> list, boolean isLargeItem) {
        // A null list returns before setNewInstance, leaving the adapter's data as it was.
        if (list == null) {
            return;
        }
        for (AvatarImageEntity item : list) {
            // Every entity in the incoming list is set to an image row type before any ads are
            // inserted.
            item.itemType = isLargeItem ? 3 : 1;
            item.spanSize = 1;
        }
        list.size();

        //腾讯广告
        Objects.toString(qqAdList);
        int txAdCount = 0;
        if (qqAdList != null) {
            qqAdList.size();
            // The loop bound is re-read on each pass because insertions grow the list. With 25
            // images: at i=10 size is 25, count 2, none placed, so an ad goes to index 10. At i=20
            // size is 26, count 2, one placed, so the next goes to 20+1=21. Then i=30 is past the
            // new size of 27. Lists of 10 or fewer items never reach i=10 and get no ads.
            for (int i = 0; i < list.size(); i++) {
                int size = list.size();
                int count = size / 10;
                if (i % 10 == 0 && i != 0) {
                    // Stops once the number of ads placed equals a tenth of the current size,
                    // rounded down; that size includes ads placed earlier.
                    if (count == txAdCount) {
                        break;
                    }
                    if (qqAdList.size() > txAdCount) {
                        int position = txAdCount + i;
                        // A position equal to size is a valid append for list.add; anything beyond
                        // would throw IndexOutOfBoundsException, so the pass stops instead.
                        if (position > size) {
                            break;
                        }
                        NativeExpressADView txAdView = qqAdList.get(txAdCount);
                        AvatarImageEntity mad = new AvatarImageEntity(2, 2, null,
                                "TX_AD_NATIVE", txAdView, null, null);
                        list.add(position, mad);
                        txAdCount++;
                    }
                }
            }
        }

        //穿山甲广告
        Objects.toString(ttAdList);
        // The TT pass runs on the list that already holds the TX ads, so its sizes and indices
        // count them. Continuing the 25-image example, TT ads land at 10 and 21, and the TX ads
        // move to 11 and 23.
        int ttAdCount = 0;
        if (ttAdList != null) {
            ttAdList.size();
            for (int i = 0; i < list.size(); i++) {
                int size = list.size();
                int count = size / 10;
                if (i % 10 == 0 && i != 0) {
                    if (count == ttAdCount) {
                        break;
                    }
                    if (ttAdList.size() > ttAdCount) {
                        int position = ttAdCount + i;
                        if (position > size) {
                            break;
                        }
                        TTNativeExpressAd ttAdView = ttAdList.get(ttAdCount);
                        AvatarImageEntity mad = new AvatarImageEntity(2, 2, null,
                                "TT_AD_NATIVE", null, ttAdView, null);
                        list.add(position, mad);
                        ttAdCount++;
                    }
                }
            }
        }

        //华为广告
        Objects.toString(hwAdList);
        int hwAdCount = 0;
        // Only this pass also tests for an empty list; in the other passes an empty list adds
        // nothing because their size check fails.
        if (hwAdList != null && !hwAdList.isEmpty()) {
            hwAdList.size();
            for (int i = 0; i < list.size(); i++) {
                int size = list.size();
                int count = size / 10;
                if (i % 10 == 0 && i != 0) {
                    if (count == hwAdCount) {
                        break;
                    }
                    if (hwAdList.size() > hwAdCount) {
                        int position = hwAdCount + i;
                        if (position > size) {
                            break;
                        }
                        NativeAd hwAdView = hwAdList.get(hwAdCount);
                        AvatarImageEntity mad = new AvatarImageEntity(2, 2, null,
                                "HW_AD_NATIVE", null, null, hwAdView);
                        list.add(position, mad);
                        hwAdCount++;
                    }
                }
            }
        }
        // setNewInstance replaces the adapter's data with this list, ads included.
        setNewInstance(list);
    }

    @Override
    public void convert(BaseViewHolder helper, AvatarImageEntity item) {
        // getViewOrNull returns null rather than throwing when the bound layout lacks the id,
        // which the null checks below rely on.
        ImageView ivCategoryImage = helper.getViewOrNull(R.id.ivCategoryDetailImage);
        FrameLayout vAdContainer = helper.getViewOrNull(R.id.vAdContainer);
        switch (item.itemType) {
            case 2: {
                if (vAdContainer == null) {
                    break;
                }
                switch (item.adType) {
                    case "TX_AD_NATIVE": {
                        NativeExpressADView adView = item.nativeAdView;
                        //如果已经添加过了就不重复添加
                        if (vAdContainer.getChildCount() > 0 && vAdContainer.getChildAt(0) == adView) {
                            break;
                        }

                        if (vAdContainer.getChildCount() > 0) {
                            vAdContainer.removeAllViews();
                        }
                        // A view can belong to only one parent, so the ad view is removed from any
                        // container it was left in; addView would otherwise throw
                        // IllegalStateException.
                        if (adView.getParent() != null) {
                            ((ViewGroup) adView.getParent()).removeView(adView);
                        }
                        // render runs each time this ad view is newly attached, not when the check
                        // above found it already in place.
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
                        // Inflated with a null parent, so the layout params on the XML root are
                        // not applied; a new view is built on every bind.
                        NativeView adView = (NativeView) LayoutInflater.from(getContext()).inflate(R.layout.hw_native_ad, null);
                        AdManager.bindNativeAd(nativeAd, adView);
                        if (vAdContainer.getChildCount() > 0) {
                            vAdContainer.removeAllViews();
                        }
                        vAdContainer.addView(adView);
                        break;
                    }
                }
                break;
            }
            // Large and normal image rows differ only in layout; both load the same image here.
            case 3:
            case 1: {
                if (ivCategoryImage != null) {
                    // The appended query asks for a copy 500 pixels wide in WebP format, with a
                    // square default-avatar placeholder shown until it loads.
                    AvatarImage avatarImage = item.avatarImage;
                    ((AvatarRequestManager) Glide.with(ivCategoryImage))
                            .load(avatarImage.getUrl() + "?x-oss-process=image/resize,w_500/format,webp")
                            .placeholder(R.drawable.ic_default_avatar_square)
                            .into(ivCategoryImage);
                }
                break;
            }
        }
    }
}
