/*
 * Compares by natural order; reversed() returns the DescendingComparator singleton rather than a
 * new wrapper.
 */
package sort.comparators

object AscendingComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return a.compareTo(b)
    }

    override fun reversed(): Comparator<Comparable<Any>> {
        return DescendingComparator
    }
}
