/*
 * Room maps this class to the photo_set table, and Lombok's @Data generates the getters, setters,
 * equals and hashCode through which its private fields are read and written.
 */
package app.photoset;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import lombok.Data;

/**
 * One photo set of the photo_set table, with the columns PhotoSetDaoImpl binds.
 */
@Data
@Entity(tableName = "photo_set")
public class PhotoSet {
    /**
     * With autoGenerate, a row inserted with photoSetId 0 gets its id assigned by the database.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private long photoSetId;
    /**
     * Text columns default to empty strings, so a row built without them still meets their
     * non-null rule.
     */
    @NonNull
    @ColumnInfo(name = "set_title")
    private String setTitle = "";
    @NonNull
    @ColumnInfo(name = "set_signature")
    private String setSignature = "";
    @ColumnInfo(name = "set_avatar_id")
    private long setAvatarId;
    @NonNull
    @ColumnInfo(name = "set_avatar_url")
    private String setAvatarUrl = "";
    @ColumnInfo(name = "set_background_id")
    private long setBackgroundId;
    @NonNull
    @ColumnInfo(name = "set_background_url")
    private String setBackgroundUrl = "";
    @ColumnInfo(name = "display_order")
    private int displayOrder;
    @ColumnInfo(name = "category_id")
    private long categoryId;
    @NonNull
    @ColumnInfo(name = "category_name")
    private String categoryName = "";
}
