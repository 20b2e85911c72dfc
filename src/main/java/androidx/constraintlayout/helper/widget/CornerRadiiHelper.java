/*
 * Sets a GradientDrawable's corner radii, eight values as an x and y pair per corner, then returns
 * the display metrics of the system Resources.
 */
package androidx.constraintlayout.helper.widget;

import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;

public final class CornerRadiiHelper {

    public static DisplayMetrics setCornerRadiiGetSystemMetrics(GradientDrawable drawable, float[] radii) {
        drawable.setCornerRadii(radii);
        return Resources.getSystem().getDisplayMetrics();
    }
}
