/*
 * Flow whose collection simply runs the given block with the wrapped collector.
 */
package flow

class LambdaFlow<T>(
    private val block: suspend (FlowCollector<T>) -> Unit,
): AbstractFlow<T>() {

    override suspend fun collectSafely(collector: FlowCollector<T>) {
        block(collector)
    }
}
