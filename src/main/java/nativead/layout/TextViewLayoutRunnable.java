/*
 * Defers a requestLayout call on one stored TextView, so that it is measured and laid out again on
 * the next layout pass after the runnable executes.
 */
package nativead.layout;

import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;

public final class TextViewLayoutRunnable implements Runnable {
    public final int variant;
    public final TextView textView;

    public TextViewLayoutRunnable(TextView textView, int i) {
        this.variant = i;
        this.textView = textView;
    }

    @Override
    public final void run() {
        // Both variants call requestLayout; they differ only in the label passed to
        // Intrinsics.checkNotNullParameter.
        switch (this.variant) {
            case 0:
                {
                    TextView tvTop = this.textView;
                    // A null text view throws here, with the label naming the variable in the
                    // failure message; requestLayout is then skipped.
                    Intrinsics.checkNotNullParameter(tvTop, "$tvTop");
                    tvTop.requestLayout();
                    return;
                }
            default:
                {
                    TextView tvBottom = this.textView;
                    Intrinsics.checkNotNullParameter(tvBottom, "$tvBottom");
                    tvBottom.requestLayout();
                    return;
                }
        }
    }
}
