// Stand-in for the Huawei ads SDK's com.huawei.hms.ads.HwAds: init marks the SDK ready; ads load
// only after it. Not served by any registry.
package com.huawei.hms.ads;

import android.content.Context;

public final class HwAds {
    private static boolean initialized;

    private HwAds() {
    }

    public static void init(Context context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
