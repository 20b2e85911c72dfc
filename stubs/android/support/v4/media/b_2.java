// Stands in for an R8-outlined StringBuilder helper (minified name android.support.v4.media.b_2): appends two values and returns the text.
package android.support.v4.media;

public final class b_2 {
    private b_2() {
    }

    public static String a(StringBuilder builder, Object first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
