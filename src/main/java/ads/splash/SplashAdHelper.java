/*
 * Runs the splash ad chain for the launch screen and reports progress through only two calls on
 * the callback: onAdLoaded when a provider has an ad, and onAdFinished when the screen may move
 * on. The static id fields are read when each load runs, so they must be set before the first
 * load, and an empty CSJ or GDT id makes the chain skip that provider. Each failure branch and
 * each catch block ends in either onAdFinished or a call to the next loader. The callback is cast
 * to LaunchActivityCallback throughout, so it must implement that type.
 */
package ads.splash;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.StringUtils;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.splash.SplashView;
import com.priderix.avatar.core.R;
import com.priderix.avatar.core.repo.provider.DeviceProvider;
import com.priderix.avatar.view.activity.LaunchActivityCallback;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import ad.listener.SplashAdCallback;
import ads.AdManager;
import ads.AdManager2;

/**
 * Static helper that chains splash providers: Huawei, then CSJ through AdManager2.instance, with
 * CSJ and GDT falling back to each other. All state is static and shared by every load. csjFailed
 * and gdtFailed stop the CSJ/GDT fallback from looping, because each failure path retries the
 * other provider only while that provider has not failed.
 */
public class SplashAdHelper {
    /**
     * Holds the GDT ad from the point where loadGdtSplash has fetched and shown it until
     * onADDismissed clears it; onADLoaded reads it to attach the download confirmation handler.
     */
    public static SplashAD gdtSplashAd;
    public static String csjAppId;
    public static String csjSplashSlotId;
    public static String gdtAppId;
    public static String gdtSplashPosId;
    public static String huaweiSplashSlotId;
    public static long splashTimeout;
    // 华为开屏失败并转为加载穿山甲开屏后置为 true，此时忽略华为的消失回调
    public static boolean splashDismissed;
    /**
     * Set by both CSJ failure callbacks for any error code except 23. GDT's no-ad path and
     * KsSplashListener.onError read it to choose between another provider and finishing.
     */
    public static boolean csjFailed;
    /**
     * Set by GDT's onNoAD; once it is true, both CSJ failure paths finish instead of retrying GDT.
     */
    public static boolean gdtFailed;

    public static void loadHuaweiSplash(final Activity activity,
                                        SplashView splashAdView,
                                        final FrameLayout container,
                                        final SplashAdCallback callback) {
        // Huawei is skipped only when its slot id is empty and AdManager2.shouldShowAd allows a
        // splash ad for "SPLASH_AD".
        if (StringUtils.isEmpty(huaweiSplashSlotId) && AdManager2.shouldShowAd("SPLASH_AD")) {
            loadCsjSplash(activity, container, callback);
            return;
        }
        try {
            // Reset on each load, so a dismissal of this Huawei ad finishes the screen unless the
            // failure branch below has switched to CSJ.
            splashDismissed = false;
            // 创建开屏广告加载监听器
            SplashView.SplashAdLoadListener loadListener = new SplashView.SplashAdLoadListener() {
                // 广告加载成功的回调
                @Override
                public void onAdLoaded() {
                    ((LaunchActivityCallback) callback).onAdLoaded();
                }
                // 广告加载失败的回调
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // When the SPLASH_AD check fails, no fallback is tried and the screen finishes
                    // at once.
                    if (AdManager2.shouldShowAd("SPLASH_AD")) {
                        splashDismissed = true;
                        loadCsjSplash(activity, container, callback);
                    } else {
                        ((LaunchActivityCallback) callback).onAdFinished();
                    }
                }
                // 广告消失的回调
                @Override
                public void onAdDismissed() {
                    if (!splashDismissed) {
                        ((LaunchActivityCallback) callback).onAdFinished();
                    }
                }
            };
            // 配置广告请求参数
            AdParam adParam = new AdParam.Builder().build();
            // 设置开屏Logo图片
            splashAdView.setLogoResId(R.mipmap.icon);
            // 设置媒体名称
            splashAdView.setMediaNameResId(R.string.app_name);
            // 设置音频焦点类型
            splashAdView.setAudioFocusType(1);
            // 加载开屏广告
            splashAdView.load(AdManager.huaweiSplashAdId, 1, adParam, loadListener);
        } catch (Exception e) {
            ((LaunchActivityCallback) callback).onAdFinished();
        }
    }

    /**
     * Builds a GDT SplashAD, fetches it and shows it in the container, and the listener below
     * reports the result. When GDT is not configured, the call goes straight to loadCsjSplash. If
     * CSJ is not configured either, that method's own guard finishes the screen.
     */
    public static void loadGdtSplash(
            final Activity activity,
            final ViewGroup container,
            final SplashAdCallback callback) {
        if (StringUtils.isEmpty(gdtAppId) || StringUtils.isEmpty(gdtSplashPosId)) {
            loadCsjSplash(activity, container, callback);
            return;
        }
        try {
            String posId = gdtSplashPosId;
            final SplashADListener gdtListener = new SplashADListener() {
                @Override
                public void onADLoaded(long expireTimestamp) {
                    // On the "vivo" and "huawei" channels, the ad gets
                    // ExplainAndConfirmHandler.zeroInstance as its download confirmation listener.
                    // gdtSplashAd is assigned only after fetchAdOnly and showAd return, so it can
                    // still be null here, and then no handler is attached.
                    if (DeviceProvider.getChannelName().equals("vivo") ||
                            DeviceProvider.getChannelName().equals("huawei")){
                        if (gdtSplashAd!=null){
                            gdtSplashAd.setDownloadConfirmListener(ExplainAndConfirmHandler.zeroInstance);
                        }
                    }
                    ((LaunchActivityCallback) callback).onAdLoaded();
                }

                @Override
                public void onADExposure() {
                }

                @Override
                public void onADClicked() {
                }

                @Override
                public void onADTick(long millisUntilFinished) {
                }

                @Override
                public void onADDismissed() {
                    ((LaunchActivityCallback) callback).onAdFinished();
                    gdtSplashAd=null;
                }

                @Override
                public void onNoAD(AdError error) {
                    String.format("LoadSplashADFail, eCode=%d, errorMsg=%s", error.getErrorCode(), error.getErrorMsg());
                    // Set before the branch so that a CSJ failure started from here sees gdtFailed
                    // and finishes instead of calling back into GDT.
                    gdtFailed = true;
                    if (csjFailed) {
                        ((LaunchActivityCallback) callback).onAdFinished();
                    } else {
                        // CSJ is tried only if it has not failed, has both ids, and passes the
                        // SPLASH_AD check; otherwise the screen finishes.
                        if (StringUtils.isEmpty(csjAppId) || StringUtils.isEmpty(csjSplashSlotId) || !AdManager2.shouldShowAd("SPLASH_AD")) {
                            ((LaunchActivityCallback) callback).onAdFinished();
                        } else {
                            loadCsjSplash(activity, container, callback);
                        }
                    }
                }

                @Override
                public void onADPresent() {
                }
            };
            SplashAD splashAd = new SplashAD(activity, posId, gdtListener, 3500);
            splashAd.fetchAdOnly();
            splashAd.showAd(container);
            // Stored after showAd so that onADLoaded and onADDismissed can reach the ad through
            // the static field.
            gdtSplashAd = splashAd;
        } catch (Exception e) {
            ((LaunchActivityCallback) callback).onAdFinished();
        }
    }

    /**
     * Requests a CSJ splash through AdManager2.instance.loadSplashAd2 and shows it once it is
     * rendered. Without both CSJ ids the screen finishes at once, with no GDT attempt.
     */
    public static void loadCsjSplash(
            final Activity activity,
            final ViewGroup container,
            final SplashAdCallback callback) {
        if (StringUtils.isEmpty(csjAppId) || StringUtils.isEmpty(csjSplashSlotId)) {
            ((LaunchActivityCallback) callback).onAdFinished();
            return;
        }
        try {
            AdManager2.instance.loadSplashAd2(activity, csjSplashSlotId, new TTAdNative.CSJSplashAdListener() {
                @Override
                public void onSplashRenderSuccess(CSJSplashAd ad) {
                    ((LaunchActivityCallback) callback).onAdLoaded();
                    // onAdLoaded has already been sent at this point, so a null ad or a closing
                    // activity gives onAdLoaded and then onAdFinished.
                    if (ad == null || activity.isFinishing()) {
                        ((LaunchActivityCallback) callback).onAdFinished();
                        return;
                    }
                    container.removeAllViews();
                    ad.showSplashView(container);
                    ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                        @Override
                        public void onSplashAdShow(CSJSplashAd csjSplashAd) {

                        }

                        @Override
                        public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                            // Each click raises the stored SPLASH_AD daily count by one, for
                            // example from 2 to 3.
                            AdManager2.setDailyCount("SPLASH_AD", AdManager2.getDailyCount("SPLASH_AD") + 1);
                        }

                        @Override
                        public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
                            ((LaunchActivityCallback) callback).onAdFinished();
                        }
                    });
                }

                @Override
                public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError error) {
                    error.getCode();
                    error.getMsg();
                    // Error code 23 finishes the screen without marking csjFailed or trying GDT.
                    // Any other code sets the flag and may fall back to GDT.
                    if (error.getCode() == 23) {
                        ((LaunchActivityCallback) callback).onAdFinished();
                    } else {
                        csjFailed = true;
                        // Example trace: CSJ fails first, so csjFailed is set and loadGdtSplash
                        // runs. If GDT then reports no ad, gdtFailed is set, and because csjFailed
                        // is already true, onAdFinished ends the chain.
                        if (gdtFailed) {
                            ((LaunchActivityCallback) callback).onAdFinished();
                        } else {
                            if (StringUtils.isEmpty(gdtAppId) || StringUtils.isEmpty(gdtSplashPosId)) {
                                ((LaunchActivityCallback) callback).onAdFinished();
                            } else {
                                loadGdtSplash(activity, container, callback);
                            }
                        }
                    }
                }

                @Override
                public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                }

                @Override
                public void onSplashLoadFail(CSJAdError error) {
                    error.getCode();
                    error.getMsg();
                    if (error.getCode() == 23) {
                        ((LaunchActivityCallback) callback).onAdFinished();
                    } else {
                        csjFailed = true;
                        // Unlike a render failure, a load failure on the "huawei" channel finishes
                        // without trying GDT.
                        if (gdtFailed || DeviceProvider.getChannelName().equals("huawei")) {
                            ((LaunchActivityCallback) callback).onAdFinished();
                        } else {
                            if (StringUtils.isEmpty(gdtAppId) || StringUtils.isEmpty(gdtSplashPosId)) {
                                ((LaunchActivityCallback) callback).onAdFinished();
                            } else {
                                loadGdtSplash(activity, container, callback);
                            }
                        }
                    }

                }
            }, 3500);
        } catch (Exception e) {
            ((LaunchActivityCallback) callback).onAdFinished();
        }
    }
}
