/*
 * Room type converters that keep lists of avatar records, plus one single tool category, as JSON
 * text in one column and rebuild them when rows are read. Each pair of methods writes a value with
 * GsonUtils.toJson and parses it back with GsonUtils.fromJson. The list readers pass a list type
 * built from the element class, so every array entry is rebuilt as that class. Room picks a
 * converter by matching its parameter and return types to the field's type.
 */
package app.avatar.db;

import androidx.room.TypeConverter;

import com.blankj.utilcode.util.GsonUtils;

import java.util.Collections;
import java.util.List;

import app.avatar2.AvatarIconCategory;
import app.avatar2.AvatarImage;
import app.avatar2.AvatarNicknameText;
import app.avatar2.AvatarToolCategory;
import app.avatar2.AvatarUserProfile;
import app.avatar2.AvatarWritingText;

public class ListTypeConverters {

    public static final int DEFAULT_VALUE = 0;

    static {
        // Resolves the String list type once when the class loads
        GsonUtils.getListType(String.class);
    }

    @TypeConverter
    public static List<AvatarImage> fromJsonList(String str) {
        // A null column gives an immutable empty list instead of being parsed; only this reader
        // has the guard.
        if (str == null) {
            return Collections.emptyList();
        }
        // The list type names AvatarImage as the element class; with a raw List type Gson would
        // build generic maps instead of AvatarImage objects.
        return GsonUtils.fromJson(str, GsonUtils.getListType(AvatarImage.class));
    }

    @TypeConverter
    public static String toJson(List<AvatarImage> list) {
        return GsonUtils.toJson(list);
    }

    @TypeConverter
    public static List<AvatarUserProfile> toProfileList(String str) {
        return GsonUtils.fromJson(str, GsonUtils.getListType(AvatarUserProfile.class));
    }

    @TypeConverter
    public static String fromProfileList(List<AvatarUserProfile> list) {
        return GsonUtils.toJson(list);
    }

    @TypeConverter
    public static List<AvatarNicknameText> toNicknameTextList(String str) {
        return GsonUtils.fromJson(str, GsonUtils.getListType(AvatarNicknameText.class));
    }

    @TypeConverter
    public static String fromNicknameTextList(List<AvatarNicknameText> list) {
        return GsonUtils.toJson(list);
    }

    @TypeConverter
    public static List<AvatarWritingText> toWritingTextList(String str) {
        return GsonUtils.fromJson(str, GsonUtils.getListType(AvatarWritingText.class));
    }

    @TypeConverter
    public static String fromWritingTextList(List<AvatarWritingText> list) {
        return GsonUtils.toJson(list);
    }

    @TypeConverter
    public static List<AvatarIconCategory.AvatarIconImage> toIconImageList(String str) {
        return GsonUtils.fromJson(str, GsonUtils.getListType(AvatarIconCategory.AvatarIconImage.class));
    }

    @TypeConverter
    public static String fromIconImageList(List<AvatarIconCategory.AvatarIconImage> list) {
        return GsonUtils.toJson(list);
    }

    @TypeConverter
    public static List<AvatarToolCategory> toToolCategoryList(String str) {
        return GsonUtils.fromJson(str, GsonUtils.getListType(AvatarToolCategory.class));
    }

    @TypeConverter
    public static String fromToolCategoryList(List<AvatarToolCategory> list) {
        return GsonUtils.toJson(list);
    }

    /**
     * This pair stores one AvatarToolCategory, so the column holds a JSON object rather than an
     * array, and it is parsed with the plain class instead of a list type.
     */
    @TypeConverter
    public static AvatarToolCategory toToolCategory(String str) {
        return GsonUtils.fromJson(str, AvatarToolCategory.class);
    }

    @TypeConverter
    public static String fromToolCategory(AvatarToolCategory category) {
        return GsonUtils.toJson(category);
    }

}
