// Stand-in for the Tencent GDT (Youlianghui) ad SDK's com.qq.e.comm.managers.GDTAdSdk:
// initWithoutStart stores the app id, start reports success when one was given. Not served by any
// registry.
package com.qq.e.comm.managers;

import android.content.Context;

import standin.AdPlaceholder;

public final class GDTAdSdk {
    private static String appId;
    private static boolean started;

    private GDTAdSdk() {
    }

    public static void initWithoutStart(Context context, String id) {
        appId = id;
    }

    public static void start(OnStartListener listener) {
        final boolean ok = AdPlaceholder.hasId(appId);
        started = ok;
        AdPlaceholder.post(() -> {
            if (listener == null) return;
            if (ok) listener.onStartSuccess();
            else listener.onStartFailed(new IllegalStateException("GDTAdSdk: no app id"));
        });
    }

    /** True once start has succeeded; ads load only then. */
    public static boolean isStarted() {
        return started;
    }

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }
}
