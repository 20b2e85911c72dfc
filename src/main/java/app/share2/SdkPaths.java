/*
 * Fixed strings: an SDK directory path joined with the platform file separator, a temporary
 * directory name and a key string.
 */
package app.share2;

import java.io.File;

public class SdkPaths {
    public static String sdkDirectory = new StringBuilder("tencent").append(File.separator)
            .append("mobileqq").append(File.separator)
            .append("opensdk").toString();
    public static String tmpDirectory = "tmp";
    public static String restoreLandscapeKey = "key_restore_landscape";
}
