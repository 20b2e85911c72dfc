/*
 * Keeps one shared instance that starts KsAdSDK and holds one preloaded reward video. init records
 * sceneId and configures the SDK with an OAID supplier; reading installed packages, location,
 * phone state and storage are all refused. It then starts the SDK, and a successful start requests
 * the reward video for that scene. loadRewardVideo clears rewardVideoAd first and fills it with
 * the first ad of a non-empty result, so the field is null while a load is pending or after one
 * yields nothing.
 */
package ads;

import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.KsInitCallback;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.SdkConfig;
import com.priderix.avatar.core.repo.provider.DeviceProvider;

import java.util.List;

public class KsAdManager {
    public static final KsAdManager instance = new KsAdManager();
    public KsRewardVideoAd rewardVideoAd;

    public long sceneId;

    public void init(Context context, String appId, long sceneId) {
        // Stored so that KsRewardListener can reload the same scene after an ad is dismissed.
        this.sceneId = sceneId;
        // 初始化SDK
        KsAdSDK.init(context, new SdkConfig.Builder()
                .appId(appId)
                .appName("头像空间")
                .showNotification(true) //是否展示下载通知
                .debug(false)
                .customController(new KsCustomController() {
                    @Override
                    public String getOaid() {
                        // Reads DeviceProvider.oaid each time the SDK asks, so a value assigned
                        // after init is still returned.
                        return DeviceProvider.oaid;
                    }

                    @Override
                    public boolean canReadInstalledPackages() {
                        return false;
                    }

                    @Override
                    public boolean canReadLocation() {
                        return false;
                    }

                    @Override
                    public boolean canUsePhoneState() {
                        return false;
                    }

                    @Override
                    public boolean canUseStoragePermission() {
                        return false;
                    }
                }).setStartCallback(new KsInitCallback() {
                    @Override
                    public void onSuccess() {
                        // The first reward video is requested only after a successful start. On
                        // failure nothing is loaded, and rewardVideoAd stays null until
                        // loadRewardVideo is called again.
                        loadRewardVideo(sceneId);
                    }

                    @Override
                    public void onFail(int i, String s) {
                    }
                }).build());

        KsAdSDK.start();
    }

    public void loadRewardVideo(long sceneId) {
        // Cleared first so an earlier ad is not kept while the new one loads.
        rewardVideoAd = null;

        KsScene scene = new KsScene.Builder(sceneId)
                .build();
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {

            }

            @Override
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
                // A null or empty result leaves rewardVideoAd null. From a non-empty list only the
                // first ad is kept, e.g. with three ads the other two are dropped.
                if (list == null || list.isEmpty()) {
                    return;
                }
                KsRewardVideoAd rewardVideoAd1 = list.get(0);
                rewardVideoAd = rewardVideoAd1;
            }
        });
    }
}
