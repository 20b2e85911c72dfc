package flow

/**
 * A stream of values that are passed to a [FlowCollector] when the flow is collected.
 */
public interface Flow<out T> {

    /**
     * Collects this flow, emitting its values into [collector].
     */
    public suspend fun collect(collector: FlowCollector<T>)

}
