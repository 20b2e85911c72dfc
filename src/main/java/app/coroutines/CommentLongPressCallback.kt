package app.coroutines

import java.io.Closeable
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/**
 * A dispatcher that runs its blocks on an executor given by the subclass.
 */
public abstract class CommentLongPressCallback : CoroutineDispatcher(), Closeable {
    /** Whether the executor drops cancelled tasks from its queue. */
    @JvmField
    public var removeOnCancel: Boolean = false

    public abstract fun getExecutor(): Executor

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        getExecutor().execute(block)
    }

    override fun close() {
        (getExecutor() as? ExecutorService)?.shutdown()
    }

    override fun toString(): String = getExecutor().toString()
}
