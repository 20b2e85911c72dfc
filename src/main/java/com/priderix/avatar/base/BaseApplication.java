package com.priderix.avatar.base;

import android.app.Application;
import android.content.Context;

import androidx.constraintlayout.helper.widget.CompletableIoHelper;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.priderix.avatar.core.repo.dao.AppDataBase;

import ads.AdManager;
import ads.splash.AppLaunchCounter;
import ads.splash.BannerAdManager;
import ads.splash.InterstitialAdManager;
import ads.splash.NativeAdLoader2;
import ads.splash.NativeAdManager;
import ads.splash.NativeAdScheduler;
import ads.splash.NativePreloader;
import ads.splash.RewardAdHelper;
import ads.splash.SplashAdHelper;
import app.cache.StartupTask;
import app.color.AppDataLoader;
import app.session.ActionTask;
import io.reactivex.Completable;

/**
 * The app's Application: keeps itself where the code reads it (instance, and the context, appContext
 * and application names other classes use), starts utilcode, gives the database its context, sets
 * the ad ids, loads the fonts and the colour lists and counts today's launches. The outside SDKs
 * start in LaunchActivity once the user has agreed.
 */
public class BaseApplication extends Application {

    public static BaseApplication instance;
    public static Context context;
    public static Context appContext;
    public static Application application;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = this;
        appContext = this;
        application = this;

        Utils.init(this);
        // Read by AppDataBase.getInstance to build the database.
        AppDataBase.appContext = this;

        // The ad ids of each SDK's slots. The vendor's own are not in the source: these name their
        // slot, and the SDK stand-ins take any id.
        SplashAdHelper.gdtAppId = "gdt-app";
        SplashAdHelper.csjAppId = "csj-app";
        SplashAdHelper.gdtSplashPosId = "gdt-splash";
        SplashAdHelper.csjSplashSlotId = "csj-splash";
        SplashAdHelper.huaweiSplashSlotId = AdManager.huaweiSplashAdId = "hw-splash";
        InterstitialAdManager.tencentInterstitialId = "gdt-interstitial";
        InterstitialAdManager.toutiaoInterstitialId = InterstitialAdManager.toutiaoSlotId = "csj-interstitial";
        InterstitialAdManager.huaweiInterstitialId = InterstitialAdManager.huaweiSlotId = AdManager.adTag = "hw-interstitial";
        BannerAdManager.tencentBannerId = "gdt-banner";
        BannerAdManager.toutiaoBannerId = "csj-banner";
        BannerAdManager.huaweiBannerId = "hw-banner";
        NativeAdManager.tencentNativeId = NativeAdScheduler.tencentNativeId = NativePreloader.tencentNativeId = "gdt-app";
        NativeAdManager.tencentSlotId = NativeAdScheduler.tencentSlotId = NativePreloader.tencentSlotId = NativeAdLoader2.gdtAdId = "gdt-native";
        NativeAdManager.toutiaoNativeId = NativeAdScheduler.toutiaoNativeId = "csj-app";
        NativeAdManager.toutiaoSlotId = NativeAdScheduler.toutiaoSlotId = NativePreloader.toutiaoSlotId = NativeAdLoader2.ttAdKey = NativeAdLoader2.gdtAdKey = "csj-native";
        NativeAdManager.huaweiSlotId = NativeAdScheduler.huaweiNativeId = NativePreloader.huaweiSlotId = NativePreloader.huaweiNativeId = AdManager.nativeAdUnitId = "hw-native";
        RewardAdHelper.tencentRewardId = "gdt-reward";
        RewardAdHelper.toutiaoRewardId = RewardAdHelper.rewardAdKey = "csj-reward";
        RewardAdHelper.huaweiRewardId = AdManager.rewardAdUnitId = "hw-reward";
        RewardAdHelper.kuaishouRewardId = "90000001";

        // The typefaces FontProvider hands out and the colour lists the text screens offer.
        CompletableIoHelper.subscribeOnIo(Completable.fromAction(new ActionTask(getAssets())));
        CompletableIoHelper.subscribeOnIo(Completable.fromAction(StartupTask.initColorsTask));
        // The QR code themes (assets/qrTheme.json), styles, colours and logos the QR screens list.
        CompletableIoHelper.subscribeOnIo(Completable.fromAction(AppDataLoader.THEME_LOADER));

        // Read by the interstitial gate (at most 50 launches a day).
        SPUtils.getInstance().put(AppLaunchCounter.getTodayKey(), AppLaunchCounter.getTodayLaunchCount() + 1);
    }
}
