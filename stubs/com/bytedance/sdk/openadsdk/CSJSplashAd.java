// Stand-in for the Pangle (CSJ) ad SDK's com.bytedance.sdk.openadsdk.CSJSplashAd: showSplashView
// puts a blank placeholder in the container and reports onSplashAdShow; a tap skips it, otherwise it
// ends after its 3-second countdown, and then reports onSplashAdClose. Not served by any registry.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import standin.AdPlaceholder;

public class CSJSplashAd {
    /** Close types: the user skipped, or the countdown ran out. */
    static final int CLOSE_SKIP = 1;
    static final int CLOSE_COUNTDOWN = 2;

    private final Context context;
    private SplashAdListener listener;
    private boolean closed;

    CSJSplashAd(Context context) {
        this.context = context;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void showSplashView(ViewGroup container) {
        View view = AdPlaceholder.view(context);
        view.setOnClickListener(v -> close(CLOSE_SKIP));
        container.addView(view);
        AdPlaceholder.post(() -> {
            if (listener != null) listener.onSplashAdShow(this);
        });
        new Handler(Looper.getMainLooper()).postDelayed(() -> close(CLOSE_COUNTDOWN), 3000);
    }

    private void close(int type) {
        if (closed) return;
        closed = true;
        if (listener != null) listener.onSplashAdClose(this, type);
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
