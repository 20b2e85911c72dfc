// Stand-in for the Tencent GDT ad SDK's com.qq.e.ads.banner2.UnifiedBannerADListener. Not served
// by any registry.
package com.qq.e.ads.banner2;

import com.qq.e.comm.util.AdError;

public interface UnifiedBannerADListener {
    void onNoAD(AdError error);

    void onADReceive();

    void onADExposure();

    void onADClosed();

    void onADClicked();

    void onADLeftApplication();
}
