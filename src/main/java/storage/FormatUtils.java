package storage;

import android.os.Environment;

/**
 * State of the device's shared storage.
 */
public final class FormatUtils {
    private FormatUtils() {
    }

    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
