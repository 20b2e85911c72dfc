/*
 * Maps one row of avatar_cp_category as a Room entity; Lombok's @Data generates the getters and
 * setters through which Room reaches the private fields.
 */
package app.cp;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

import app.avatar2.AvatarImage;
import lombok.Data;

/**
 * One CP avatar category of the avatar_cp_category table (cp/data.zip).
 */
@Data
@Entity(tableName = "avatar_cp_category")
public class IxvoVioCategory {
    @PrimaryKey
    @ColumnInfo(name = "id")
    private long id;
    @NonNull
    @ColumnInfo(name = "category_name")
    private String categoryName = "";
    @ColumnInfo(name = "display_order")
    private int displayOrder;
    @NonNull
    @ColumnInfo(name = "category_color")
    private String categoryColor = "";
    /**
     * Room can store a List column only through a type converter, such as the List<AvatarImage>
     * JSON pair in AvatarTypeConverters.
     */
    @NonNull
    @ColumnInfo(name = "images")
    private List<AvatarImage> images = new ArrayList<>();
}
