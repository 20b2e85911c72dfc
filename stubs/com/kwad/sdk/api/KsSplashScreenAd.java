// Stand-in for the Kuaishou ad SDK's com.kwad.sdk.api.KsSplashScreenAd: getView gives a blank
// placeholder that reports onAdShowStart when attached, and onSkippedAd on a tap or onAdShowEnd
// after its 3-second countdown. Not served by any registry.
package com.kwad.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import standin.AdPlaceholder;

public class KsSplashScreenAd {
    KsSplashScreenAd() {
    }

    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        View view = AdPlaceholder.view(context);
        final boolean[] ended = {false};
        view.setOnClickListener(v -> {
            if (ended[0]) return;
            ended[0] = true;
            listener.onSkippedAd();
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                listener.onAdShowStart();
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    if (ended[0]) return;
                    ended[0] = true;
                    listener.onAdShowEnd();
                }, 3000);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String extra);

        void onAdShowStart();

        void onAdShowEnd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();

        void onSkippedAd();
    }
}
