package app.avatar.db;

import androidx.room.TypeConverter;

import com.blankj.utilcode.util.GsonUtils;

import java.util.Collections;
import java.util.List;

import app.avatar2.AvatarImage;

public class ListTypeConverters {

    public static final int DEFAULT_VALUE = 0;

    static {
        // Resolves the String list type once when the class loads
        GsonUtils.getListType(String.class);
    }

    /**
     * A null column becomes an empty list rather than null. Any other text is parsed as a JSON
     * array of AvatarImage.
     */
    @TypeConverter
    public static List<AvatarImage> fromJsonList(String str) {
        if (str == null) {
            return Collections.emptyList();
        }
        return GsonUtils.fromJson(str, GsonUtils.getListType(AvatarImage.class));
    }

}
