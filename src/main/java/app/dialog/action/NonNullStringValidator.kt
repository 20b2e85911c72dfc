/*
 * Accepts a string and does nothing until another validator is assigned.
 */
package app.dialog.action

internal var NonNullStringValidator: (String) -> Unit = { }
