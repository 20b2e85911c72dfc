package tracer;

/**
 * What a logger does with entries it is handed; IGNORE drops nothing of its own.
 */
public enum Strategy {
    IGNORE
}
