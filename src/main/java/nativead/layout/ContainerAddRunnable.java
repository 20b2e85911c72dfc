/*
 * Defers adding a child view to a FrameLayout container: run() calls addView with the stored view,
 * so the add happens whenever the runnable is executed. Both switch branches do identical work, so
 * the variant value never changes the outcome.
 */
package nativead.layout;

import android.view.View;
import android.widget.FrameLayout;
import kotlin.jvm.internal.Intrinsics;

public final class ContainerAddRunnable implements Runnable {
    public final int variant;
    public final FrameLayout containerNativeAd;
    public final View view;

    public ContainerAddRunnable(FrameLayout frameLayout, View view, int i) {
        this.variant = i;
        this.containerNativeAd = frameLayout;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                {
                    FrameLayout container = this.containerNativeAd;
                    View child = this.view;
                    // Only the container is null-checked; this throws before addView is reached
                    // when it is null, while the child view goes to addView unchecked.
                    Intrinsics.checkNotNullParameter(container, "$containerNativeAd");
                    container.addView(child);
                    return;
                }
            default:
                {
                    FrameLayout container = this.containerNativeAd;
                    View child = this.view;
                    Intrinsics.checkNotNullParameter(container, "$containerNativeAd");
                    container.addView(child);
                    return;
                }
        }
    }
}
