/*
 * Reports the size and free space of the primary external storage. It returns null unless the
 * storage is mounted read-write or read-only, and otherwise measures its root directory with
 * StatFs.
 */
package tracer;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public final class StorageInfoProvider
{
    public static StorageStats getExternalStorageStats()
    {
        String storageState = Environment.getExternalStorageState();

        boolean mounted = Environment.MEDIA_MOUNTED.equals(storageState) || Environment.MEDIA_MOUNTED_READ_ONLY.equals(storageState);

        if(!mounted)
            return null;
        else
            return stats(Environment.getExternalStorageDirectory());
    }

    private static StorageStats stats(File location)
    {
        StorageStats stats = new StorageStats();

        stats.directory = location;

        final StatFs stat = new StatFs(location.getAbsolutePath());

        final long blockSize = (long)stat.getBlockSize();
        final long blockCount = (long)stat.getBlockCount();
        final long availableBlockCount= (long)stat.getAvailableBlocks();

        // Block counts are multiplied by block size as longs, so 1000 blocks of 4096 bytes give
        // 4,096,000 bytes, and large volumes do not overflow int.
        stats.totalBytes = blockCount * blockSize;
        stats.availableBytes = availableBlockCount * blockSize;

        return stats;
    }
}
