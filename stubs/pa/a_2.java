// Stands in for kotlin.jvm.functions.Function0 (minified name pa.a_2): an implementer is a Function0.
package pa;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
}
