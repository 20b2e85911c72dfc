/*
 * Wraps an Okio sink so that the first IOException from write, flush or close is passed to onError
 * instead of thrown; after that every call does nothing.
 */
package sinks

import okio.Buffer
import okio.ForwardingSink
import okio.Sink
import java.io.IOException

open class ErrorHandlingSink(delegate: Sink, val onError: (IOException) -> Unit) :
    ForwardingSink(delegate) {
    /**
     * Set on the first failure and never cleared here; because it is public, callers can check it.
     */
    var hasFailed = false

    override fun write(source: Buffer, byteCount: Long) {
        if (hasFailed) {
            // Skip bytes to exhaust the source buffer
            source.skip(byteCount)
            return
        }
        try {
            super.write(source, byteCount)
        } catch (e: IOException) {
            hasFailed = true
            onError.invoke(e)
        }
    }

    override fun flush() {
        if (hasFailed) return
        try {
            super.flush()
        } catch (e: IOException) {
            hasFailed = true
            onError.invoke(e)
        }
    }

    override fun close() {
        // After a failure the delegate is not closed.
        if (hasFailed) return
        try {
            super.close()
        } catch (e: IOException) {
            hasFailed = true
            onError.invoke(e)
        }
    }
}
