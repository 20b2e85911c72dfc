// Stands in for an R8-outlined StringBuilder helper (minified name android.support.v4.media.f_2): a StringBuilder holding two texts.
package android.support.v4.media;

public final class f_2 {
    private f_2() {
    }

    public static StringBuilder a(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder;
    }
}
