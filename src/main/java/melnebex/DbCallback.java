package melnebex;

/**
 * Marks the helpers that the database layer may call back.
 */
public interface DbCallback {
}
