// Stands in for the device-id helper's string check (named common.StrUtils by the app).
package common;

import android.text.TextUtils;

public final class StrUtils {
    private StrUtils() {
    }

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }
}
