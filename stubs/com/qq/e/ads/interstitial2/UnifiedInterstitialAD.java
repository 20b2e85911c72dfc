// Stand-in for the Tencent GDT ad SDK's com.qq.e.ads.interstitial2.UnifiedInterstitialAD: loadAD
// reports onADReceive, onVideoCached and onRenderSuccess (or onNoAD without a started SDK or
// position id); show opens a blank placeholder page and reports onADOpened and onADExposure, and
// closing it reports onADClosed. Not served by any registry.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import standin.AdPlaceholder;

public class UnifiedInterstitialAD {
    private final Activity activity;
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private boolean loaded;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void setVideoOption(VideoOption option) {
    }

    public void loadAD() {
        AdPlaceholder.post(() -> {
            if (!GDTAdSdk.isStarted() || !AdPlaceholder.hasId(posId)) {
                listener.onNoAD(new AdError(5004, "no ad"));
                return;
            }
            loaded = true;
            listener.onADReceive();
            listener.onVideoCached();
            listener.onRenderSuccess();
        });
    }

    public void show() {
        if (!loaded || activity.isFinishing()) return;
        loaded = false;
        AdPlaceholder.screen(activity, () -> {
            listener.onADOpened();
            listener.onADExposure();
        }, listener::onADClosed);
    }
}
