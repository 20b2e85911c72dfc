// Stand-in for the Pangle (CSJ) ad SDK's com.bytedance.sdk.openadsdk.TTAdSdk: init stores the
// config, start marks the SDK ready and reports success. Not served by any registry.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import standin.AdPlaceholder;

public final class TTAdSdk {
    private static TTAdConfig config;
    private static boolean ready;
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    /** Starts after init: success with an app id, otherwise fail. */
    public static void start(Callback callback) {
        final boolean ok = config != null && AdPlaceholder.hasId(config.appId);
        ready = ok;
        AdPlaceholder.post(() -> {
            if (callback == null) return;
            if (ok) callback.success();
            else callback.fail(4000, "init: no app id");
        });
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    public interface Callback {
        void success();

        void fail(int code, String message);
    }
}
