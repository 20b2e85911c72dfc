/*
 * Orders FormattedRange items by start, largest first: starts 3 and 10 sort as 10, 3.
 */
package app.plaza.listener

import text.range.FormattedRange

class ReverseOffsetComparator<T> : Comparator<Any?> {
    override fun compare(p1: Any?, p2: Any?): Int {
        val r1: FormattedRange = p1 as FormattedRange
        val r2: FormattedRange = p2 as FormattedRange

        return compareValues(r2.start, r1.start)
    }
}
