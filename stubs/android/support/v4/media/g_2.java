// Stands in for an R8-outlined StringBuilder helper (minified name android.support.v4.media.g_2): three texts joined.
package android.support.v4.media;

public final class g_2 {
    private g_2() {
    }

    public static String a(String first, String second, String third) {
        return first + second + third;
    }
}
