// Stands in for an R8-outlined float helper (minified name androidx.appcompat.graphics.drawable.a_2): linear interpolation (end - start) * fraction + base.
package androidx.appcompat.graphics.drawable;

public final class a_2 {
    private a_2() {
    }

    public static float a(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }
}
