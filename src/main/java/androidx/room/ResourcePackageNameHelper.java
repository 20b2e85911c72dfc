/*
 * Appends a resource id's package name and then the separator to the caller's builder; it returns
 * nothing, so the builder carries the result.
 */
package androidx.room;

import com.priderix.avatar.base.BaseApplication;

public final class ResourcePackageNameHelper {
    public static void appendPackageName(BaseApplication application, int resId, StringBuilder builder, String separator) {
        String resourcePackageName = application.getResources().getResourcePackageName(resId);
        builder.append(resourcePackageName);
        builder.append(separator);
    }
}
