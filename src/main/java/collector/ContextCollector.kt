package collector

import flow.FlowCollector
import kotlin.coroutines.CoroutineContext

/**
 * Wraps the collector of a flow together with the context it collects in; values go straight on
 * to the wrapped collector.
 */
class ContextCollector<T>(
    private val collector: FlowCollector<T>,
    val collectContext: CoroutineContext,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit(value)
    }

    /** Nothing is held between emissions, so there is nothing to give back when collection ends. */
    fun releaseIntercepted() {}
}
