/*
 * Wraps GDTAdSdk for native express ads and a single reloadable reward video. init records the
 * reward position id, starts the SDK and, once start succeeds, preloads a reward video. Each
 * loadRewardVideoAd call replaces rewardVideoAd with a fresh ad. showRewardVideoAd shows that ad
 * only when it is loaded, not yet shown and still valid; otherwise it reloads and shows a toast.
 * The reward flow shares rewardCallback, rewardLoaded and rewardShowing: the callback is installed
 * on show and receives onRewarded on close only if onReward fired. Load errors while no ad is
 * showing are answered through RewardAdHelper.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.core.R;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;

import ad.listener.ActionCallback;
import ad.listener.NativeExpressAdLoadListener;
import ad.listener.RewardAdCallback;
import ads.splash.RewardAdHelper;

import java.util.List;
import java.util.Map;

public class GdtAdManager {
    /**
     * Set by init and read by every loadRewardVideoAd call, so init must run before any reward
     * load.
     */
    public static String rewardPosId;
    public static GdtAdManager instance = new GdtAdManager();
    public RewardVideoAD rewardVideoAd;
    public RewardAdCallback rewardCallback;
    /**
     * Set true on the first load and never set false in this class; hasShown and isValid do the
     * per-ad checks.
     */
    public boolean rewardLoaded;
    /**
     * True from onADShow until onADClose, so onError can tell a failed reload during a show from a
     * failure with nothing on screen.
     */
    public boolean rewardShowing;

    public UnifiedBannerView bannerView;
    public UnifiedInterstitialAD interstitialAd;

    /**
     * Starts the SDK with posId as the id given to initWithoutStart. The reward preload runs only
     * after start succeeds. The channel is set right after start is requested, not inside its
     * callback.
     */
    public void init(Context context, String posId, String rewardPosId, int channel) {
        GdtAdManager.rewardPosId = rewardPosId;
        GDTAdSdk.initWithoutStart(context, posId);
        GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
            @Override
            public void onStartFailed(Exception e) {
                e.toString();
            }

            @Override
            public void onStartSuccess() {
                loadRewardVideoAd(context);
            }
        });
        GlobalSetting.setChannel(channel);
    }


    /**
     * Requests up to 10 native express ads. Loaded views go to onADLoaded, no fill to onAdError,
     * and a closed view to onADClosed, each only when listener is non-null. The other events have
     * no effect here.
     */
    public void loadNativeExpressList(Context context, String posId, NativeExpressAdLoadListener listener) {
        final ADSize adSize = new ADSize(-1, -2);
        NativeExpressAD adManager = new NativeExpressAD(context, adSize, posId, new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onNoAD(AdError adError) {
                adError.getErrorMsg();
                if (listener != null) {
                    listener.onAdError();
                }
            }

            @Override
            public void onADLoaded(List<NativeExpressADView> ads) {
                if (listener != null && ads != null) {
                    int size = ads.size();
                    listener.onADLoaded(ads);
                }
            }

            @Override
            public void onRenderFail(NativeExpressADView ad) {
                ad.toString();
                AdData data = ad.getBoundData();
                if (data != null) {
                    new StringBuilder().append("title:").append(data.getTitle()).append(",desc:").append(data.getDesc()).append(",patternType:").append(data.getAdPatternType());
                }
            }

            @Override
            public void onRenderSuccess(NativeExpressADView ad) {
                ad.toString();
            }

            @Override
            public void onADExposure(NativeExpressADView ad) {
                ad.toString();
            }

            @Override
            public void onADClicked(NativeExpressADView ad) {
                ad.toString();
            }

            @Override
            public void onADClosed(NativeExpressADView ad) {
                if (listener != null) {
                    listener.onADClosed(ad);
                }
            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
                nativeExpressADView.toString();
            }
        });
        // Video ads inside the views autoplay with sound muted.
        adManager.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(0)
                .setAutoPlayMuted(true)
                .build());
        adManager.loadAD(10);
    }

    /**
     * Same flow as loadNativeExpressList, but requests one ad using the FULL_WIDTH and AUTO_HEIGHT
     * size constants.
     */
    public void loadNativeExpressSingle(Context context, String posId, NativeExpressAdLoadListener listener) {
        final ADSize adSize = new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
        NativeExpressAD adManager = new NativeExpressAD(context, adSize, posId, new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onNoAD(AdError adError) {
                adError.getErrorMsg();
                if (listener != null) {
                    listener.onAdError();
                }
            }

            @Override
            public void onADLoaded(List<NativeExpressADView> ads) {
                if (listener != null && ads != null) {
                    int size = ads.size();
                    listener.onADLoaded(ads);
                }
            }

            @Override
            public void onRenderFail(NativeExpressADView ad) {
                ad.toString();
                AdData data = ad.getBoundData();
                if (data != null) {
                    new StringBuilder().append("title:").append(data.getTitle()).append(",desc:").append(data.getDesc()).append(",patternType:").append(data.getAdPatternType());
                }
            }

            @Override
            public void onRenderSuccess(NativeExpressADView ad) {
                ad.toString();
            }

            @Override
            public void onADExposure(NativeExpressADView ad) {
                ad.toString();
            }

            @Override
            public void onADClicked(NativeExpressADView ad) {
                ad.toString();
            }

            @Override
            public void onADClosed(NativeExpressADView ad) {
                if (listener != null) {
                    listener.onADClosed(ad);
                }
            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
                nativeExpressADView.toString();
            }
        });
        adManager.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(0)
                .setAutoPlayMuted(true)
                .build());
        adManager.loadAD(1);
    }

    /**
     * Builds a new RewardVideoAD on each call and replaces rewardVideoAd. Its listener holds its
     * own rewarded flag, so a reward reported for one ad never carries into the next load.
     */
    public final void loadRewardVideoAd(Context context) {
        rewardVideoAd = new RewardVideoAD(context, rewardPosId, new RewardVideoADListener() {
            public boolean rewarded = false;

            @Override
            public void onADLoad() {
                rewardLoaded = true;
            }

            @Override
            public void onVideoCached() {
            }

            @Override
            public void onADShow() {
                rewardShowing = true;
            }

            @Override
            public void onADExpose() {

            }

            @Override
            public void onReward(Map<String, Object> map) {
                //奖励回调
                rewarded = true;
            }

            // The reload starts on completion, and onADClose starts another one, so a close after
            // completion requests two ads.
            @Override
            public void onVideoComplete() {
                //视频播放结束回调
                loadRewardVideoAd(context);
            }

            @Override
            public void onADClick() {
            }

            @Override
            public void onADClose() {
                // Local copy read before the field is nulled; onRewarded is called only if
                // onReward fired for this ad, and there is no onClosed otherwise.
                RewardAdCallback rewardAdCallback = rewardCallback;
                if (rewardAdCallback != null && rewarded) {
                    rewardAdCallback.onRewarded();
                }
                rewardCallback = null;
                rewardShowing = false;
                // A fresh ad is requested after every close, replacing the one just shown.
                loadRewardVideoAd(context);
            }

            @Override
            public void onError(AdError error) {
                int errorCode = error.getErrorCode();
                String errorMsg = error.getErrorMsg();
                // Captured so the helper answers this callback even if a later show replaces the
                // field.
                final RewardAdCallback errorCallback = rewardCallback;
                // The reload that onVideoComplete starts may fail while the video still shows; its
                // reward comes with onADClose.
                if (errorCallback != null && !rewardShowing) {
                    RewardAdHelper.runInBackground(new ActionCallback() {
                        @Override
                        public void onSuccess() {
                            errorCallback.onRewarded();
                        }

                        @Override
                        public void onFailure() {
                            errorCallback.onClosed();
                        }
                    });
                }
            }
        }, false);
        rewardVideoAd.loadAD();
    }

    /**
     * callback is stored before the checks. When no ad can be shown it stays installed, and the
     * reload's onError, with nothing showing, can still answer it through RewardAdHelper. Every
     * branch that does not show reloads with activity as the context and shows the not-loaded
     * toast.
     */
    public void showRewardVideoAd(Activity activity, RewardAdCallback callback) {
        rewardCallback = callback;
        if (rewardLoaded) {
            if (!rewardVideoAd.hasShown()) {
                if (rewardVideoAd.isValid()) {
                    rewardVideoAd.showAD();
                } else {
                    loadRewardVideoAd(activity);
                    ToastUtils.showShort(R.string.toast_ad_no_load);
                }
            } else {
                loadRewardVideoAd(activity);
                ToastUtils.showShort(R.string.toast_ad_no_load);
            }
        } else {
            loadRewardVideoAd(activity);
            ToastUtils.showShort(R.string.toast_ad_no_load);
        }
    }
}
