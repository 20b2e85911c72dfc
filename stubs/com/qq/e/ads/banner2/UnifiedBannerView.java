// Stand-in for the Tencent GDT ad SDK's com.qq.e.ads.banner2.UnifiedBannerView: a blank placeholder
// banner. loadAD reports onADReceive (or onNoAD without a started SDK or position id); attaching
// reports onADExposure, a tap onADClicked, a long press closes it (onADClosed). Not served by any
// registry.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import standin.AdPlaceholder;

public class UnifiedBannerView extends FrameLayout {
    private final String posId;
    private UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
        setBackgroundColor(AdPlaceholder.COLOR);
        setOnClickListener(v -> {
            if (this.listener != null) this.listener.onADClicked();
        });
        setOnLongClickListener(v -> {
            if (this.listener == null) return false;
            this.listener.onADClosed();
            return true;
        });
    }

    public void setRefresh(int seconds) {
    }

    public void loadAD() {
        AdPlaceholder.post(() -> {
            if (listener == null) return;
            if (!GDTAdSdk.isStarted() || !AdPlaceholder.hasId(posId)) listener.onNoAD(new AdError(5004, "no ad"));
            else listener.onADReceive();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (listener != null) listener.onADExposure();
    }

    public void destroy() {
        listener = null;
    }
}
