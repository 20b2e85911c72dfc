package app.color;

import com.priderix.avatar.R;
import com.priderix.avatar.base.BaseApplication;

import androidx.room.ResourceEntryNameHelper;
import androidx.room.ResourcePackageNameHelper;
import androidx.room.ResourceTypeNameHelper;

import java.util.ArrayList;
import java.util.List;

import model.SmallEarsItem;

public class StickerResources {
    /**
     * Both lists are shared and unsynchronized.
     */
    public static List<SmallEarsItem> stickers = new ArrayList<>();
    public static List<SmallEarsItem> recentStickers = new ArrayList<>();
    /**
     * Computed once when the class loads from BaseApplication.context, so the context must be set
     * before StickerResources is first used.
     */
    public static final String stickerUri;

    /** The same lists and uri under the names the small-ears wallpaper screen reads. */
    public static List<SmallEarsItem> wallpapers = stickers;
    public static List<SmallEarsItem> smallEars = recentStickers;
    public static final String emptyThumbnail;

    static {
        // Builds an android.resource:// URI: package, type and entry name of the drawable
        StringBuilder builder = new StringBuilder("android.resource://");
        ResourcePackageNameHelper.appendPackageName(BaseApplication.instance, R.drawable.sticker_logo, builder, "/");
        ResourceTypeNameHelper.appendTypeName(BaseApplication.instance, R.drawable.sticker_logo, builder, "/");
        stickerUri = ResourceEntryNameHelper.appendEntryName(BaseApplication.instance, R.drawable.sticker_logo, builder);
        emptyThumbnail = stickerUri;
    }
}
