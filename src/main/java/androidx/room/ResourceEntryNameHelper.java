/*
 * Appends a resource id's entry name to the builder and returns the builder's whole text,
 * including anything appended earlier.
 */
package androidx.room;

import com.priderix.avatar.base.BaseApplication;

public final class ResourceEntryNameHelper {
    public static String appendEntryName(BaseApplication application, int resId, StringBuilder builder) {
        String resourceEntryName = application.getResources().getResourceEntryName(resId);
        builder.append(resourceEntryName);
        return builder.toString();
    }
}
