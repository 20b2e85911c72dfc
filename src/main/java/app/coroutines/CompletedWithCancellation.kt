/*
 * Holds a result together with the callback to run if it is cancelled. Two instances are equal
 * only when both parts are equal.
 */
package app.coroutines

public class CompletedWithCancellation(
    @JvmField public val result: Any?,
    @JvmField public val onCancellation: (cause: Throwable) -> Unit
) {
    /**
     * Lambdas usually compare by identity, so two separately created callbacks make otherwise
     * matching instances unequal.
     */
    override fun equals(other: Any?): Boolean =
        this === other ||
                other is CompletedWithCancellation && result == other.result &&
                onCancellation == other.onCancellation

    /**
     * A null result adds 0 before the multiply by 31.
     */
    override fun hashCode(): Int =
        (result?.hashCode() ?: 0) * 31 + onCancellation.hashCode()

    override fun toString(): String =
        "CompletedWithCancellation(result=$result, onCancellation=$onCancellation)"
}
