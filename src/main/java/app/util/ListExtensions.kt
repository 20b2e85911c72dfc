package app.util

/**
 * True when the list is there and holds at least one item.
 */
fun <T> Collection<T>?.isNotEmptyList(): Boolean = !this.isNullOrEmpty()
