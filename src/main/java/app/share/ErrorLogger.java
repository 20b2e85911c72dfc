/*
 * Error logging entry point that takes a message and the exception that caused it.
 */
package app.share;

import java.util.Objects;

public final class ErrorLogger {

    public static void logError(String message, Exception e) {
        Objects.toString(e);
    }

}
