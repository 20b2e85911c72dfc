/*
 * Reads a header block from a buffered source one line at a time until the first empty line,
 * adding each line leniently to an okhttp Headers builder. bytesRemaining is shared by every call
 * and caps the total header size.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.headers

import okhttp3.Headers
import okio.BufferedSource

class HeaderReader(@JvmField val source: BufferedSource) {
        /** Total size of all headers. If this exceeds 256KiB, the call to [readHeaders] fails.  */
        @JvmField var bytesRemaining = (256 * 1024).toLong()

        fun readHeaders() : Headers {
            val result = Headers.Builder()
            while (true) {
                val line = readLine()
                if (line.isEmpty()) break
                result.addLenient(line)
            }
            return result.build()
        }

        fun readLine() : String {
            val line = source.readUtf8LineStrict(bytesRemaining)
            // Subtracts the line's character count, not counting its terminator;
            // readUtf8LineStrict throws if no newline appears within the remaining limit.
            bytesRemaining -= line.length.toLong()
            return line
        }
    }
