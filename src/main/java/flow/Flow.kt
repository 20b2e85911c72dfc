package flow

import collector.ContextCollector
import kotlin.coroutines.coroutineContext

/**
 * Base [Flow] that wraps the collector in a [ContextCollector] and releases it once collection ends.
 */
abstract class AbstractFlow<T> : Flow<T> {

    public final override suspend fun collect(collector: FlowCollector<T>) {
        val safeCollector = ContextCollector(collector, coroutineContext)
        try {
            // The finally block releases the wrapping collector even when emitting throws or the
            // coroutine is cancelled.
            collectSafely(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }

    /**
     * Emits the values of this flow into [collector].
     */
    public abstract suspend fun collectSafely(collector: FlowCollector<T>)
}
