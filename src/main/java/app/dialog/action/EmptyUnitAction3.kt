/*
 * Mutable no-op action; callers run whatever function was last assigned.
 */
package app.dialog.action

internal var EmptyUnitAction3: () -> Unit = { }
