/*
 * Receiver that a flow calls with each value; emit may suspend.
 */
package flow

public fun interface FlowCollector<in T> {
    public suspend fun emit(value: T)
}
