/*
 * Room entity for table avatar_planet_dict and Gson model in one: each row has a generated id, an
 * entry word, its explanation and an AvatarImage, imported here as AvatarPlanet.
 */
package dictionary

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.avatar2.AvatarImage as AvatarPlanet
import com.google.gson.annotations.SerializedName

@Entity(tableName = "avatar_planet_dict")
data class AvatarPlanetDict(
    @PrimaryKey(autoGenerate = true)
    @SerializedName("id")
    val id: Long,
    @ColumnInfo(name = "dict_entry")
    @SerializedName("dictEntry")
    val dictEntry: String,
    @ColumnInfo(name = "dict_explanation")
    @SerializedName("dictExplanation")
    val dictExplanation: String,
    @ColumnInfo(name = "image")
    @SerializedName("image")
    val image: AvatarPlanet,
)
