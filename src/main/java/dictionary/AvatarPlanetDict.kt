package dictionary

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.avatar2.AvatarImage as AvatarPlanet
import com.google.gson.annotations.SerializedName as FieldAlias

@Entity(tableName = "avatar_planet_dict")
data class AvatarPlanetDict(
    @PrimaryKey(autoGenerate = true)
    @FieldAlias("id")
    val id: Long,
    @ColumnInfo(name = "dict_entry")
    @FieldAlias("dictEntry")
    val dictEntry: String,
    @ColumnInfo(name = "dict_explanation")
    @FieldAlias("dictExplanation")
    val dictExplanation: String,
    @ColumnInfo(name = "image")
    @FieldAlias("image")
    val image: AvatarPlanet,
)
