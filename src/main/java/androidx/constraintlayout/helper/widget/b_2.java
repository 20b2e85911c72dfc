package androidx.constraintlayout.helper.widget;

import android.graphics.drawable.GradientDrawable;

public final class b_2 {

    public static GradientDrawable a(int index, String prefix, int shape) {
        // The result of this call is discarded. The returned drawable gets only the shape.
        u.f_2.m(prefix, index);

        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        return drawable;
    }
}
