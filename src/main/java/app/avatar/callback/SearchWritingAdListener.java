/*
 * Inserts native ads into SearchActivity's writing-text result list after an ad load finishes.
 * Each callback reads its shared list from NativeAdManager, ignoring its argument, and walks the
 * adapter's items. It adds an AvatarWritingTextEntity before chosen original items, cycling
 * through the ads. The spacing differs by callback: every 20th item for huaweiAds, and every 10th
 * for tencentAds and toutiaoAds.
 */
package app.avatar.callback;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.huawei.hms.ads.nativead.NativeAd;
import app.ad2.AvatarWritingTextEntity;
import ads.splash.NativeAdManager;
import com.priderix.avatar.view.activity.SearchActivity;
import com.priderix.avatar.view.adapter.SearchWritingTextAdapter;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.List;

public class SearchWritingAdListener implements NativeAdManager.NativeAdCallback {

    public final SearchActivity activity;

    public SearchWritingAdListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHuaweiAdsLoaded(List<NativeAd> ads) {
        SearchWritingTextAdapter adapter = activity.writingTextAdapter;
        List<NativeAd> adList = NativeAdManager.huaweiAds;
        if (adList == null || adList.isEmpty()) {
            return;
        }
        List<AvatarWritingTextEntity> data = adapter.getData();
        // The size is measured before the loop, so insertions do not extend the walk.
        int dataSize = data.size();
        if (data.isEmpty()) {
            return;
        }
        int insertedCount = 0;
        int adPosition = 0;
        for (int position = 0; position < dataSize; position++) {
            if (position % 20 == 0 && position != 0) {
                // insertedCount offsets for rows already added; with 25 items, one ad lands at
                // index 20, ahead of original item 20.
                int index = position + insertedCount;
                // The ad index wraps to 0 when the ads are used up, so ads repeat in order.
                if (adPosition >= adList.size()) {
                    adPosition = 0;
                }
                NativeAd ad = adList.get(adPosition);
                AvatarWritingTextEntity item = new AvatarWritingTextEntity(2, 1, null, null, "HW_AD_NATIVE", null, null, ad);
                adapter.addData(index, item);
                adapter.notifyItemChanged(index);
                adPosition++;
                insertedCount++;
            }
        }
    }

    @Override
    public void onTencentAdsLoaded(List<NativeExpressADView> ads) {
        SearchWritingTextAdapter adapter = activity.writingTextAdapter;
        List<NativeExpressADView> adList = NativeAdManager.tencentAds;
        if (adList == null || adList.isEmpty()) {
            return;
        }
        List<AvatarWritingTextEntity> data = adapter.getData();
        int dataSize = data.size();
        if (data.isEmpty()) {
            return;
        }
        int insertedCount = 0;
        int adPosition = 0;
        for (int position = 0; position < dataSize; position++) {
            // This callback spaces ads every 10 items, twice as densely as onHuaweiAdsLoaded. With
            // 35 items, ads go to index 10, 21 and 32, ahead of original items 10, 20 and 30.
            if (position % 10 == 0 && position != 0) {
                int index = position + insertedCount;
                if (adPosition >= adList.size()) {
                    adPosition = 0;
                }
                NativeExpressADView ad = adList.get(adPosition);
                AvatarWritingTextEntity item = new AvatarWritingTextEntity(2, 1, null, null, "TX_AD_NATIVE", ad, null, null);
                adapter.addData(index, item);
                adapter.notifyItemChanged(index);
                adPosition++;
                insertedCount++;
            }
        }
    }

    @Override
    public void onToutiaoAdsLoaded(List<TTNativeExpressAd> ads) {
        SearchWritingTextAdapter adapter = activity.writingTextAdapter;
        List<TTNativeExpressAd> adList = NativeAdManager.toutiaoAds;
        if (adList == null || adList.isEmpty()) {
            return;
        }
        List<AvatarWritingTextEntity> data = adapter.getData();
        int dataSize = data.size();
        if (data.isEmpty()) {
            return;
        }
        adList.size();
        int insertedCount = 0;
        int adPosition = 0;
        for (int position = 0; position < dataSize; position++) {
            // Same 10-item spacing as onTencentAdsLoaded.
            if (position % 10 == 0 && position != 0) {
                int index = position + insertedCount;
                if (adPosition >= adList.size()) {
                    adPosition = 0;
                }
                TTNativeExpressAd ad = adList.get(adPosition);
                AvatarWritingTextEntity item = new AvatarWritingTextEntity(2, 1, null, null, "TT_AD_NATIVE", null, ad, null);
                adapter.addData(index, item);
                adapter.notifyItemChanged(index);
                adPosition++;
                insertedCount++;
            }
        }
    }
}
