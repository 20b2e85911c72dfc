/*
 * Defers attaching a NativeView to a FrameLayout container: run() null-checks both stored objects
 * and then adds the view to the container. Both switch branches do exactly the same thing, so the
 * variant value does not affect behaviour.
 */
package nativead.layout;

import android.widget.FrameLayout;

import com.huawei.hms.ads.nativead.NativeView;
import kotlin.jvm.internal.Intrinsics;

public final class NativeViewAddRunnable implements Runnable {
    public final int variant;
    public final FrameLayout containerNativeAd;
    public final NativeView nativeView;

    public NativeViewAddRunnable(FrameLayout frameLayout, NativeView nativeView, int i) {
        this.variant = i;
        this.containerNativeAd = frameLayout;
        this.nativeView = nativeView;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                {
                    FrameLayout container = this.containerNativeAd;
                    NativeView adView = this.nativeView;
                    Intrinsics.checkNotNullParameter(container, "$containerNativeAd");
                    // Unlike the other add runnables, which only check the container, this also
                    // rejects a null NativeView before addView is called.
                    Intrinsics.checkNotNullParameter(adView, "$nativeView");
                    container.addView(adView);
                    return;
                }
            default:
                {
                    FrameLayout container = this.containerNativeAd;
                    NativeView adView = this.nativeView;
                    Intrinsics.checkNotNullParameter(container, "$containerNativeAd");
                    Intrinsics.checkNotNullParameter(adView, "$nativeView");
                    container.addView(adView);
                    return;
                }
        }
    }
}
