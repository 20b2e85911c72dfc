package androidx.room;

import com.priderix.avatar.base.BaseApplication;

public final class m_2 {

    /**
     * Calling ResourcePackageNameHelper, then this, then ResourceEntryNameHelper with "/" produces
     * "package/type/entry".
     */
    public static void a(BaseApplication application, int id, StringBuilder builder, String symbol) {
        String resourceTypeName = application.getResources().getResourceTypeName(id);
        builder.append(resourceTypeName);
        builder.append(symbol);
    }
}
