/*
 * Splices native ads from three ad networks into the symbol-text list held by SymbolTextActivity's
 * adapter once NativeAdManager reports a load. Each callback reads the ads from the matching
 * static list on NativeAdManager, walks the adapter's current items and inserts one ad row before
 * every 40th original item, cycling through the ads when there are more slots than ads. The three
 * callbacks differ only in the list they read, the tag string and the constructor slot that holds
 * the ad object. An adapter with no data gets no ads.
 */
package app.avatar.callback;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.huawei.hms.ads.nativead.NativeAd;
import com.priderix.avatar.view.activity.SymbolTextActivity;
import com.priderix.avatar.view.adapter.SymbolTextAdapter;
import com.qq.e.ads.nativ.NativeExpressADView;
import app.ad2.AvatarSymbolTextEntity;
import ads.splash.NativeAdManager;

import java.util.List;
import java.util.Objects;

public class AdLoadListener implements NativeAdManager.NativeAdCallback {

    /**
     * Activity whose adapter receives the ad rows; its adapter must already be set when a callback
     * fires, or requireNonNull throws.
     */
    public final SymbolTextActivity activity;

    public AdLoadListener(SymbolTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onToutiaoAdsLoaded(List<TTNativeExpressAd> ads) {
        SymbolTextAdapter adapter = activity.adapter;
        final List<TTNativeExpressAd> ttAds = NativeAdManager.toutiaoAds;
        Objects.requireNonNull(adapter);
        if (ttAds != null && !ttAds.isEmpty()) {
            List<AvatarSymbolTextEntity> originalData = adapter.getData();
            // The size is taken before any insertion, so the loop visits only the original items
            // and the rows added during the loop do not extend it.
            int originalSize = originalData.size();
            if (!originalData.isEmpty()) {
                int count = ttAds.size();

                int adIndex = 0; // 广告数据索引

                int head = 0; // 已插入的广告数
                for (int i = 0; i < originalSize; i++) {
                    // 每隔 40 个数据插入一个广告
                    if (i % 40 == 0 && i != 0) {
                        // Each earlier ad pushes later items down one place, so the slot is the
                        // original index plus the ads already inserted: with 100 items, ads land
                        // at 40 (head 0) and 81 (head 1).
                        int insertIndex = head + i;
                        // Wraps back to the first ad when slots outnumber ads; with a single ad,
                        // that same ad object goes into every slot.
                        if (adIndex >= ttAds.size()) {
                            adIndex = 0;
                        }
                        TTNativeExpressAd ad = ttAds.get(adIndex);
                        // 插入广告数据
                        AvatarSymbolTextEntity adData = new AvatarSymbolTextEntity(2, 2, null, "TT_AD_NATIVE", null, ad, null);
                        // The new row holds the Toutiao ad object, has 2 as both leading values
                        // and carries no symbol-text data.
                        adapter.addData(insertIndex, adData);
                        adapter.notifyItemChanged(insertIndex);
                        adIndex++;
                        head++;
                    }
                }
            }
        }


    }

    /**
     * Same placement as the Toutiao path, but reads NativeAdManager.huaweiAds and tags rows
     * HW_AD_NATIVE with the ad in the last constructor slot.
     */
    @Override
    public void onHuaweiAdsLoaded(List<NativeAd> ads) {
        SymbolTextAdapter adapter = activity.adapter;
        final List<NativeAd> wdAds = NativeAdManager.huaweiAds;
        Objects.requireNonNull(adapter);
        if (wdAds != null && !wdAds.isEmpty()) {
            List<AvatarSymbolTextEntity> originalData = adapter.getData();
            int originalSize = originalData.size();
            if (!originalData.isEmpty()) {
                int adIndex = 0; // 广告数据索引

                int head = 0; // 已插入的广告数
                for (int i = 0; i < originalSize; i++) {
                    // 每隔 40 个数据插入一个广告
                    if (i % 40 == 0 && i != 0) {
                        int insertIndex = head + i;
                        if (adIndex >= wdAds.size()) {
                            adIndex = 0;
                        }
                        NativeAd ad = wdAds.get(adIndex);
                        // 插入广告数据
                        AvatarSymbolTextEntity adData = new AvatarSymbolTextEntity(2, 2, null, "HW_AD_NATIVE", null, null, ad);
                        adapter.addData(insertIndex, adData);
                        adapter.notifyItemChanged(insertIndex);
                        adIndex++;
                        head++;
                    }
                }
            }
        }
    }

    /**
     * Same placement again, reading NativeAdManager.tencentAds and tagging rows TX_AD_NATIVE with
     * the ad in the first of the three ad slots.
     */
    @Override
    public void onTencentAdsLoaded(List<NativeExpressADView> ads) {
        SymbolTextAdapter adapter = activity.adapter;
        final List<NativeExpressADView> gdtAds = NativeAdManager.tencentAds;
        Objects.requireNonNull(adapter);
        if (gdtAds != null && !gdtAds.isEmpty()) {
            List<AvatarSymbolTextEntity> originalData = adapter.getData();
            int originalSize = originalData.size();
            if (!originalData.isEmpty()) {
                int adIndex = 0; // 广告数据索引

                int head = 0; // 已插入的广告数
                for (int i = 0; i < originalSize; i++) {
                    // 每隔 40 个数据插入一个广告
                    if (i % 40 == 0 && i != 0) {
                        int insertIndex = head + i;
                        if (adIndex >= gdtAds.size()) {
                            adIndex = 0;
                        }
                        NativeExpressADView ad = gdtAds.get(adIndex);
                        // 插入广告数据
                        AvatarSymbolTextEntity adData = new AvatarSymbolTextEntity(2, 2, null, "TX_AD_NATIVE", ad, null, null);
                        adapter.addData(insertIndex, adData);
                        adapter.notifyItemChanged(insertIndex);
                        adIndex++;
                        head++;
                    }
                }
            }
        }
    }
}
