// Stand-in for the Tencent GDT ad SDK's com.qq.e.ads.rewardvideo.RewardVideoAD: loadAD reports
// onADLoad and onVideoCached (or onError without a started SDK or position id); showAD opens the
// blank reward-video page (standin.RewardPage, an activity) and reports onADShow, onADExpose,
// onReward and onVideoComplete, and closing it reports onADClose. An ad shows once. Not served by
// any registry.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;

import standin.AdPlaceholder;

public class RewardVideoAD {
    private final Context context;
    private final String posId;
    private final RewardVideoADListener listener;
    private boolean loaded;
    private boolean shown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        AdPlaceholder.post(() -> {
            if (!GDTAdSdk.isStarted() || !AdPlaceholder.hasId(posId)) {
                listener.onError(new AdError(5004, "no ad"));
                return;
            }
            loaded = true;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public boolean hasShown() {
        return shown;
    }

    public boolean isValid() {
        return loaded && !shown;
    }

    public void showAD() {
        Activity activity = AdPlaceholder.activity(context);
        if (!loaded || shown || activity == null) {
            listener.onError(new AdError(4014, "ad not ready"));
            return;
        }
        shown = true;
        AdPlaceholder.rewardPage(activity, () -> {
            listener.onADShow();
            listener.onADExpose();
            listener.onReward(new HashMap<>());
            listener.onVideoComplete();
        }, listener::onADClose);
    }
}
