// Stand-in for the Huawei ads SDK's com.huawei.hms.ads.splash.SplashView: load reports onAdLoaded
// (or onAdFailedToLoad before HwAds.init or without an ad id) and shows a blank placeholder in the
// view; a tap skips it, otherwise it ends after its 3-second countdown, and then it reports
// onAdDismissed. Not served by any registry.
package com.huawei.hms.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.HwAds;

import standin.AdPlaceholder;

public class SplashView extends FrameLayout {
    private boolean dismissed;

    public SplashView(Context context) {
        super(context);
    }

    public SplashView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLogoResId(int resId) {
    }

    public void setMediaNameResId(int resId) {
    }

    public void setAudioFocusType(int type) {
    }

    public void load(String adId, int orientation, AdParam param, SplashAdLoadListener listener) {
        AdPlaceholder.post(() -> {
            if (!HwAds.isInitialized() || !AdPlaceholder.hasId(adId)) {
                listener.onAdFailedToLoad(3);
                return;
            }
            View view = AdPlaceholder.view(getContext());
            view.setOnClickListener(v -> dismiss(listener));
            addView(view);
            listener.onAdLoaded();
            new Handler(Looper.getMainLooper()).postDelayed(() -> dismiss(listener), 3000);
        });
    }

    private void dismiss(SplashAdLoadListener listener) {
        if (dismissed) return;
        dismissed = true;
        listener.onAdDismissed();
    }

    public abstract static class SplashAdLoadListener {
        public void onAdLoaded() {
        }

        public void onAdFailedToLoad(int errorCode) {
        }

        public void onAdDismissed() {
        }
    }
}
