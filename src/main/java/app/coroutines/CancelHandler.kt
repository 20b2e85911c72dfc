/*
 * Abstract cancellation callback that is a linked-list node and a Throwable function.
 */
package app.coroutines

import melnebex.LinkedNode

public abstract class CancelHandler : LinkedNode(), (Throwable) -> Unit {
    public abstract fun handle(cause: Throwable?)
}
