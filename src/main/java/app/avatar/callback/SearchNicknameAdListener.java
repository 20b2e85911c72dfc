/*
 * Inserts native ads into SearchActivity's nickname result list once an ad load completes. Each of
 * the three callbacks reads the matching shared list on NativeAdManager, not its argument, and
 * walks the adapter's current items. It places one ad entity before every 20th original item,
 * reusing ads in turn when there are fewer ads than slots. The entities differ only in the ad type
 * string and the slot that holds the ad object.
 */
package app.avatar.callback;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.huawei.hms.ads.nativead.NativeAd;
import app.ad2.AvatarNicknameTextEntity;
import ads.splash.NativeAdManager;
import com.priderix.avatar.view.activity.SearchActivity;
import com.priderix.avatar.view.adapter.SearchNicknameAdapter;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.List;

public class SearchNicknameAdListener implements NativeAdManager.NativeAdCallback {

    public final SearchActivity activity;

    public SearchNicknameAdListener(SearchActivity activity) {
        this.activity = activity;
    }

    // 加载华为广告
    @Override
    public void onHuaweiAdsLoaded(List<NativeAd> ads) {
        SearchNicknameAdapter adapter = activity.nicknameAdapter;
        // The static list on NativeAdManager is read instead of the ads parameter; a null or empty
        // list inserts nothing.
        List<NativeAd> adList = NativeAdManager.huaweiAds;
        if (adList == null || adList.isEmpty()) {
            return;
        }
        List<AvatarNicknameTextEntity> data = adapter.getData();
        // The size is taken before inserting, so the loop visits only original items even though
        // the list grows.
        int dataSize = data.size();
        if (data.isEmpty()) {
            return;
        }
        int insertedCount = 0;
        int adPosition = 0;
        for (int position = 0; position < dataSize; position++) {
            if (position % 20 == 0 && position != 0) {
                // Each earlier insertion shifts later items down by one, so insertedCount is
                // added. With 45 items, ads go to index 20 and 41, ahead of original items 20 and
                // 40.
                int index = position + insertedCount;
                // When the ads run out the index wraps to 0, so with a single ad every slot gets
                // that same object.
                if (adPosition >= adList.size()) {
                    adPosition = 0;
                }
                NativeAd ad = adList.get(adPosition);
                AvatarNicknameTextEntity item = new AvatarNicknameTextEntity(2, 2, null, null, "HW_AD_NATIVE", null, null, ad);
                adapter.addData(index, item);
                adapter.notifyItemChanged(index);
                adPosition++;
                insertedCount++;
            }
        }
    }

    // 加载腾讯广告
    @Override
    public void onTencentAdsLoaded(List<NativeExpressADView> ads) {
        SearchNicknameAdapter adapter = activity.nicknameAdapter;
        List<NativeExpressADView> adList = NativeAdManager.tencentAds;
        if (adList == null || adList.isEmpty()) {
            return;
        }
        List<AvatarNicknameTextEntity> data = adapter.getData();
        int dataSize = data.size();
        if (data.isEmpty()) {
            return;
        }
        int insertedCount = 0;
        int adPosition = 0;
        for (int position = 0; position < dataSize; position++) {
            if (position % 20 == 0 && position != 0) {
                int index = position + insertedCount;
                if (adPosition >= adList.size()) {
                    adPosition = 0;
                }
                NativeExpressADView ad = adList.get(adPosition);
                AvatarNicknameTextEntity item = new AvatarNicknameTextEntity(2, 2, null, null, "TX_AD_NATIVE", ad, null, null);
                adapter.addData(index, item);
                adapter.notifyItemChanged(index);
                adPosition++;
                insertedCount++;
            }
        }
    }

    // 加载头条广告
    @Override
    public void onToutiaoAdsLoaded(List<TTNativeExpressAd> ads) {
        SearchNicknameAdapter adapter = activity.nicknameAdapter;
        List<TTNativeExpressAd> adList = NativeAdManager.toutiaoAds;
        if (adList == null || adList.isEmpty()) {
            return;
        }
        List<AvatarNicknameTextEntity> data = adapter.getData();
        int dataSize = data.size();
        if (data.isEmpty()) {
            return;
        }
        adList.size();
        int insertedCount = 0;
        int adPosition = 0;
        for (int position = 0; position < dataSize; position++) {
            if (position % 20 == 0 && position != 0) {
                int index = position + insertedCount;
                if (adPosition >= adList.size()) {
                    adPosition = 0;
                }
                TTNativeExpressAd ad = adList.get(adPosition);
                AvatarNicknameTextEntity item = new AvatarNicknameTextEntity(2, 2, null, null, "TT_AD_NATIVE", null, ad, null);
                adapter.addData(index, item);
                adapter.notifyItemChanged(index);
                adPosition++;
                insertedCount++;
            }
        }
    }
}
