/*
 * Shows search result images in a load-more list and can splice native ads into the data. Callers
 * assign ttAdList or expressAdList, then call addTtAds or addExpressAds on a list before it is
 * shown; this inserts an ad entry after every ten images. Convert binds type 1 entries as resized
 * images and type 2 entries by moving the SDK's ad view into the row's ad container.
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
import com.chad.library.adapter.base.module.LoadMoreModule;
import app.ad2.AvatarImageEntity;

public class SearchResultAdapter extends BaseMultiItemQuickAdapter<AvatarImageEntity, BaseViewHolder> implements LoadMoreModule {

    /**
     * Ad sources read by the add methods; while one is null, the matching add method leaves the
     * list unchanged.
     */
    public List<TTNativeExpressAd> ttAdList;
    public List<NativeExpressADView> expressAdList;
    public List<NativeAd> huaweiAdList;

    /**
     * Type 1 maps to the image cell layout and type 2 to the ad cell layout.
     */
    public SearchResultAdapter(List<AvatarImageEntity> datas) {
        super(datas);
        addItemType(1, R.layout.item_search_image_list);
        addItemType(2, R.layout.item_image_list_ad);
    }

    /**
     * 添加tt广告
     */
    public final void addTtAds(List<AvatarImageEntity> imageList) {
        Objects.toString(ttAdList);
        if (ttAdList != null) {
            ttAdList.size();
            int adIndex = 0, listSize = imageList.size();
            // Edits imageList in place, so it must be mutable. The loop runs to listSize
            // inclusive, so a list of exactly ten images still gets an ad appended at its end. The
            // insert index adIndex + i skips past ads already inserted: for 25 images, i = 10
            // inserts at 10 and i = 20 inserts at 21, keeping ten images between ads. Insertion
            // stops once the ad list runs out.
            for (int i = 0; i <= listSize; i++) {
                if (i % 10 == 0 && i != 0 && ttAdList.size() > adIndex) {
                    TTNativeExpressAd nativeAd = ttAdList.get(adIndex);
                    imageList.add(adIndex + i, new AvatarImageEntity(2, 2, null, "TT_AD_NATIVE", null, nativeAd, null));
                    adIndex++;
                }
            }
        }
    }

    /**
     * 添加信息流广告
     */
    public final void addExpressAds(List<AvatarImageEntity> imageList) {
        if (expressAdList != null) {
            expressAdList.size();
            int adIndex = 0, listSize = imageList.size();
            // Same placement rule as addTtAds, using TX ad views.
            for (int i = 0; i <= listSize; i++) {
                if (i % 10 == 0 && i != 0 && expressAdList.size() > adIndex) {
                    NativeExpressADView nativeAd = expressAdList.get(adIndex);
                    imageList.add(adIndex + i, new AvatarImageEntity(2, 2, null, "TX_AD_NATIVE", nativeAd, null, null));
                    adIndex++;
                }
            }
        }
    }

    @Override
    public void convert(BaseViewHolder helper, AvatarImageEntity item) {
        ImageView imageView = helper.getViewOrNull(R.id.iv_avatar);
        FrameLayout frameLayout = helper.getViewOrNull(R.id.ad_container);
        switch (item.itemType) {
            case 1:
                if (imageView == null) return;
                // An image entry without avatarImage starts no load.
                if (item.avatarImage != null) {
                    Glide.with(imageView)
                            .load(item.avatarImage.getUrl() + "?x-oss-process=image/resize,w_500/format,webp")
                            .placeholder(R.drawable.shape_sb_placeholder)
                            .into(imageView);
                }
                break;
            case 2:
                if (frameLayout == null) return;
                switch (item.adType) {
                    case "TX_AD_NATIVE":
                        NativeExpressADView nativeExpressADView = item.nativeAdView;
                        //有一个view就不再加载广告
                        if (frameLayout.getChildCount() > 0 && frameLayout.getChildAt(0) == nativeExpressADView)
                            return;
                        if (frameLayout.getChildCount() > 0) frameLayout.removeAllViews();
                        // Detach from any previous parent first, because addView throws if the
                        // view still has one.
                        if (nativeExpressADView.getParent() != null) {
                            ((ViewGroup) nativeExpressADView.getParent()).removeView(nativeExpressADView);
                        }
                        nativeExpressADView.render();
                        frameLayout.addView(nativeExpressADView);
                        break;
                    case "HW_AD_NATIVE":
                        NativeAd nativeAd = item.hwNativeAd;
                        // A new NativeView is inflated and bound each time a Huawei ad row binds.
                        NativeView mNativeView = (NativeView) LayoutInflater.from(getContext()).inflate(R.layout.layout_big_image_huawei_ad, null);
                        AdManager.bindNativeAd(nativeAd, mNativeView);
                        if (frameLayout.getChildCount() > 0) frameLayout.removeAllViews();
                        frameLayout.addView(mNativeView);
                        break;
                    case "TT_AD_NATIVE":
                        TTNativeExpressAd ttNativeAd = item.ttNativeAd;
                        // Like the TX branch, but without a render call.
                        View adView = ttNativeAd.getExpressAdView();
                        //有一个view就不再加载广告
                        if (frameLayout.getChildCount() > 0 && frameLayout.getChildAt(0) == adView)
                            return;
                        if (frameLayout.getChildCount() > 0) frameLayout.removeAllViews();
                        if (adView.getParent() != null) {
                            ((ViewGroup) adView.getParent()).removeView(adView);
                        }
                        frameLayout.addView(adView);
                        break;
                    default:
                        break;
                }
                break;
        }
    }
}
