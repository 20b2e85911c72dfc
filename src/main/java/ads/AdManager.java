/*
 * Wraps the HMS Ads SDK behind static methods and static state. init stores the app details and
 * unit IDs in static fields, sets up the SDK only on the huawei channel, and preloads a reward ad.
 * loadNativeAd and loadNativeAds both replace the static nativeAdLoader, which NativeAdCollector
 * reads to decide whether to keep a delivered ad, and both hand the collected list to the caller's
 * listener. bindNativeAd fills a NativeView from a loaded NativeAd, and rewardAd holds the latest
 * reward video, replaced on each loadRewardAd call.
 */
package ads;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.HwAds;
import com.huawei.hms.ads.nativead.MediaView;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeAdConfiguration;
import com.huawei.hms.ads.nativead.NativeAdLoader;
import com.huawei.hms.ads.nativead.NativeView;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;
import com.huawei.openalliance.ad.inter.HiAd;
import com.priderix.avatar.core.R;
import com.priderix.avatar.core.repo.provider.DeviceProvider;

import ad.listener.NativeAdLoadListener;

import java.util.ArrayList;

public class AdManager {

    /** App 名称 */
    public static String appName = "";
    /** App 版本 */
    public static String appVersion = "";
    /** 原生广告单元ID */
    public static String nativeAdUnitId = "";
    /** 原生广告 Tag */
    public static String adTag = "";
    /** 激励视频广告单元ID */
    public static String rewardAdUnitId = "";
    /** 开屏广告单元ID */
    public static String huaweiSplashAdId = "";

    /** 原生广告加载器 */
    public static NativeAdLoader nativeAdLoader;
    /** 激励视频广告加载器 */
    public static RewardAd rewardAd;

    /**
     * 初始化广告SDK
     *
     * @param context         上下文
     * @param appName         App 名称
     * @param appVersion      App 版本
     * @param nativeAdUnitId  原生广告单元ID
     * @param adTag           原生广告 Tag
     * @param rewardAdUnitId  激励视频广告单元ID
     */
    public static void init(Context context, String appName, String appVersion, String nativeAdUnitId, String adTag, String rewardAdUnitId) {
        // These fields must be set before any load call, because the loaders read nativeAdUnitId
        // and rewardAdUnitId from them, and until init runs they are empty strings.
        AdManager.appName = appName;
        AdManager.appVersion = appVersion;
        AdManager.nativeAdUnitId = nativeAdUnitId;
        AdManager.adTag = adTag;
        AdManager.rewardAdUnitId = rewardAdUnitId;

        // Only the channel name "huawei" triggers SDK setup. On other channels init still goes on
        // to create and load a RewardAd.
        if (DeviceProvider.getChannelName().equals("huawei")) {
            HwAds.init(context);

            HiAd.getInstance(context).enableUserInfo(true);
            HiAd.getInstance(context).initLog(true, 4);
        }

        // 加载激励视频广告
        loadRewardAd(context);
    }

    /**
     * 绑定原生广告
     *
     * @param ad    原生广告
     * @param view  原生广告view
     */
    public static void bindNativeAd(NativeAd ad, NativeView view) {
        // 设置原生广告标题内容视图
        view.setTitleView(view.findViewById(R.id.ad_title));
        ((TextView) view.getTitleView()).setText(ad.getTitle());

        // 设置媒体内容视图
        view.setMediaView((MediaView) view.findViewById(R.id.ad_media));
        // getMediaView returns the view set on the line above, so a layout without R.id.ad_media
        // makes it null and this call throws.
        view.getMediaView().setMediaContent(ad.getMediaContent());

        // 设置广告归属视图
        view.setAdSourceView(view.findViewById(R.id.ad_source));

        // 设置触点内容视图
        view.setCallToActionView(view.findViewById(R.id.ad_call_to_action));

        if (ad.getAdSource() != null) {
            ((TextView) view.getAdSourceView()).setText(ad.getAdSource());
        }
        // The source text is set only when present. When it is absent, the view is hidden with
        // INVISIBLE rather than removed, so it still takes up its space in the layout.
        view.getAdSourceView().setVisibility(ad.getAdSource() != null ? View.VISIBLE : View.INVISIBLE);

        if (ad.getCallToAction() != null) {
            ((Button) view.getCallToActionView()).setText(ad.getCallToAction());
        }
        view.getCallToActionView().setVisibility(ad.getCallToAction() != null ? View.VISIBLE : View.INVISIBLE);

        view.setNativeAd(ad);
    }

    /**
     * 加载一个原生广告
     *
     * @param context   上下文
     * @param listener  监听器
     */
    public static void loadNativeAd(Context context, NativeAdLoadListener listener) {
        // This raw list is shared with NativeAdCollector, which adds ads to it. onAdLoaded passes
        // the same list object, so the listener gets whatever was added by then.
        ArrayList ads = new ArrayList<>();

        NativeAdConfiguration adConfiguration = new NativeAdConfiguration.Builder()
                .setRequestCustomDislikeThisAd(true) // 定制化"不喜欢此广告"弹窗
                .setChoicesPosition(1)
                .build();

        NativeAdLoader.Builder builder = new NativeAdLoader.Builder(context, nativeAdUnitId);
        // Assigning the static field replaces any loader from an earlier call, and
        // NativeAdCollector checks isLoading on whichever loader is stored there at delivery time.
        nativeAdLoader = builder.setNativeAdOptions(adConfiguration)
                .setNativeAdLoadedListener(new NativeAdCollector(ads, 1))
                .setAdListener(new AdListener() {
                    @Override
                    public void onAdFailed(int errorCode) {
                        listener.onAdError();
                    }
                    @Override
                    public void onAdLoaded() {
                        listener.onADLoaded(ads);
                    }
                }).build();
        // loadAd requests a single ad, while loadNativeAds below asks for up to 5 with loadAds.
        nativeAdLoader.loadAd(new AdParam.Builder().build());
    }

    /**
     * 加载多个原生广告
     *
     * @param context   上下文
     * @param listener  监听器
     */
    public static void loadNativeAds(Context context, NativeAdLoadListener listener) {
        ArrayList ads = new ArrayList<>();

        NativeAdLoader.Builder builder = new NativeAdLoader.Builder(context, nativeAdUnitId);
        // Unlike loadNativeAd, this builder sets no NativeAdConfiguration, so the SDK defaults
        // apply for the dislike dialog and the choices position.
        nativeAdLoader = builder.setNativeAdLoadedListener(new NativeAdCollector(ads, 0))
                .setAdListener(new AdListener() {
                    @Override
                    public void onAdFailed(int errorCode) {
                        listener.onAdError();
                    }
                    @Override
                    public void onAdLoaded() {
                        listener.onADLoaded(ads);
                    }
                }).build();
        nativeAdLoader.loadAds(new AdParam.Builder().build(), 5);
    }

    /**
     * 加载激励视频广告
     *
     * @param context  上下文
     */
    public static void loadRewardAd(Context context) {
        // Each call replaces rewardAd with a new instance, so after RewardStatusListener reloads
        // on close, only the fresh ad is held here.
        rewardAd = new RewardAd(context, rewardAdUnitId);
        // Both callbacks are empty, so neither a successful load nor a failure is reported or
        // retried here.
        RewardAdLoadListener rewardAdLoadListener = new RewardAdLoadListener() {
            @Override
            public void onRewardedLoaded() {
            }
            @Override
            public void onRewardAdFailedToLoad(int errorCode) {
            }
        };
        rewardAd.loadAd(new AdParam.Builder().build(), rewardAdLoadListener);
    }
}
