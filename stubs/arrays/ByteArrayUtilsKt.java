// Stands in for Kotlin's kotlin.collections.ArraysKt copyInto$default (minified here as
// arrays.ByteArrayUtilsKt.copyInto): mask bit 2 = destinationOffset, 4 = startIndex, 8 = endIndex
// not given; hands on to ArraysKt.copyInto.
package arrays;

import kotlin.collections.ArraysKt;

public final class ByteArrayUtilsKt {
    private ByteArrayUtilsKt() {
    }

    public static Object[] copyInto(Object[] source, Object[] destination, int destinationOffset, int startIndex,
            int endIndex, int mask) {
        if ((mask & 2) != 0) {
            destinationOffset = 0;
        }
        if ((mask & 4) != 0) {
            startIndex = 0;
        }
        if ((mask & 8) != 0) {
            endIndex = source.length;
        }
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }
}
