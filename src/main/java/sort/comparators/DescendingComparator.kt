/*
 * Compares by reverse natural order by swapping the arguments; reversed() returns the
 * AscendingComparator singleton.
 */
package sort.comparators

object DescendingComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return b.compareTo(a)
    }

    override fun reversed(): Comparator<Comparable<Any>> {
        return AscendingComparator;
    }

}
