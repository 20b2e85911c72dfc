/*
 * Holds shared avatar-editor data in static fields: template and category lists that stay null
 * until other code assigns them, a long-keyed category cache, and a resource URI for one drawable.
 * The URI is fixed once, when the class is first used.
 */
package app.color;

import android.util.LongSparseArray;

import androidx.room.ResourceEntryNameHelper;
import androidx.room.ResourcePackageNameHelper;
import androidx.room.ResourceTypeNameHelper;

import app.avatar2.AvatarDiyCategory;
import app.avatar2.AvatarDiyHomeEntry;

import com.priderix.avatar.R;
import com.priderix.avatar.base.BaseApplication;

import java.util.List;

public class AppResources {
    public static final String resourceUri;
    public static List<AvatarDiyHomeEntry> templatesMain;
    public static List<AvatarDiyCategory> templatesRecent;
    public static List<AvatarDiyCategory> templatesFavorite;
    /**
     * The frame and sticker categories the avatar editor's tabs show; null until assigned.
     */
    public static List<AvatarDiyCategory> frameCategories;
    public static List<AvatarDiyCategory> stickerCategories;
    /**
     * The static block creates it, so it is never null. LongSparseArray has no locking, so use
     * from several threads needs outside synchronization.
     */
    public static LongSparseArray<AvatarDiyCategory> templateCache;

    static {
        // Builds an android.resource:// URI: package, type and entry name of the drawable
        StringBuilder builder = new StringBuilder("android.resource://");
        // All three helpers append to the same builder, so the package, type and entry parts must
        // be added in this order.
        ResourcePackageNameHelper.appendPackageName(BaseApplication.instance, R.drawable.avatar_diy_main_online, builder, "/");
        ResourceTypeNameHelper.appendTypeName(BaseApplication.instance, R.drawable.avatar_diy_main_online, builder, "/");
        resourceUri = ResourceEntryNameHelper.appendEntryName(BaseApplication.instance, R.drawable.avatar_diy_main_online, builder);
        templateCache = new LongSparseArray<>();
    }
}
