/*
 * Sets a dialog window's background to a solid color drawable and its dim amount in one call.
 * dimAmount runs from 0 for no dimming to 1 for a fully opaque backdrop.
 */
package app.dialog.listeners;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

public final class DialogWindowUtils {
    public static void applyDialogStyle(int color, Window window, float dimAmount) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        window.setDimAmount(dimAmount);
    }
}
