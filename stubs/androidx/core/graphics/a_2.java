// Stands in for an R8-outlined StringBuilder helper (minified name androidx.core.graphics.a_2): appends a number and a closing char and returns the text.
package androidx.core.graphics;

public final class a_2 {
    private a_2() {
    }

    public static String a(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
