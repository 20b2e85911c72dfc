/*
 * Loads and shows TTAdSdk ads (reward video, full-screen video, banner, native express and splash)
 * through one shared instance, and keeps a per-day event counter in SPUtils. Every load and show
 * method first returns silently unless the stored "is_original" flag is true. When TTAdSdk is not
 * ready yet, a load method hands initSdk a task; initSdk starts the SDK, preloads a reward video
 * for rewardCodeId, and then runs the task. Reward video state is shared across calls: a load
 * stores the ad in rewardVideoAd, and showRewardVideoAd consumes it and installs rewardCallback.
 * The nested listeners deliver the reward on close, clear the callback, and start the next load on
 * completion or skip.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.priderix.avatar.core.R;
import com.priderix.avatar.core.repo.provider.DeviceProvider;

import ad.listener.ActionCallback;
import ad.listener.BannerAdCallback;
import ad.listener.InterstitialAdCallback;
import ad.listener.RewardAdCallback;
import ad.listener.TTNativeExpressAdListener;
import ads.splash.RewardAdHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AdManager2 {
    /**
     * Eagerly created shared instance; the native-list load listener and NativeDislikeCallback
     * read nativeCallback through this field, not through the object that made the request.
     */
    public static AdManager2 instance = new AdManager2();
    /**
     * appId and context must be set before initSdk is called; with an empty appId or a null
     * context it returns without initialising and without running its task.
     */
    public String appId;
    public Context context;
    /**
     * Code id preloaded after every successful SDK start, whatever codeId the load call that
     * triggered the start was given.
     */
    public String rewardCodeId;
    /**
     * Loaded reward ad waiting to be shown; showRewardVideoAd nulls it right after showing so a
     * stored ad is shown at most once, and a null value makes the next show request start a load
     * instead.
     */
    public TTRewardVideoAd rewardVideoAd;
    /**
     * Callback of the reward video now on screen; it is nulled on close and on video error so each
     * show reports to it at most once.
     */
    public RewardAdCallback rewardCallback;
    /**
     * Listener for the multi-ad native load, replaced by each ready call of loadNativeExpressAds
     * and also read by NativeDislikeCallback.
     */
    public TTNativeExpressAdListener nativeCallback;
    /**
     * Most recent banner ad, the first entry of the list the banner load returned.
     */
    public TTNativeExpressAd nativeExpressAd;

    /**
     * Builds the TTAdConfig, then initialises and starts the SDK. On success it first requests a
     * reward video for rewardCodeId and only then runs runnable, which may be null. The load
     * methods pass their own task here when TTAdSdk.isSdkReady() is false, so that task runs only
     * after start succeeds. If start fails, nothing runs and the original caller receives no
     * callback.
     */
    public void initSdk(final Runnable runnable) {
        if (!isOriginal()) {
            return;
        }
        if (StringUtils.isEmpty(appId)) {
            return;
        }
        if (context == null) {
            return;
        }

        // The custom controller limits what device data the SDK may read: phone state, Wi-Fi
        // state, external storage writes, the Android ID and alist all answer false, and location
        // is allowed for every channel name except one listed value.
        final TTAdConfig build = new TTAdConfig.Builder().appId(appId).appName("头像空间")
                .titleBarTheme(1).
                        allowShowNotify(true).
                        debug(false).
                        directDownloadNetworkType(4, 5).
                        supportMultiProcess(false).
                        customController(new TTCustomController() {
                            @Override
                            public boolean isCanUseLocation() {
                                // Evaluated on each query, so getChannelName must return a
                                // non-null string or the equals call throws.
                                return DeviceProvider.getChannelName().equals("oppo") ? false : true;
                            }

                            @Override
                            public String getDevOaid() {
                                // Read from DeviceProvider each time the SDK asks, not captured
                                // when the config is built.
                                return DeviceProvider.oaid;
                            }

                            @Override
                            public boolean isCanUsePhoneState() {
                                return false;
                            }

                            @Override
                            public boolean alist() {
                                return false;
                            }

                            @Override
                            public boolean isCanUseWifiState() {
                                return false;
                            }

                            @Override
                            public boolean isCanUseWriteExternal() {
                                return false;
                            }

                            @Override
                            public boolean isCanUseAndroidId() {
                                return false;
                            }
                        }).
                        build();
        // For two listed channel names, the direct-download network type setter is called again on
        // the built config, with no arguments, after the builder has already set it.
        if (DeviceProvider.getChannelName().equals("vivo") || DeviceProvider.getChannelName().equals("huawei")) {
            build.setDirectDownloadNetworkType();
        }
        //初始化sdk
        TTAdSdk.init(context, build);
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                // The reward preload is issued before the caller's task runs.
                loadRewardVideoAd2(context, rewardCodeId);
                if (runnable != null) {
                    runnable.run();
                }
            }

            @Override
            public void fail(int i, String s) {

            }
        });
    }

    /**
     * Requests a reward video for codeId; the ad is not returned but stored into rewardVideoAd by
     * RewardVideoLoadListener. When the SDK is not ready, initSdk's success path already preloads
     * rewardCodeId before it runs the UiTask built from these arguments.
     */
    public final void loadRewardVideoAd2(Context context, String codeId) {
        if (!isOriginal()) {
            return;
        }
        if (TTAdSdk.isSdkReady()) {
            TTAdManager ttAdManager = TTAdSdk.getAdManager();
            // Asks for two ads, with deep links allowed, a 1080x1920 image size and an empty user
            // ID; onRewardVideoAdLoad receives them one ad at a time.
            AdSlot adSlot = new AdSlot.Builder().
                    setCodeId(codeId).
                    setSupportDeepLink(true).
                    setAdCount(2).
                    setImageAcceptedSize(1080, 1920).
                    setUserID("").
                    build();
            // A new TTAdNative is created for each request, bound to the given context.
            ttAdManager.createAdNative(context).loadRewardVideoAd(adSlot, new RewardVideoLoadListener(this, context, codeId));
        } else {
            initSdk(new UiTask(this, context, codeId));
        }
    }

    /**
     * Loads one full-screen video and, from the load listener, shows it at once in activity.
     * callback receives onSuccess on load, onFailure on error, and onAdClicked when the video bar
     * is tapped.
     */
    public void loadFullScreenVideoAd(Activity activity, String codeId, InterstitialAdCallback callback) {
        if (!isOriginal()) {
            return;
        }
        if (TTAdSdk.isSdkReady()) {
            TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
            // The accepted width is the screen width minus 60 dp, expressed in dp: on a 1080 px
            // screen at density 3, dp2px(60) is 180, leaving 900 px, which px2dp turns into 300.
            adNative.loadFullScreenVideoAd(new AdSlot.Builder().
                            setCodeId(codeId).
                            setAdCount(1).
                            setExpressViewAcceptedSize(SizeUtils.px2dp(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60)), 0).
                            build(),
                    new FullScreenVideoLoadListener(this, callback, activity));
        } else {
            initSdk(new ActionTask(this, activity, codeId, callback));
        }
    }

    /**
     * Loads one banner express ad at the screen width as ScreenUtils returns it. The first
     * returned ad is kept in nativeExpressAd, given interaction and dislike listeners, and
     * rendered; apart from onAdError, results reach callback only through those listeners.
     */
    public void loadBannerAd(Activity activity, String codeId, BannerAdCallback callback) {
        if (!isOriginal()) {
            return;
        }
        if (TTAdSdk.isSdkReady()) {
            AdSlot slot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setSupportDeepLink(true)
                    .setAdCount(1)
                    .setExpressViewAcceptedSize(ScreenUtils.getScreenWidth(), 0)
                    .build();
            TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
            adNative.loadBannerExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int code, String message) {
                    if (callback != null) {
                        callback.onAdError();
                    }
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                    // A null or empty list ends the load here with no callback at all.
                    if (ads == null || ads.size() == 0) {
                        return;
                    }
                    int size = ads.size();
                    nativeExpressAd = ads.get(0);
                    // Carousel interval in milliseconds: 1000 * 30 = 30000, that is 30 seconds.
                    nativeExpressAd.setSlideIntervalTime(1000 * 30);
                    nativeExpressAd.setExpressInteractionListener(new BannerAdListener(AdManager2.this, callback));
                    // The dislike dialog is bound to the activity that asked for the banner.
                    nativeExpressAd.setDislikeCallback(activity, new DislikeListener(AdManager2.this, callback));
                    // Listeners are attached before render so the render outcome reaches
                    // BannerAdListener.
                    nativeExpressAd.render();
                }
            });
        } else {
            initSdk(new ActionTask(this, activity, codeId, callback));
        }
    }

    /**
     * Key for today's count of one ad type: the current local date as yyyyMMdd, an underscore,
     * then adType. A new day therefore reads a new key that starts at 0. Locale.ENGLISH keeps the
     * digits ASCII whatever the device locale.
     */
    public static String buildDailyKey(String adType) {
        Date date = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
        String currentDate = formatter.format(date);
        return currentDate + "_" + adType;
    }

    /**
     * A missing key, as on the first read of a day, gives 0.
     */
    public static int getDailyCount(String adType) {
        return SPUtils.getInstance().getInt(buildDailyKey(adType), 0);
    }

    /**
     * Writes under the key of the moment of the call, so a write just after midnight lands on the
     * new day's key.
     */
    public static void setDailyCount(String adType, int count) {
        SPUtils.getInstance().put(buildDailyKey(adType), count);
    }

    /**
     * Master switch for every load and show in this class; it is false when the preference was
     * never written.
     */
    public static Boolean isOriginal() {
        return SPUtils.getInstance().getBoolean("is_original", false);
    }

    /**
     * True only while fewer than 6 events are counted today and the switch is on: a count of 5
     * allows an ad, 6 blocks it. The only increment in this file is a reward video bar click,
     * counted under REWARD_AD.
     */
    public static Boolean shouldShowAd(String adType) {
        int count = getDailyCount(adType);
        isOriginal();
        return count < 6 && isOriginal();
    }

    /**
     * Loads one native express ad whose accepted width is width pixels converted to dp; for
     * example, 900 px at density 3 asks for 300 dp. NativeExpressLoadListener renders the first ad
     * and reports through callback, which is not stored in nativeCallback.
     */
    public void loadNativeExpressAd2(Context context, int width, String codeId, TTNativeExpressAdListener callback) {
        if (!isOriginal()) {
            return;
        }
        if (TTAdSdk.isSdkReady()) {
            TTAdManager ttAdManager = TTAdSdk.getAdManager();
            AdSlot adSlot = new AdSlot.Builder().setCodeId(codeId).setSupportDeepLink(true)
                    .setImageAcceptedSize(640, 320).setExpressViewAcceptedSize(SizeUtils.px2dp(width), 0).setAdCount(1).
                            build();
            ttAdManager.createAdNative(context).loadNativeExpressAd(adSlot, new NativeExpressLoadListener(this, callback));
        } else {
            initSdk(new SplashTask(this, context, width, codeId, callback, 1));
        }
    }

    /**
     * Loads up to three native express ads. Every ad is given listeners and rendered, and the
     * whole list goes to onAdsLoaded right after the render calls, without waiting for render
     * success.
     */
    public void loadNativeExpressAds(Context context, int width, String codeId, TTNativeExpressAdListener callback) {
        if (!isOriginal()) {
            return;
        }
        if (TTAdSdk.isSdkReady()) {
            // Set only on the ready path. A later call replaces it, so responses to an earlier
            // request are delivered to the newer callback.
            nativeCallback = callback;
            TTAdManager ttAdManager = TTAdSdk.getAdManager();
            AdSlot adSlot = new AdSlot.Builder().setCodeId(codeId).setSupportDeepLink(true)
                    .setImageAcceptedSize(640, 320).setExpressViewAcceptedSize(SizeUtils.px2dp(width), 0).setAdCount(3).
                            build();
            ttAdManager.createAdNative(context).loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int code, String message) {
                    // Read through instance when the response arrives, not captured when the
                    // request was made.
                    TTNativeExpressAdListener listener = instance.nativeCallback;
                    if (listener != null) {
                        listener.onAdError();
                    }
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                    if (ads == null || ads.isEmpty()) {
                        return;
                    }
                    int size = ads.size();
                    for (TTNativeExpressAd ad : ads) {
                        ad.setExpressInteractionListener(new NativeAdInteractionListener());
                        // The dislike dialog uses whatever activity is on top when the ads arrive;
                        // the chosen ad is reported through nativeCallback by
                        // NativeDislikeCallback.
                        ad.setDislikeCallback(ActivityUtils.getTopActivity(), new NativeDislikeCallback(ad));
                        ad.render();
                    }
                    TTNativeExpressAdListener listener = instance.nativeCallback;
                    if (listener != null) {
                        listener.onAdsLoaded(ads);
                    }
                }
            });
        } else {
            initSdk(new SplashTask(this, context, width, codeId, callback, 0));
        }
    }

    /**
     * Loads a splash ad at 1080x1920 with load type LOAD. callback receives the SDK's splash
     * events directly, and the int argument is passed unchanged as the SDK call's last parameter.
     */
    public void loadSplashAd2(Activity activity, String codeId, TTAdNative.CSJSplashAdListener callback, int height) {
        if (!isOriginal()) {
            return;
        }
        if (TTAdSdk.isSdkReady()) {
            TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(new AdSlot.Builder().setCodeId(codeId)// 广告代码位
                    .setImageAcceptedSize(1080, 1920).setExpressViewAcceptedSize(1080, 1920).setAdLoadType(TTAdLoadType.LOAD)
                    .build(), callback, height);
        } else {
            initSdk(new SplashTask(this, activity, codeId, callback, height));
        }
    }

    /**
     * Shows the stored reward ad if there is one. Without one, RewardAdHelper decides: onSuccess
     * starts a new load and shows the not-loaded toast, while onFailure calls callback.onClosed at
     * once. In that path callback is never stored in rewardCallback.
     */
    public void showRewardVideoAd(Activity activity, String codeId, RewardAdCallback callback) {
        if (!isOriginal()) {
            return;
        }
        if (rewardVideoAd == null) {
            RewardAdHelper.runInBackground(new ActionCallback() {
                @Override
                public void onSuccess() {
                    loadRewardVideoAd2(activity, codeId);
                    ToastUtils.showShort(R.string.toast_ad_no_load);
                }

                @Override
                public void onFailure() {
                    callback.onClosed();
                }
            });
        } else {
            // Set before showing so that the interaction listener's onAdClose and onVideoError
            // find it.
            rewardCallback = callback;
            rewardVideoAd.showRewardVideoAd(activity);
            // Cleared so the same ad cannot be shown twice; the next ad comes from the load
            // started on completion or skip.
            rewardVideoAd = null;
        }
    }


    /**
     * Passes full-screen load results to callback and shows a loaded ad immediately; callback must
     * be non-null because it is called without a check.
     */
    private static class FullScreenVideoLoadListener implements TTAdNative.FullScreenVideoAdListener {
        private final InterstitialAdCallback callback;
        private final Activity activity;

        public FullScreenVideoLoadListener(AdManager2 adManager, InterstitialAdCallback callback, Activity activity) {
            this.callback = callback;
            this.activity = activity;
        }

        @Override
        public void onError(int code, String msg) {
            callback.onFailure();
        }

        @Override
        public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
            // onSuccess is reported before the null check, so it fires even when no ad object came
            // back.
            callback.onSuccess();
            if (ttFullScreenVideoAd != null) {
                //设置广告互动监听回调
                ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new FullScreenVideoInteractionListener(this));
                ttFullScreenVideoAd.showFullScreenVideoAd(activity);
            }
        }

        @Override
        public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

        }

        @Override
        public void onFullScreenVideoCached() {
        }

        /**
         * Only the video bar click is forwarded, as onAdClicked; show, close, completion and skip
         * do nothing.
         */
        private static class FullScreenVideoInteractionListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
            private final FullScreenVideoLoadListener loadListener;

            public FullScreenVideoInteractionListener(FullScreenVideoLoadListener loadListener) {
                this.loadListener = loadListener;
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdVideoBarClick() {
                loadListener.callback.onAdClicked();
            }

            @Override
            public void onAdClose() {
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onSkippedVideo() {
            }
        }
    }

    /**
     * Handles the single native load. It renders only the first ad and reports to listener on
     * render, click, dislike and errors; listener must be non-null for every path except dislike.
     */
    private static class NativeExpressLoadListener implements TTAdNative.NativeExpressAdListener {
        private final TTNativeExpressAdListener listener;

        public NativeExpressLoadListener(AdManager2 adManager, TTNativeExpressAdListener callback) {
            listener = callback;
        }

        @Override
        public void onError(int code, String message) {
            listener.onAdError();
        }

        @Override
        public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
            if (ads == null || ads.isEmpty()) {
                return;
            }
            int size = ads.size();
            // Only the first ad gets listeners and is rendered, but the interaction listener keeps
            // the full list to pass on.
            TTNativeExpressAd ad = ads.get(0);
            ad.setExpressInteractionListener(new NativeExpressInteractionListener(this, ads));
            ad.setDislikeCallback(ActivityUtils.getTopActivity(), new NativeExpressDislikeListener(this, ad));
            ad.render();
        }

        /**
         * Maps render and click events onto listener: render success delivers the whole list to
         * onAdsLoaded, render failure calls onAdError, and a click calls onAdDismissed.
         */
        private static class NativeExpressInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
            private final NativeExpressLoadListener loadListener;
            private final List ads;

            public NativeExpressInteractionListener(NativeExpressLoadListener loadListener, List ads) {
                this.loadListener = loadListener;
                this.ads = ads;
            }

            @Override
            public void onAdClicked(View view, int type) {
                loadListener.listener.onAdDismissed();
            }

            @Override
            public void onAdShow(View view, int type) {
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                loadListener.listener.onAdError();
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                loadListener.listener.onAdsLoaded(ads);
            }
        }

        /**
         * Any dislike choice passes the disliked ad to onAdLoaded, after a null check on listener.
         */
        private static class NativeExpressDislikeListener implements TTAdDislike.DislikeInteractionCallback {
            private final NativeExpressLoadListener loadListener;
            private final TTNativeExpressAd ad;

            public NativeExpressDislikeListener(NativeExpressLoadListener loadListener, TTNativeExpressAd ad) {
                this.loadListener = loadListener;
                this.ad = ad;
            }

            @Override
            public void onShow() {

            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                if (loadListener.listener != null) {
                    loadListener.listener.onAdLoaded(ad);
                }
            }

            @Override
            public void onCancel() {

            }
        }
    }

    /**
     * Receives reward video results for one codeId and context, and carries the rewarded flag for
     * that load's ad. The flag starts false, the reward callbacks set it, and onAdClose reads it.
     */
    private static class RewardVideoLoadListener implements TTAdNative.RewardVideoAdListener {
        private final AdManager2 adManager;
        private final Context context;
        private final String codeId;
        public boolean rewarded;

        public RewardVideoLoadListener(AdManager2 adManager, Context context, String codeId) {
            this.adManager = adManager;
            this.context = context;
            this.codeId = codeId;
            rewarded = false;
        }

        @Override
        public void onError(int code, String message) {
            // On load failure RewardAdHelper decides. On success the SDK is re-initialised only if
            // it is not ready, and that start then preloads rewardCodeId. On failure any stored ad
            // is cleared.
            RewardAdHelper.runInBackground(new SdkReadyReloadCallback(this));
        }

        @Override
        public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            // Stored for showRewardVideoAd, replacing any ad loaded earlier.
            adManager.rewardVideoAd = ad;
            ad.setRewardAdInteractionListener(new RewardVideoInteractionListener(this));
        }

        @Override
        public void onRewardVideoCached() {

        }

        @Override
        public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {

        }

        private static class SdkReadyReloadCallback implements ActionCallback {
            private final RewardVideoLoadListener loadListener;

            public SdkReadyReloadCallback(RewardVideoLoadListener loadListener) {
                this.loadListener = loadListener;
            }

            @Override
            public void onSuccess() {
                if (!TTAdSdk.isSdkReady()) {
                    loadListener.adManager.initSdk(null);
                }
            }

            @Override
            public void onFailure() {
                loadListener.adManager.rewardVideoAd = null;
            }
        }

        /**
         * Follows the shown ad: it counts bar clicks per day, records the reward outcome, delivers
         * it on close, and starts the next load on completion or skip.
         */
        private static class RewardVideoInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {
            private final RewardVideoLoadListener loadListener;

            public RewardVideoInteractionListener(RewardVideoLoadListener loadListener) {
                this.loadListener = loadListener;
            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdVideoBarClick() {
                // 添加埋点
                int adClickCount = AdManager2.getDailyCount("REWARD_AD");
                // Reads and then writes today's REWARD_AD count, so shouldShowAd("REWARD_AD")
                // becomes false after the sixth click of the day.
                setDailyCount("REWARD_AD", adClickCount + 1);
            }

            @Override
            public void onAdClose() {
                RewardAdCallback rewardAdCallback = loadListener.adManager.rewardCallback;
                // onRewarded is called only when a verify or arrival callback reported a valid
                // reward; otherwise the callback is dropped without onClosed.
                if (rewardAdCallback != null && loadListener.rewarded) {
                    rewardAdCallback.onRewarded();
                }
                loadListener.adManager.rewardCallback = null;
            }

            @Override
            public void onVideoComplete() {
                // Completion already starts the next load, so an ad can be stored for the next
                // show.
                loadListener.adManager.loadRewardVideoAd2(loadListener.context, loadListener.codeId);
            }

            @Override
            public void onVideoError() {
                if (loadListener.adManager.rewardCallback != null) {
                    // RewardCallbackForwarder copies rewardCallback in its constructor, which must
                    // run before the next line nulls the field; RewardAdHelper then chooses
                    // between onRewarded and onClosed.
                    RewardAdHelper.runInBackground(new RewardCallbackForwarder(this));
                }
                loadListener.adManager.rewardCallback = null;
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int error, String errorMsg) {
                loadListener.rewarded = rewardVerify;
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                // Each of the two reward callbacks overwrites the flag, so whichever arrives last
                // decides the outcome.
                loadListener.rewarded = isRewardValid;
            }

            @Override
            public void onSkippedVideo() {
                loadListener.adManager.loadRewardVideoAd2(loadListener.context, loadListener.codeId);
            }

            private static class RewardCallbackForwarder implements ActionCallback {
                private final RewardAdCallback rewardCallback;

                public RewardCallbackForwarder(RewardVideoInteractionListener interactionListener) {
                    this.rewardCallback = interactionListener.loadListener.adManager.rewardCallback;
                }

                @Override
                public void onSuccess() {
                    rewardCallback.onRewarded();
                }

                @Override
                public void onFailure() {
                    rewardCallback.onClosed();
                }
            }
        }
    }
}
