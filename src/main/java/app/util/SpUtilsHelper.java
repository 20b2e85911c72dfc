/*
 * Reads a boolean from SPUtils under prefix + key, else def.
 */
package app.util;

import com.blankj.utilcode.util.SPUtils;

public final class SpUtilsHelper {
    public static boolean getBooleanWithPrefix(String prefix, String key, SPUtils sp, boolean def) {
        return sp.getBoolean(prefix + key, def);
    }
}
