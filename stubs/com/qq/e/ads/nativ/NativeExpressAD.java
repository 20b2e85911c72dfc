// Stand-in for the Tencent GDT ad SDK's com.qq.e.ads.nativ.NativeExpressAD: loadAD(count) answers
// onADLoaded with that many placeholder views, or onNoAD without a started SDK or position id.
// Not served by any registry.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import standin.AdPlaceholder;

public class NativeExpressAD {
    private final Context context;
    private final String posId;
    private final NativeExpressADListener listener;

    /**
     * The size is dropped by this stub, and the video option below is ignored too; the GDT SDK
     * uses both when it renders ads.
     */
    public NativeExpressAD(Context context, ADSize size, String posId, NativeExpressADListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void setVideoOption(VideoOption option) {
    }

    public void loadAD(int count) {
        AdPlaceholder.post(() -> {
            if (!GDTAdSdk.isStarted() || !AdPlaceholder.hasId(posId)) {
                listener.onNoAD(new AdError(5004, "no ad"));
                return;
            }
            List<NativeExpressADView> views = new ArrayList<>();
            for (int i = 0; i < Math.max(1, count); i++) views.add(new NativeExpressADView(context, listener));
            listener.onADLoaded(views);
        });
    }

    public interface NativeExpressADListener {
        void onNoAD(AdError error);

        void onADLoaded(List<NativeExpressADView> ads);

        void onRenderFail(NativeExpressADView ad);

        void onRenderSuccess(NativeExpressADView ad);

        void onADExposure(NativeExpressADView ad);

        void onADClicked(NativeExpressADView ad);

        void onADClosed(NativeExpressADView ad);

        void onADLeftApplication(NativeExpressADView ad);
    }
}
