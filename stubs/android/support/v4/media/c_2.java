// Stands in for an R8-outlined StringBuilder helper (minified name android.support.v4.media.c_2): text followed by a number.
package android.support.v4.media;

public final class c_2 {
    private c_2() {
    }

    public static String a(String text, int value) {
        return text + value;
    }
}
