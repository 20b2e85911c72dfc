/*
 * Receives native ad load results for the like-text screen and copies NativeAdManager's shared ad
 * lists into the matching adapter field, not the list argument. SpaceLikeTextObserver reads those
 * fields only when a later page arrives, so ads loaded here never appear in the page that
 * requested them.
 */
package app.avatar.callbacks;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.huawei.hms.ads.nativead.NativeAd;
import com.priderix.avatar.view.fragment.SpaceLikeTextFragment;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.List;

import ads.splash.NativeAdManager;

public class SpaceLikeAdLoadCallback implements NativeAdManager.NativeAdCallback {
    public final SpaceLikeTextFragment fragment;

    @Override
    public void onTencentAdsLoaded(List<NativeExpressADView> list) {
        this.fragment.adapter.nativeExpressAds = NativeAdManager.tencentAds;
    }

    @Override
    public void onToutiaoAdsLoaded(List<TTNativeExpressAd> list) {
        this.fragment.adapter.ttNativeExpressAds = NativeAdManager.toutiaoAds;
    }

    @Override
    public void onHuaweiAdsLoaded(List<NativeAd> list) {
        this.fragment.adapter.nativeAds = NativeAdManager.huaweiAds;
    }

    public SpaceLikeAdLoadCallback(SpaceLikeTextFragment fragment) {
        this.fragment = fragment;
    }
}
