package callerix.nav

import android.os.Bundle

/**
 * Sets the class loader of T on the bundle, as generated argument classes do, then tells whether
 * the key is present.
 */
inline fun <reified T> Bundle.containsKeyWithLoader(key: String): Boolean {
    setClassLoader(T::class.java.classLoader)
    return containsKey(key)
}
