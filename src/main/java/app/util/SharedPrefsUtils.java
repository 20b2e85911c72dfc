/*
 * Stores each map entry as a string in the private preferences file prefsName. One apply call
 * commits all the entries together, overwriting keys that already exist and keeping the others.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * Writes string entries into a named preferences file.
 */
public final class SharedPrefsUtils {

    private SharedPrefsUtils() {
    }

    public static void save(Context context, String prefsName, Map<String, String> values) {
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
    }
}
