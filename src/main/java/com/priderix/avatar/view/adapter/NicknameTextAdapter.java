/*
 * Binds a mixed list. Type 1 rows show a nickname over a blurred background image with a circular
 * bordered thumbnail. Type 2 rows host a native ad view from one of three ad SDKs, chosen by the
 * item's adType string. Each item carries its own ad object, and the adapter moves that ad's view
 * into the row's container. Taps on the random-nickname button go to the child-click listener.
 */
package com.priderix.avatar.view.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeView;
import com.priderix.avatar.R;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.List;

import com.chad.library.adapter.base.module.LoadMoreModule;

import ads.AdManager;

import view.holders.BlurredNicknameTarget;

import app.ad2.AvatarNicknameTextEntity;

import options.CornerTransformOptions;

import app.glide.transform.CropCircleBorderTransformation;


/**
 * 昵称 - 昵称文字
 */
public class NicknameTextAdapter extends BaseMultiItemQuickAdapter<AvatarNicknameTextEntity, BaseViewHolder> implements LoadMoreModule {
    /**
     * These lists are public for callers; convert takes ad objects from each item, not from these
     * fields.
     */
    public List<NativeExpressADView> txAds; // 腾讯原生广告
    public List<TTNativeExpressAd> ttAds; // 字节跳动原生广告
    public List<NativeAd> hwAds; // 华为原生广告

    public NicknameTextAdapter() {
        // Starting from null gives an empty adapter. Each item's itemType later chooses between
        // the two registered layouts.
        super(null);
        addItemType(1, R.layout.item_nickname_text);
        addItemType(2, R.layout.item_custom_ads);

        addChildClickViewIds(R.id.btnNicknameRandom);
    }

    @Override
    public void convert(BaseViewHolder holder, AvatarNicknameTextEntity item) {
        // getViewOrNull is used because the container may be absent from the nickname layout, and
        // this runs before the switch on item type.
        FrameLayout flAdContainer = holder.getViewOrNull(R.id.flAdContainer);
        switch (item.itemType) {
            case 1:
                ImageView ivBackgroundImage = holder.getView(R.id.ivBackgroundImage);
                ImageView ivBorder = holder.getView(R.id.ivBorder);
                TextView tvNickname = holder.getView(R.id.tvNickname);

                tvNickname.setText(item.avatarNicknameText);

                // The background is loaded as a bitmap into a BlurredNicknameTarget that gets this
                // adapter and the view. Both loads use the same resized webp URL.
                RequestBuilder brRequest = Glide.with(ivBackgroundImage).asBitmap().load(item.nickNameImage.getUrl() + "?x-oss-process=image/resize,w_500/format,webp");
                brRequest.into(new BlurredNicknameTarget(this, ivBackgroundImage));

                // The thumbnail is cropped to a circle with a 1 dp white border.
                Glide.with(ivBorder).load(item.nickNameImage.getUrl() + "?x-oss-process=image/resize,w_500/format,webp").apply(CornerTransformOptions.of(new CropCircleBorderTransformation(ConvertUtils.dp2px(1.0F), Color.parseColor("#FFFFFF")))).into(ivBorder);

                break;
            case 2:
                // If the ad layout lacks the container, the row is left blank.
                if (flAdContainer == null) {
                    break;
                }

                // 动态切换广告
                switch (item.adType) {
                    case "TX_AD_NATIVE":
                        // 腾讯广告
                        NativeExpressADView adView = item.nativeAdView;
                        // The ad view is reattached only when the container is empty or shows a
                        // different view. Example: rebinding the same ad into the same row skips
                        // render and addView entirely.
                        if (flAdContainer.getChildCount() <= 0 || flAdContainer.getChildAt(0) != adView) {
                            if (flAdContainer.getChildCount() > 0) {
                                flAdContainer.removeAllViews();
                            }
                            // An Android View can have only one parent, so the ad view is first
                            // removed from any other container; otherwise addView would throw.
                            if (adView.getParent() != null) {
                                ((ViewGroup) adView.getParent()).removeView(adView);
                            }
                            adView.render();
                            flAdContainer.addView(adView);
                        }
                        break;
                    case "HW_AD_NATIVE":
                        // 华为广告
                        NativeAd hwNativeAd = item.hwNativeAd;
                        // A fresh Huawei layout is inflated and bound on every bind, so this
                        // container is always emptied and refilled, even for the same ad.
                        NativeView hwAdLayout = (NativeView) LayoutInflater.from(getContext()).inflate(R.layout.hw_ad_layout, null);
                        AdManager.bindNativeAd(hwNativeAd, hwAdLayout);
                        if (flAdContainer.getChildCount() > 0) {
                            flAdContainer.removeAllViews();
                        }
                        flAdContainer.addView(hwAdLayout);
                        break;
                    case "TT_AD_NATIVE":
                        // 字节跳动广告
                        TTNativeExpressAd ttAd = item.ttNativeAd;
                        View expressAdView = ttAd.getExpressAdView();
                        // Like the Tencent branch, the express ad view is moved only when the
                        // container does not already show it, but it is added without a render
                        // call.
                        if (flAdContainer.getChildCount() <= 0 || flAdContainer.getChildAt(0) != expressAdView) {
                            if (flAdContainer.getChildCount() > 0) {
                                flAdContainer.removeAllViews();
                            }
                            if (expressAdView.getParent() != null) {
                                ((ViewGroup) expressAdView.getParent()).removeView(expressAdView);
                            }
                            flAdContainer.addView(expressAdView);
                        }
                        break;
                    default:
                        // An unknown adType returns immediately, leaving the container with
                        // whatever it held before.
                        return;
                }
                break;
        }
    }
}
