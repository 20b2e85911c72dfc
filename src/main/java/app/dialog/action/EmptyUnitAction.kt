/*
 * Declares a replaceable no-op callback; assigning it changes what every later invocation runs.
 */
package app.dialog.action

internal var EmptyUnitAction: () -> Unit = { }
