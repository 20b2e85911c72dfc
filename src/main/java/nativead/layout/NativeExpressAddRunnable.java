/*
 * Defers attaching a NativeExpressADView to a FrameLayout container: run() adds the stored ad view
 * to the stored container when the runnable executes. The two switch branches are identical, so
 * any variant value gives the same result.
 */
package nativead.layout;

import android.widget.FrameLayout;

import com.qq.e.ads.nativ.NativeExpressADView;
import kotlin.jvm.internal.Intrinsics;

public final class NativeExpressAddRunnable implements Runnable {
    public final int variant;
    public final FrameLayout containerNativeAd;
    public final NativeExpressADView nativeExpressADView;

    public NativeExpressAddRunnable(FrameLayout frameLayout, NativeExpressADView nativeExpressADView, int i) {
        this.variant = i;
        this.containerNativeAd = frameLayout;
        this.nativeExpressADView = nativeExpressADView;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                {
                    FrameLayout container = this.containerNativeAd;
                    NativeExpressADView adView = this.nativeExpressADView;
                    // Only the container is null-checked before the add; a null container throws
                    // here, and the ad view is passed to addView without a check of its own.
                    Intrinsics.checkNotNullParameter(container, "$containerNativeAd");
                    container.addView(adView);
                    return;
                }
            default:
                {
                    FrameLayout container = this.containerNativeAd;
                    NativeExpressADView adView = this.nativeExpressADView;
                    Intrinsics.checkNotNullParameter(container, "$containerNativeAd");
                    container.addView(adView);
                    return;
                }
        }
    }
}
