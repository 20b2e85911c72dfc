/*
 * Displays nickname search results mixed with native ads. Item type 1 uses the nickname layout and
 * type 2 the big image layout that hosts an ad. Convert switches on the entry's itemType and, for
 * ads, on its adType string to pick which SDK ad object goes into the container.
 */
package com.priderix.avatar.view.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeView;
import com.priderix.avatar.R;
import com.qq.e.ads.nativ.NativeExpressADView;

import ads.AdManager;
import app.ad2.AvatarNicknameTextEntity;
import options.CornerTransformOptions;
import view.holders.BlurredSearchNicknameTarget;
import app.glide.transform.CropCircleBorderTransformation;

public class SearchNicknameAdapter extends BaseMultiItemQuickAdapter<AvatarNicknameTextEntity, BaseViewHolder> {

    public SearchNicknameAdapter() {
        // Starts with no data list; rows are supplied later. Every itemType used by the data must
        // be registered below.
        super(null);
        addItemType(1, R.layout.item_search_nickname);
        addItemType(2, R.layout.item_search_image_list_big);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AvatarNicknameTextEntity item) {
        // Null-tolerant lookup: a nickname row may lack an ad container, and the ad branch returns
        // early when it is absent.
        FrameLayout frameLayout = helper.getViewOrNull(R.id.ad_container);
        switch (item.itemType) {
            case 1:
                ImageView iv_bg = helper.getView(R.id.iv_item_bg);
                ImageView iv_logo = helper.getView(R.id.iv_logo);
                TextView textView = helper.getView(R.id.tv_nickname);
                textView.setText(item.avatarNicknameText);
                //背景图加载
                Glide.with(iv_bg)
                        .asBitmap()
                        .load(item.nickNameImage.getUrl() + "?x-oss-process=image/resize,w_500/format,webp")
                        .into(new BlurredSearchNicknameTarget(this, iv_bg));
                //logo加载
                Glide.with(iv_logo).load(item.nickNameImage.getUrl() + "?x-oss-process=image/resize,w_500/format,webp")
                        .apply(CornerTransformOptions.create(new CropCircleBorderTransformation(ConvertUtils.dp2px(1), Color.parseColor("#FFFFFF"))))
                        .into(iv_logo);
                break;
            case 2:
                if (frameLayout == null) return;
                // adType selects which SDK object on the entry is used; an unrecognised type
                // leaves the container as it was.
                switch (item.adType) {
                    case "TX_AD_NATIVE":
                        // The entry keeps the same ad view object, so rebinding a row that already
                        // shows it returns early and avoids rendering it again.
                        NativeExpressADView nativeExpressADView = item.nativeAdView;
                        //有一个view就不再加载广告
                        if (frameLayout.getChildCount() > 0 && frameLayout.getChildAt(0) == nativeExpressADView)
                            return;
                        if (frameLayout.getChildCount() > 0) frameLayout.removeAllViews();
                        // An Android view can have only one parent, so the ad view is detached
                        // from any earlier container, such as another recycled row, before
                        // addView.
                        if (nativeExpressADView.getParent() != null) {
                            ((ViewGroup) nativeExpressADView.getParent()).removeView(nativeExpressADView);
                        }
                        nativeExpressADView.render();
                        frameLayout.addView(nativeExpressADView);
                        break;
                    case "HW_AD_NATIVE":
                        NativeAd nativeAd = item.hwNativeAd;
                        // Huawei ads get a newly inflated NativeView on every bind, with no
                        // same-view check, and it replaces whatever the container held.
                        NativeView mNativeView = (NativeView) LayoutInflater.from(getContext()).inflate(R.layout.layout_big_image_huawei_ad, null);
                        AdManager.bindNativeAd(nativeAd, mNativeView);
                        if (frameLayout.getChildCount() > 0) frameLayout.removeAllViews();
                        frameLayout.addView(mNativeView);
                        break;
                    case "TT_AD_NATIVE":
                        TTNativeExpressAd ttNativeAd = item.ttNativeAd;
                        // Same reuse check and detach as the TX branch, but the view is added
                        // without a render call.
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
