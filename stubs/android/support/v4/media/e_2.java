// Stands in for an R8-outlined StringBuilder helper (minified name android.support.v4.media.e_2): a StringBuilder that starts with the text.
package android.support.v4.media;

public final class e_2 {
    private e_2() {
    }

    public static StringBuilder a(String text) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        return builder;
    }
}
