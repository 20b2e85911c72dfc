/*
 * Each stored type has one @TypeConverter that parses a column's text with GsonUtils and one that
 * writes it back, and Room chooses between them by parameter and return type. Every pair must
 * round-trip, so whatever a from method writes parses back through its to method. Changing a field
 * of these types changes the stored JSON: rows written earlier still parse, with unknown names
 * dropped and missing ones left unset.
 */
package app.dao;

import androidx.room.TypeConverter;

import com.blankj.utilcode.util.GsonUtils;

import java.util.List;

import app.avatar2.AvatarImage;
import app.portrait.model.CalleRixCategory;
import app.portrait.model.PortraitTaskId;
import app.portrait.model.PortraitTaskResult;

/**
 * The feature tables keep their images, and the AI photo records their parts, as JSON text.
 */
public class AvatarTypeConverters {

    @TypeConverter
    public static List<AvatarImage> toAvatarImageList(String json) {
        // getListType builds the List<AvatarImage> type; given only the raw List class, Gson would
        // build maps instead of AvatarImage objects.
        return GsonUtils.fromJson(json, GsonUtils.getListType(AvatarImage.class));
    }

    @TypeConverter
    public static String fromAvatarImageList(List<AvatarImage> images) {
        return GsonUtils.toJson(images);
    }

    @TypeConverter
    public static AvatarImage toAvatarImage(String json) {
        return GsonUtils.fromJson(json, AvatarImage.class);
    }

    @TypeConverter
    public static String fromAvatarImage(AvatarImage image) {
        return GsonUtils.toJson(image);
    }

    /**
     * CalleRixCategory.Portrait is a nested type; one whole Portrait object is kept as one JSON
     * text value.
     */
    @TypeConverter
    public static CalleRixCategory.Portrait toPortrait(String json) {
        return GsonUtils.fromJson(json, CalleRixCategory.Portrait.class);
    }

    @TypeConverter
    public static String fromPortrait(CalleRixCategory.Portrait portrait) {
        return GsonUtils.toJson(portrait);
    }

    @TypeConverter
    public static PortraitTaskId toPortraitTaskId(String json) {
        return GsonUtils.fromJson(json, PortraitTaskId.class);
    }

    @TypeConverter
    public static String fromPortraitTaskId(PortraitTaskId taskId) {
        return GsonUtils.toJson(taskId);
    }

    @TypeConverter
    public static PortraitTaskResult toPortraitTaskResult(String json) {
        return GsonUtils.fromJson(json, PortraitTaskResult.class);
    }

    @TypeConverter
    public static String fromPortraitTaskResult(PortraitTaskResult result) {
        return GsonUtils.toJson(result);
    }
}
