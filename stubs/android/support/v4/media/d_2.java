// Stands in for an R8-outlined StringBuilder helper (minified name android.support.v4.media.d_2): appends a number and a text and returns the text.
package android.support.v4.media;

public final class d_2 {
    private d_2() {
    }

    public static String a(StringBuilder builder, int value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
