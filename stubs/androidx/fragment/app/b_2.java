// Stands in for an R8-outlined StringBuilder helper (minified name androidx.fragment.app.b_2): appends three texts and returns the text.
package androidx.fragment.app;

public final class b_2 {
    private b_2() {
    }

    public static String a(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }
}
