package callerix.nav

import android.os.Bundle

/**
 * Whether the navigation arguments hold [key], once the bundle reads its values with the class
 * loader of the arguments class [T].
 */
inline fun <reified T> Bundle.containsKeyWithLoader(key: String): Boolean {
    setClassLoader(T::class.java.classLoader)
    return containsKey(key)
}
