/*
 * Builds a content Uri by appending a numeric id to a base string and parsing the result.
 */
package app.share;

import android.net.Uri;

public final class ContentUriBuilder {

    public static Uri buildContentUri(String base, int id) {
        return Uri.parse(base + id);
    }
}
