// Stands in for the device-id helper's reader of Android system properties (named
// common.SystemProps by the app): android.os.SystemProperties.get, reached by reflection; the
// default where it cannot be read.
package common;

import java.lang.reflect.Method;

public final class SystemProps {
    private SystemProps() {
    }

    public static String get(String key, String defaultValue) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method method = clazz.getMethod("get", String.class, String.class);
            return (String) method.invoke(null, key, defaultValue);
        } catch (Throwable e) {
            return defaultValue;
        }
    }
}
