/*
 * Declares an empty public class with no fields or methods.
 */
package app.avatar.callbacks;

public class EmptyStub {

}
