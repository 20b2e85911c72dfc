/*
 * Loads at most one banner per loadBanner call, picking the platform by rotation and sending the
 * request to the Tencent banner when the chosen platform's id is empty or not allowed. Ids are
 * static fields read at call time. destroyBanners releases and clears three shared slots:
 * GdtAdManager.instance.bannerView, AdManager2.instance.nativeExpressAd and huaweiBannerView. The
 * Tencent and toutiao loaders wrap the caller's BannerAdListener in BannerAdHelper.BannerAdHolder,
 * and results reach the caller through it.
 */
package ads.splash;

import android.app.Activity;

import com.blankj.utilcode.util.StringUtils;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.banner.BannerView;
import com.priderix.avatar.core.repo.provider.AdPlatformRotator;
import com.priderix.avatar.core.repo.provider.DeviceProvider;
import com.qq.e.ads.banner2.UnifiedBannerView;

import ad.listener.BannerAdCallback;
import ad.listener.BannerAdCallback2;
import ad.listener.BannerAdListener;

import ads.AdManager2;
import ads.GdtAdManager;
import ads.GdtBannerListener;

import app.session.UserManager;

public class BannerAdManager {
    public static String tencentBannerId;
    public static String toutiaoBannerId;
    public static String huaweiBannerId;

    public static boolean loadingFlag;
    public static boolean shownFlag;

    /**
     * Returns without loading for VIP users, while isAdTimeOver is false, on the huawei channel,
     * or past 50 launches today. A count of 51 stops; 50 still loads.
     */
    public static void loadBanner(Activity activity, BannerAdListener bannerAdListener) {
        if (UserManager.isVip()) {
            return;
        }

        if (!AdTimeGate.isAdTimeOver()) {
            return;
        }

        if (DeviceProvider.getChannelName().equals("huawei")) {
            return;
        }

        //当天启动次数超过50次则不加载广告
        if (AppLaunchCounter.getTodayLaunchCount() > 50) {
            return;
        }

        // The rotator is called once per load. A platform string other than the three cases below
        // loads nothing, and the listener hears nothing.
        String platform = AdPlatformRotator.nextAdPlatform("BANNER_AD");
        switch (platform) {
            case "huawei"://目前huawei只支持在华为应用市场渠道投放
                if (StringUtils.isEmpty(huaweiBannerId)) {
                    loadTencentBanner(activity, bannerAdListener);
                } else if (DeviceProvider.getChannelName().equals("huawei")) {
                    // The view is stored in the static field before loading because
                    // HuaweiBannerListener.onAdLoaded hands that field to the caller, and
                    // destroyBanners releases it.
                    huaweiBannerView = new BannerView(activity);
                    HuaweiBannerListener huaweiBannerListener = new HuaweiBannerListener(bannerAdListener, activity);
                    huaweiBannerView.setAdId(huaweiBannerId);
                    huaweiBannerView.setBannerAdSize(BannerAdSize.BANNER_SIZE_360_57);
                    AdParam adParam = new AdParam.Builder().build();
                    huaweiBannerView.setAdListener(huaweiBannerListener);
                    huaweiBannerView.setBannerRefresh(60);
                    huaweiBannerView.loadAd(adParam);
                } else {
                    loadTencentBanner(activity, bannerAdListener);
                }
                break;
            case "tentcent":
                // In this case toutiao is tried only when tencentBannerId is empty and
                // shouldShowAd("BANNER_AD") is true; every other combination loads Tencent.
                if (StringUtils.isEmpty(tencentBannerId)) {
                    if (AdManager2.shouldShowAd("BANNER_AD")) {
                        loadToutiaoBanner(activity, bannerAdListener);
                    } else {
                        loadTencentBanner(activity, bannerAdListener);
                    }
                } else {
                    loadTencentBanner(activity, bannerAdListener);
                }
                break;
            case "toutiao":
                // Either an empty toutiaoBannerId or a false shouldShowAd("BANNER_AD") sends the
                // request to Tencent.
                if (StringUtils.isEmpty(toutiaoBannerId) || !AdManager2.shouldShowAd("BANNER_AD")) {
                    loadTencentBanner(activity, bannerAdListener);
                } else {
                    loadToutiaoBanner(activity, bannerAdListener);
                }
                break;
            default:
                break;
        }
    }

    public static void loadToutiaoBanner(Activity activity, BannerAdListener bannerAdListener) {
        BannerAdCallback bannerAdCallback = new BannerAdHelper.BannerAdHolder(bannerAdListener);
        AdManager2.instance.loadBannerAd(activity, toutiaoBannerId, bannerAdCallback);
    }

    public static void loadTencentBanner(Activity activity, BannerAdListener bannerAdListener) {
        GdtAdManager gdtAdManager = GdtAdManager.instance;
        BannerAdCallback2 bannerAdCallback2 = new BannerAdHelper.BannerAdHolder(bannerAdListener);
        // The new view overwrites GdtAdManager.instance.bannerView, the slot destroyBanners
        // releases. HuaweiBannerListener also calls this method when a Huawei banner fails.
        gdtAdManager.bannerView = new UnifiedBannerView(activity, tencentBannerId, new GdtBannerListener(gdtAdManager, bannerAdCallback2));
        gdtAdManager.bannerView.setRefresh(30);
        gdtAdManager.bannerView.loadAD();
    }

    public static BannerView huaweiBannerView;

    /**
     * Each of the three slots is destroyed and nulled only when non-null, so a second call, or a
     * call before any load, does nothing.
     */
    public static void destroyBanners() {
        GdtAdManager gdtAdSdk = GdtAdManager.instance;
        if (gdtAdSdk.bannerView != null) {
            gdtAdSdk.bannerView.destroy();
            gdtAdSdk.bannerView = null;
        }

        AdManager2 adManager = AdManager2.instance;
        if (adManager.nativeExpressAd != null) {
            adManager.nativeExpressAd.destroy();
            adManager.nativeExpressAd = null;
        }

        if (huaweiBannerView != null) {
            huaweiBannerView.destroy();
            huaweiBannerView = null;
        }
    }
}
