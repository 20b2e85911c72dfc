/*
 * A symbol text entry is stored in Room table avatar_symbol_text and read from JSON with the same
 * three fields; createTime stays a plain string.
 */
package app.avatar2;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
@Entity(tableName = "avatar_symbol_text")
public class AvatarSymbolText {
    @PrimaryKey
    @ColumnInfo(name = "id")
    @SerializedName("id")
    private Long id;

    @ColumnInfo(name = "symbol_text")
    @SerializedName("symbolText")
    private String symbolText;

    @ColumnInfo(name = "create_time")
    @SerializedName("createTime")
    private String createTime;
}
