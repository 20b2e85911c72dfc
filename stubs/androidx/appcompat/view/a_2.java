// Stands in for an R8-outlined StringBuilder helper (minified name androidx.appcompat.view.a_2): two texts joined.
package androidx.appcompat.view;

public final class a_2 {
    private a_2() {
    }

    public static String a(String first, String second) {
        return first + second;
    }
}
