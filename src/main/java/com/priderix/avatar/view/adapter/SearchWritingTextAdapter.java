/*
 * Shows writing-text search results (an image plus text) mixed with native ad rows. Item type 1
 * uses the signature layout and type 2 the big image ad layout. Convert switches on itemType and,
 * for ads, on the adType string to choose the SDK view placed in the container.
 */
package com.priderix.avatar.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeView;
import com.priderix.avatar.R;
import com.qq.e.ads.nativ.NativeExpressADView;

import ads.AdManager;
import com.chad.library.adapter.base.module.LoadMoreModule;
import app.ad2.AvatarWritingTextEntity;

public class SearchWritingTextAdapter extends BaseMultiItemQuickAdapter<AvatarWritingTextEntity, BaseViewHolder> implements LoadMoreModule {

    public SearchWritingTextAdapter() {
        super(null);
        addItemType(1, R.layout.item_search_signature);
        addItemType(2, R.layout.item_search_image_list_big);
        // Clicks on the more, copy and text views are reported through the adapter's child click
        // listener, which the host sets.
        addChildClickViewIds(R.id.iv_more, R.id.iv_copy, R.id.tv_writing_text);
    }

    @Override
    public void convert(BaseViewHolder helper, AvatarWritingTextEntity item) {
        // Null-tolerant lookup; the ad branch returns when this row has no ad container.
        FrameLayout frameLayout = helper.getViewOrNull(R.id.ad_container);
        switch (item.itemType) {
            case 1:
                TextView text = helper.getView(R.id.tv_writing_text);
                ImageView imageView = helper.getView(R.id.iv_writing_image);
                // writingImage is loaded as is, with no resize query appended.
                Glide.with(imageView).load(item.writingImage).placeholder(R.drawable.shape_sb_placeholder).into(imageView);
                // avatarWritingText must be set on type 1 entries, since getWritingText is called
                // on it.
                text.setText(item.avatarWritingText.getWritingText());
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
                        // The view may still sit in another row's container, and Android allows
                        // one parent per view, so it is removed there before being added here.
                        if (nativeExpressADView.getParent() != null) {
                            ((ViewGroup) nativeExpressADView.getParent()).removeView(nativeExpressADView);
                        }
                        nativeExpressADView.render();
                        frameLayout.addView(nativeExpressADView);
                        break;
                    case "HW_AD_NATIVE":
                        NativeAd nativeAd = item.hwNativeAd;
                        // Huawei ads are inflated and bound again on every bind, replacing the
                        // container's children.
                        NativeView mNativeView = (NativeView) LayoutInflater.from(getContext()).inflate(R.layout.layout_big_image_huawei_ad, null);
                        AdManager.bindNativeAd(nativeAd, mNativeView);
                        if (frameLayout.getChildCount() > 0) frameLayout.removeAllViews();
                        frameLayout.addView(mNativeView);
                        break;
                    case "TT_AD_NATIVE":
                        TTNativeExpressAd ttNativeAd = item.ttNativeAd;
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
