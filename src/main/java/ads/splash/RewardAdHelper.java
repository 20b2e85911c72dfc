/*
 * Shows a rewarded video ad through one of several ad managers after channel and daily-limit
 * checks, keeping a per-day count in SPUtils. showRewardAd grants the reward at once on the
 * "huawei" channel and stops with a toast when today's launch count or stored reward count is
 * above 50. Otherwise it takes a platform from AdPlatformRotator, replaced by "tentcent" before
 * AdTimeGate.startTime, raises the stored count and dispatches on the platform. The static id
 * fields are read by the branches to choose between managers.
 */
package ads.splash;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.huawei.hms.ads.reward.RewardAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.priderix.avatar.core.R;
import com.priderix.avatar.core.repo.provider.AdPlatformRotator;
import com.priderix.avatar.core.repo.provider.DeviceProvider;

import ad.listener.ActionCallback;
import ad.listener.RewardAdCallback;
import ads.AdManager;
import ads.AdManager2;
import ads.GdtAdManager;
import ads.KsAdManager;
import ads.KsRewardListener;
import ads.RewardStatusListener;
import app.session.ActionTask;

import io.reactivex.Completable;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RewardAdHelper {
    public static String tencentRewardId;
    public static String kuaishouRewardId;
    public static String toutiaoRewardId;
    public static String huaweiRewardId;
    public static String rewardAdKey;

    /**
     * Wraps callback in an ActionTask and hands the resulting Completable to
     * CompletableIoHelper.subscribeOnIo; nothing here waits for it to finish.
     */
    public static void runInBackground(final ActionCallback callback) {
        androidx.constraintlayout.helper.widget.CompletableIoHelper.subscribeOnIo(Completable.fromAction(new ActionTask(callback)));
    }

    /**
     * Built from the current date in yyyyMMdd form with a fixed locale, so each day uses a fresh
     * key whose count starts at 0.
     */
    public static String todayRewardKey() {
        Date date = new Date();
        DateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
        String dateStr = format.format(date);
        return "TODAY_SHOW_REWARD_COUNT_" + dateStr;
    }

    public static void showRewardAd(Activity activity, RewardAdCallback callback) {
        // 华为渠道特殊处理
        if (DeviceProvider.getChannelName().equals("huawei")) {
            // The reward is granted without showing an ad or touching the daily count.
            callback.onReward();
            return;
        }

        int launchTimes = AppLaunchCounter.getTodayLaunchCount();
        // Fifty-one or more launches today block the ad with a toast and no callback.
        if (launchTimes > 50) {
            ToastUtils.showShort(R.string.today_show_reward_too_much);
            return;
        }

        String todayRewardKey = todayRewardKey();
        int count = SPUtils.getInstance().getInt(todayRewardKey, 0);
        // The stored count is checked before the increment below, so calls made while it reads 0
        // through 50 pass. That allows 51 shows; once 51 is stored, the next call is refused.
        if (count > 50) {
            ToastUtils.showShort(R.string.today_show_reward_too_much);
            return;
        }

        String adPlatform = AdPlatformRotator.nextAdPlatform("REWARD_AD");

        // 在配置的时间之前只使用腾讯广告
        boolean isNotStarted = !TextUtils.isEmpty(AdTimeGate.startTime) && TimeUtils.getNowMills() <= TimeUtils.string2Millis(AdTimeGate.startTime, AdTimeGate.dateFormat);
        // An empty startTime keeps the rotator's pick; otherwise any moment up to and including
        // startTime, parsed with AdTimeGate.dateFormat, forces "tentcent".
        if (isNotStarted) {
            adPlatform = "tentcent";
        }

        // 额外记录一下今日激励视频广告次数
        String nextTodayRewardKey = todayRewardKey();
        // The count rises as soon as a platform is chosen, before any ad loads, so fallbacks and
        // failed shows count too.
        int nextCount = SPUtils.getInstance().getInt(nextTodayRewardKey, 0) + 1;
        String putKey1 = todayRewardKey();
        SPUtils.getInstance().put(putKey1, nextCount);

        switch (adPlatform) {
            case "tentcent":
                // && binds tighter than ||. Both ids being set, or the cap being reached, sends
                // the call to GdtAdManager; only a missing id with the cap still open lets
                // AdManager2 show with huaweiRewardId.
                if (!StringUtils.isEmpty(tencentRewardId)
                        && !StringUtils.isEmpty(kuaishouRewardId)
                        || !AdManager2.shouldShowAd("REWARD_AD")) {
                    GdtAdManager.instance.showRewardVideoAd(activity, callback);
                } else
                    AdManager2.instance.showRewardVideoAd(activity, huaweiRewardId, callback);
                break;
            case "kuaishou":
                KsAdManager ksAdManager = KsAdManager.instance;
                // Passes rewards straight through and turns a failure into a GdtAdManager show.
                RewardAdCallback ksCallback = new RewardAdCallback() {
                    @Override
                    public void onReward() {
                        callback.onReward();
                    }

                    @Override
                    public void onLoadFailed() {
                        GdtAdManager.instance.showRewardVideoAd(activity, callback);
                    }
                };
                KsRewardVideoAd rewardVideoAd = ksAdManager.rewardVideoAd;
                // With no preloaded ad, the GdtAdManager fallback runs at once and loadRewardVideo
                // is called with the manager's sceneId.
                if (rewardVideoAd == null) {
                    ksCallback.onLoadFailed();
                    ksAdManager.loadRewardVideo(ksAdManager.sceneId);
                } else {
                    rewardVideoAd.setRewardAdInteractionListener(new KsRewardListener(ksAdManager, ksCallback));
                    // showLandscape(false) requests portrait playback.
                    KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().showLandscape(false)
                            .build();
                    ksAdManager.rewardVideoAd.showRewardVideoAd(activity, config);
                }
                break;
            case "toutiao":
                // Either id being empty, or the cap being reached, sends the call to GdtAdManager;
                // otherwise AdManager2 shows with huaweiRewardId.
                if (StringUtils.isEmpty(toutiaoRewardId)
                        || StringUtils.isEmpty(huaweiRewardId) || !AdManager2.shouldShowAd("REWARD_AD")) {
                    GdtAdManager.instance.showRewardVideoAd(activity, callback);
                } else {
                    AdManager2.instance.showRewardVideoAd(activity, huaweiRewardId, callback);
                }
                break;
            case "huawei":
                // An empty rewardAdKey returns with no callback at all, after the count was
                // already raised.
                if (StringUtils.isEmpty(rewardAdKey))
                    return;
                RewardAd rewardAd = AdManager.rewardAd;
                // Shows only an ad that is already loaded; otherwise it starts a load and reports
                // onLoadFailed to the caller at once.
                if (rewardAd != null && rewardAd.isLoaded())
                    AdManager.rewardAd.show(activity, new RewardStatusListener(callback, activity));
                else {
                    AdManager.loadRewardAd(activity);
                    callback.onLoadFailed();
                }
                break;
        }
    }


}
