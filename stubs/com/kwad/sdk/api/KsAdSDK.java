// Stand-in for the Kuaishou ad SDK's com.kwad.sdk.api.KsAdSDK: init stores the config, start
// reports to its start callback (success with an app id), and getLoadManager hands out the
// loader. Not served by any registry.
package com.kwad.sdk.api;

import android.content.Context;

import standin.AdPlaceholder;

public final class KsAdSDK {
    private static SdkConfig config;
    private static boolean started;

    private KsAdSDK() {
    }

    public static void init(Context context, SdkConfig sdkConfig) {
        config = sdkConfig;
    }

    public static void start() {
        final boolean ok = config != null && AdPlaceholder.hasId(config.appId);
        started = ok;
        final KsInitCallback callback = config == null ? null : config.startCallback;
        AdPlaceholder.post(() -> {
            if (callback == null) return;
            if (ok) callback.onSuccess();
            else callback.onFail(40001, "init: no app id");
        });
    }

    static boolean isStarted() {
        return started;
    }

    public static KsLoadManager getLoadManager() {
        return new KsLoadManager();
    }
}
