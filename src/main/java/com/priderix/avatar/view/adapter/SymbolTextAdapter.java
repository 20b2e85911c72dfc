/*
 * Binds a list of symbol texts interleaved with native ad rows, with the layout chosen by
 * itemType. Type 1 sets the symbol text and a background cycled by position from ThumbnailIcons.
 * Type 2 attaches one of three ad view types, keyed by adType, into a FrameLayout container.
 * Unknown itemType or adType values bind nothing, and the recycled row keeps its old content.
 * Unlike the other text adapters here, it has no load-more module.
 */
package com.priderix.avatar.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeView;
import com.qq.e.ads.nativ.NativeExpressADView;

import ads.AdManager;

import app.ad2.AvatarSymbolTextEntity;
import app.avatar2.AvatarSymbolText;
import app.color.ThumbnailIcons;

/**
 * 符号文案适配器
 */
public class SymbolTextAdapter extends BaseMultiItemQuickAdapter<AvatarSymbolTextEntity, BaseViewHolder> {
    /**
     * With null data the list starts empty. The two addItemType calls tie itemType 1 and 2 to
     * their layouts, and convert switches on the same values.
     */
    public SymbolTextAdapter() {
        super(null);
        addItemType(1, 2131493249);
        addItemType(2, 2131493202);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AvatarSymbolTextEntity item) {
        // This view is looked up as nullable because only ad rows read it, and that branch guards
        // against null.
        FrameLayout container = holder.getViewOrNull(2131296610);
        switch (item.itemType) {
            case 1:
                AvatarSymbolText symbolText = item.avatarSymbolText;
                // A text row without a symbol text object is left as the recycled view had it.
                if (symbolText != null) {
                    TextView textView = holder.getView(2131298546);
                    textView.setText(symbolText.getSymbolText());
                    int index = holder.getAdapterPosition();
                    // The background cycles by adapter position. For example, with three
                    // drawables, position 5 uses index 5 % 3 = 2.
                    textView.setBackgroundResource(ThumbnailIcons.thumbnailIds[index % ThumbnailIcons.thumbnailIds.length]);
                }
                break;

            case 2:
                if (container != null) {
                    switch (item.adType) {
                        case "TT_AD_NATIVE":
                            View adView = item.ttNativeAd.getExpressAdView();
                            // Returning when this same view is already the first child avoids
                            // re-attaching an ad on every rebind.
                            if (container.getChildCount() > 0 && container.getChildAt(0) == adView) {
                                return;
                            }
                            if (container.getChildCount() > 0) {
                                container.removeAllViews();
                            }
                            // A view cannot have two parents. The ad view is detached from any
                            // previous row before addView, which would otherwise throw
                            // IllegalStateException.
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
                            // Each bind inflates a new NativeView and binds the ad to it through
                            // AdManager, replacing whatever the container held.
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
