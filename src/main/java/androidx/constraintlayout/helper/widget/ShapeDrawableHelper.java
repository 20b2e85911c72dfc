/*
 * Creates a new GradientDrawable, sets the given GradientDrawable shape constant such as RECTANGLE
 * or OVAL, and returns it for further setup.
 */
package androidx.constraintlayout.helper.widget;

import android.graphics.drawable.GradientDrawable;
import kotlin.jvm.internal.Intrinsics;

public final class ShapeDrawableHelper {

    public static GradientDrawable newShapeDrawable(int width, String prefix, int shape) {
        Intrinsics.stringPlus(prefix, width);

        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        return drawable;
    }
}
