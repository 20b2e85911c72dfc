/*
 * One record type serves both as a Room row in table avatar_set and as a Gson JSON object, so each
 * field carries a column name and a JSON key. Lombok @Data supplies accessors, equals, hashCode
 * and toString.
 */
package app.avatar2;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
@Entity(tableName = "avatar_set")
public class AvatarSet {
    /**
     * The JSON id becomes the primary key, so the server's id decides row identity.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    @SerializedName("id")
    private Long id;
    @ColumnInfo(name = "user_name")
    @SerializedName("userName")
    private String userName;
    @ColumnInfo(name = "user_avatar_url")
    @SerializedName("userAvatarUrl")
    private String userAvatarUrl;
    @ColumnInfo(name = "set_title")
    @SerializedName("setTitle")
    private String setTitle;

    @ColumnInfo(name = "display_order")
    @SerializedName("displayOrder")
    private Integer displayOrder;

    /**
     * Room stores only basic column types, so this list needs a TypeConverter for the database to
     * build.
     */
    @ColumnInfo(name = "images")
    @SerializedName("images")
    private List<AvatarImage> images;
    @ColumnInfo(name = "label")
    @SerializedName("label")
    private String label;

}
