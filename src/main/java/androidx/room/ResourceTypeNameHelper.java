/*
 * Looks up the type name of a resource id through the application's resources and appends it to
 * the caller's builder, followed by the given separator.
 */
package androidx.room;

import com.priderix.avatar.base.BaseApplication;

public final class ResourceTypeNameHelper {

    /**
     * Calling ResourcePackageNameHelper, then this, then ResourceEntryNameHelper with "/" produces
     * "package/type/entry".
     */
    public static void appendTypeName(BaseApplication application, int resId, StringBuilder builder, String separator) {
        String resourceTypeName = application.getResources().getResourceTypeName(resId);
        builder.append(resourceTypeName);
        builder.append(separator);
    }
}
