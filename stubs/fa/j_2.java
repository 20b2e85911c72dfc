// Stands in for kotlin.Unit (minified name fa.j_2); a is Unit.INSTANCE.
package fa;

import kotlin.Unit;

public final class j_2 {
    public static final Unit a = Unit.INSTANCE;

    private j_2() {
    }
}
