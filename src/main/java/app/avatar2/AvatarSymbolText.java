package app.avatar2;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import json.FieldAlias;

import lombok.Data;

@Data
@Entity(tableName = "avatar_symbol_text")
public class AvatarSymbolText {
    @PrimaryKey
    @ColumnInfo(name = "id")
    @FieldAlias("id")
    private Long id;

    @ColumnInfo(name = "symbol_text")
    @FieldAlias("symbolText")
    private String symbolText;

    /**
     * Kept as text exactly as received; it is never parsed.
     */
    @ColumnInfo(name = "create_time")
    @FieldAlias("createTime")
    private String createTime;
}
