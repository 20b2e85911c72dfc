package app.avatar2;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import json.FieldAlias;

import java.util.List;

import lombok.Data;

/**
 * Column names are snake_case for the table, while the aliases are camelCase for JSON; renaming
 * one does not change the other.
 */
@Data
@Entity(tableName = "avatar_set")
public class AvatarSet {
    @PrimaryKey
    @ColumnInfo(name = "id")
    @FieldAlias("id")
    private Long id;
    @ColumnInfo(name = "user_name")
    @FieldAlias("userName")
    private String userName;
    @ColumnInfo(name = "user_avatar_url")
    @FieldAlias("userAvatarUrl")
    private String userAvatarUrl;
    @ColumnInfo(name = "set_title")
    @FieldAlias("setTitle")
    private String setTitle;

    @ColumnInfo(name = "display_order")
    @FieldAlias("displayOrder")
    private Integer displayOrder;

    /**
     * Room can store a List column only through a registered type converter.
     */
    @ColumnInfo(name = "images")
    @FieldAlias("images")
    private List<AvatarImage> images;
    @ColumnInfo(name = "label")
    @FieldAlias("label")
    private String label;

}
