// Stands in for the device-id helper's storage check (named storage.FormatUtils by the app).
package storage;

import android.os.Environment;

public final class FormatUtils {
    private FormatUtils() {
    }

    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
