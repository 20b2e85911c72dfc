// Stands in for a QQ open SDK helper (named app.util.UrlUtils by the app).
package app.util;

import java.io.File;

public final class UrlUtils {
    /** The address names an existing local file. */
    public static boolean isLocalFile(String url) {
        return url != null && new File(url).exists();
    }
}
