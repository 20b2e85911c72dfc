/*
 * Room entity for table avatar_nickname_text that Gson can also fill from JSON; each row holds an
 * id as primary key, a category id and left and right name parts, with Lombok generating the
 * accessors.
 */
package app.avatar2;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Entity(tableName = "avatar_nickname_text")
@Data
public class AvatarNicknameText {
    @ColumnInfo(name = "id")
    @PrimaryKey
    @SerializedName("id")
    private Long id;
    @ColumnInfo(name = "category_id")
    @SerializedName("categoryId")
    private Long categoryId;
    @ColumnInfo(name = "name_left")
    @SerializedName("nameLeft")
    private String nameLeft;
    @ColumnInfo(name = "name_right")
    @SerializedName("nameRight")
    private String nameRight;
}
