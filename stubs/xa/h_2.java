// Stands in for kotlin.text.StringsKt (minified name xa.h_2); G is replace$default and hands on to StringsKt.replace.
package xa;

import kotlin.text.StringsKt;

public final class h_2 {
    private h_2() {
    }

    /** replace$default: bit 4 of mask means "ignoreCase not given" (false). */
    public static String G(String text, String oldValue, String newValue, boolean ignoreCase, int mask) {
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }
}
