/*
 * Binds writing texts and native ad rows in one paged list, with the layout chosen by itemType.
 * Type 1 loads the item's image with Glide and shows its writing text. Type 2 puts one of three ad
 * view types, chosen by adType, into a FrameLayout container. Three child views of each row are
 * registered for child-click callbacks. Other itemType or adType values bind nothing, and the
 * recycled row keeps its previous content.
 */
package com.priderix.avatar.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeView;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.List;

import ads.AdManager;

import app.ad2.AvatarWritingTextEntity;

import com.chad.library.adapter.base.module.LoadMoreModule;

public class WritingTextAdapter extends BaseMultiItemQuickAdapter<AvatarWritingTextEntity, BaseViewHolder> implements LoadMoreModule {
    public List<NativeExpressADView> nativeExpressAds;
    public List<TTNativeExpressAd> ttNativeExpressAds;
    public List<NativeAd> nativeAds;

    public WritingTextAdapter() {
        // The list starts empty from null data. Item type 1 and 2 each get their own layout,
        // matching the cases in convert.
        super(null);
        addItemType(1, 2131493257);
        addItemType(2, 2131493202);
        // The ids registered here report taps through the base adapter's child-click listener,
        // separately from whole-row clicks.
        addChildClickViewIds(2131297081, 2131296972, 2131298607);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AvatarWritingTextEntity item) {
        // The lookup is nullable because only the ad branch needs this container, and that branch
        // checks it before use.
        FrameLayout container = holder.getViewOrNull(2131296610);
        switch (item.itemType) {
            case 1:
                TextView textView = holder.getView(2131298607);
                ImageView imageView = holder.getView(2131297173);
                Glide.with(imageView)
                        .load(item.writingImage)
                        .placeholder(2131231434)
                        .into(imageView);
                // Unlike the like and symbol adapters, this branch does not null-check the nested
                // text object.
                textView.setText(item.avatarWritingText.getWritingText());
                break;

            case 2:
                if (container != null) {
                    switch (item.adType) {
                        case "TT_AD_NATIVE":
                            View adView = item.ttNativeAd.getExpressAdView();
                            // An unchanged ad view is left in place, which avoids a detach-and-add
                            // cycle on each rebind.
                            if (container.getChildCount() > 0 && container.getChildAt(0) == adView) {
                                return;
                            }
                            if (container.getChildCount() > 0) {
                                container.removeAllViews();
                            }
                            // A view can belong to only one parent. Removing it from an earlier
                            // recycled row first prevents IllegalStateException in addView.
                            if (adView.getParent() != null) {
                                ViewGroup parentViewGroup = (ViewGroup) adView.getParent();
                                parentViewGroup.removeView(adView);
                            }
                            container.addView(adView);
                            break;
                        case "TX_AD_NATIVE":
                            NativeExpressADView adView1 = item.nativeAdView;
                            if (container.getChildCount() > 0 && container.getChildAt(0) == adView1) {
                                return;
                            }
                            if (container.getChildCount() > 0) {
                                container.removeAllViews();
                            }
                            if (adView1.getParent() != null) {
                                ViewGroup parentViewGroup = (ViewGroup) adView1.getParent();
                                parentViewGroup.removeView(adView1);
                            }
                            // 广告渲染
                            adView1.render();
                            container.addView(adView1);
                            break;
                        case "HW_AD_NATIVE":
                            NativeAd hwAd = item.hwNativeAd;
                            // A new NativeView is inflated and bound through AdManager on every
                            // bind, so the container is always cleared and refilled.
                            NativeView nativeView = (NativeView) LayoutInflater.from(getContext())
                                    .inflate(2131493459, null);
                            AdManager.bindNativeAd(hwAd, nativeView);
                            if (container.getChildCount() > 0) {
                                container.removeAllViews();
                            }
                            container.addView(nativeView);
                            break;
                    }
                }
                break;
        }
    }
}
