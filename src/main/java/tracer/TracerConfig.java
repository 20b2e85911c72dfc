/*
 * Holds tracer file settings. The constructor stores directory, bufferSize, fileName and maxFiles,
 * replacing the defaults of 4096, 10 and "Tracer.File" with the given values.
 */
package tracer;

import java.io.File;
import java.text.SimpleDateFormat;

public class TracerConfig
{
    public File directory;
    public int bufferSize = 4096;
    public int maxFiles = 10;
    public String fileName = "Tracer.File";

    static
    {
        new SimpleDateFormat("yy.MM.dd.HH");
    }

    public TracerConfig(
        File directory,
        int level,
        int chunkSize,
        int bufferSize,
        String fileName,
        long maxFileSize,
        int maxFiles,
        String timeFormat,
        long maxAge)
    {
        this.directory = directory;
        this.bufferSize = bufferSize;
        this.fileName = fileName;
        this.maxFiles = maxFiles;
    }
}
