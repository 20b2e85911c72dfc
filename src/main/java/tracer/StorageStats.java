/*
 * Plain result of a storage query; toString needs directory set and prints path, available then
 * total bytes, e.g. "[/data : 500 / 1000]".
 */
package tracer;

import java.io.File;

public class StorageStats
{
    public File directory;
    public long totalBytes;
    public long availableBytes;

    @Override
    public String toString()
    {
        return String.format("[%s : %d / %d]",
            directory.getAbsolutePath(),
            availableBytes,
            totalBytes);
    }
}
