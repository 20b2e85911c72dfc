package app.kotlin.compat

/**
 * The marker the lazy implementations of this package hold until their value is computed.
 */
internal object UNINITIALIZED_VALUE
