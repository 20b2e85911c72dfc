/*
 * Throws ClassCastException for any non-null argument and returns normally on null.
 */
package app.avatar.callback2;

public final class CastGuard {
    public static void throwIfNonNull(Object listener) {
        if (listener != null) {
            throw new ClassCastException();
        }
    }
}
