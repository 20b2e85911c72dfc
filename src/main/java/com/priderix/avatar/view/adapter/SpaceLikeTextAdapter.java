/*
 * Binds a list that mixes like-text rows with native ad rows, picking the layout by itemType. Type
 * 1 shows the trimmed text and an icon cycled by row position. Type 2 places an ad view into a
 * FrameLayout container, branching on adType for the three ad view types. Any other itemType, or
 * any adType not listed, binds nothing, and the recycled row keeps its previous content. Paging
 * comes from LoadMoreModule.
 */
package com.priderix.avatar.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeView;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.List;

import ads.AdManager;

import app.ad2.AvatarLikeTextEntity;
import app.avatar2.AvatarLikeText;
import app.color.IconSetC;
import app.dialog3.GlideHelper;

import com.chad.library.adapter.base.module.LoadMoreModule;

public class SpaceLikeTextAdapter extends BaseMultiItemQuickAdapter<AvatarLikeTextEntity, BaseViewHolder> implements LoadMoreModule {
    public List<NativeExpressADView> nativeExpressAds;
    public List<TTNativeExpressAd> ttNativeExpressAds;
    public List<NativeAd> nativeAds;

    /**
     * Passing null starts with an empty data list. Each addItemType pairs an itemType with its
     * layout (1 for text, 2 for ads), and convert switches on those same numbers.
     */
    public SpaceLikeTextAdapter() {
        super(null);
        addItemType(1, 2131493246);
        addItemType(2, 2131493202);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AvatarLikeTextEntity item) {
        // getViewOrNull returns null instead of throwing when the bound layout lacks this view.
        // Only the ad branch uses it, and that branch checks for null first.
        FrameLayout container = holder.getViewOrNull(2131296610);
        switch (item.itemType) {
            case 1:
                AvatarLikeText avatarLikeText = item.avatarLikeText;
                if (avatarLikeText != null) {
                    holder.setText(2131298447, avatarLikeText.getTextContent().trim());
                    ImageView imageView = holder.getView(2131297022);
                    int index = holder.getAdapterPosition();
                    // The icon cycles by adapter position. For example, with four ids, position 6
                    // takes index 6 % 4 = 2.
                    Integer ICON_THUMB_UP = IconSetC.iconIds[index % IconSetC.iconIds.length];
                    GlideHelper.getGlideFromView(imageView)
                            .load(ICON_THUMB_UP)
                            .into(imageView);
                }
                break;

            case 2:
                if (container != null) {
                    switch (item.adType) {
                        case "TT_AD_NATIVE":
                            View adView = item.ttNativeAd.getExpressAdView();
                            // If the container already shows this exact view, return early, so a
                            // rebind does not detach and re-add a live ad.
                            if (container.getChildCount() > 0 && container.getChildAt(0) == adView) {
                                return;
                            }
                            if (container.getChildCount() > 0) {
                                container.removeAllViews();
                            }
                            // An Android view can have only one parent. The ad view may still sit
                            // in another recycled row, and addView would throw
                            // IllegalStateException if it were not removed first.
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
                            // A fresh NativeView is inflated and bound on every bind, with no
                            // identity check, so the container is always cleared and refilled. The
                            // null root leaves layout params to addView's defaults.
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
