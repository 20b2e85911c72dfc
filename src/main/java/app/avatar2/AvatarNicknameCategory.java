/*
 * Describes one nickname category that is both a Gson model and a Room entity row in
 * avatar_nick_name_category, mapping each field to a JSON key and a snake_case column name.
 */
package app.avatar2;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Entity(tableName = "avatar_nick_name_category")
@EqualsAndHashCode
@ToString
public class AvatarNicknameCategory {

    @SerializedName("id")
    @PrimaryKey
    @ColumnInfo(name = "id")
    @Getter
    @Setter
    private Long id;

    @SerializedName("categoryName")
    @ColumnInfo(name = "category_name")
    @Getter
    @Setter
    private String categoryName;

    @SerializedName("displayOrder")
    @ColumnInfo(name = "display_order")
    @Setter
    @Getter
    private Integer displayOrder;

    /**
     * Room cannot store a List column natively, so this field needs a type converter registered
     * with the database.
     */
    @SerializedName("nicknameTexts")
    @ColumnInfo(name = "nick_name_texts")
    @Getter
    @Setter
    private List<AvatarNicknameText> nicknameTexts;
}
