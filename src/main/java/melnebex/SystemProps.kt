package melnebex

/**
 * Reads system properties, giving null where reading is not allowed.
 */
public object SystemProps {
    @JvmStatic
    public fun read(propertyName: String): String? =
        try {
            System.getProperty(propertyName)
        } catch (e: SecurityException) {
            null
        }
}
