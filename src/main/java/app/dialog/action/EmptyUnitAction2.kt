/*
 * Holds a no-op action that other code may reassign before invoking it.
 */
package app.dialog.action

internal var EmptyUnitAction2: () -> Unit = { }
