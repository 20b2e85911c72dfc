/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package app.avatar.callbacks;

public class EmptyPlaceholder {}
