/*
 * Pairs a failure cause with a handled flag. The flag is a 0/1 Int rather than a Boolean so the
 * shared handledUpdater can flip it atomically.
 */
package app.coroutines

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

public open class CompletedExceptionally(
    @JvmField public val cause: Throwable,
    handled: Boolean = false
) {
    /**
     * The updater finds this field by its name and needs it to be a volatile Int, so renaming or
     * retyping it breaks class initialization.
     */
    @Volatile
    @JvmField
    public var _handled: Int = if (handled) 1 else 0

    public companion object {
        @JvmField
        public val handledUpdater: AtomicIntegerFieldUpdater<CompletedExceptionally> = AtomicIntegerFieldUpdater.newUpdater(
            CompletedExceptionally::class.java,
            "_handled"
        )
    }

    override fun toString(): String = "${this::class.java.simpleName}[$cause]"
}
