// Stands in for kotlin.random.Random (minified name sa.c_2); b is Random.Default and l(until) its nextInt(until).
package sa;

import kotlin.random.Random;

public final class c_2 {
    public static final c_2 b = new c_2();

    private c_2() {
    }

    public int l(int until) {
        return Random.Default.nextInt(until);
    }
}
