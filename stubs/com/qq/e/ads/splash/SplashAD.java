// Stand-in for the Tencent GDT ad SDK's com.qq.e.ads.splash.SplashAD: fetchAdOnly reports
// onADLoaded (or onNoAD without a started SDK or position id); showAd puts a blank placeholder in
// the container and reports onADPresent, onADExposure and the ticks of its 3-second countdown; a
// tap skips it, and then, or when the countdown ends, it reports onADDismissed. Not served by any
// registry.
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import standin.AdPlaceholder;

public class SplashAD {
    private static final long SHOW_MILLIS = 3000;

    private final Context context;
    private final String posId;
    private final SplashADListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loaded;
    private boolean failed;
    private boolean dismissed;
    private ViewGroup pending;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void setDownloadConfirmListener(DownloadConfirmListener confirmListener) {
    }

    public void fetchAdOnly() {
        AdPlaceholder.post(() -> {
            if (!GDTAdSdk.isStarted() || !AdPlaceholder.hasId(posId)) {
                failed = true;
                listener.onNoAD(new AdError(5004, "no ad"));
                return;
            }
            loaded = true;
            listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000);
            if (pending != null) present(pending);
        });
    }

    /** Shows the fetched ad; called before the fetch ends, it shows once the fetch succeeds. */
    public void showAd(ViewGroup container) {
        if (loaded) present(container);
        else if (!failed) pending = container;
    }

    private void present(ViewGroup container) {
        pending = null;
        View view = AdPlaceholder.view(context);
        view.setOnClickListener(v -> dismiss());
        container.addView(view);
        listener.onADPresent();
        listener.onADExposure();
        for (long left = SHOW_MILLIS; left > 0; left -= 1000) {
            final long tick = left;
            handler.postDelayed(() -> {
                if (!dismissed) listener.onADTick(tick);
            }, SHOW_MILLIS - left);
        }
        handler.postDelayed(this::dismiss, SHOW_MILLIS);
    }

    private void dismiss() {
        if (dismissed) return;
        dismissed = true;
        listener.onADDismissed();
    }
}
