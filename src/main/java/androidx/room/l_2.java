package androidx.room;

import com.priderix.avatar.base.BaseApplication;

public final class l_2 {
    /**
     * Appends the package name and then the caller's separator, e.g. "/" gives "pkg/".
     */
    public static void a(BaseApplication application, int resId, StringBuilder builder, String symbol) {
        String resourcePackageName = application.getResources().getResourcePackageName(resId);
        builder.append(resourcePackageName);
        builder.append(symbol);
    }
}
