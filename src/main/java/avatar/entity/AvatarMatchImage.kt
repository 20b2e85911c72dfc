/*
 * Room entity and Gson model for a match image, stored in table avatar_match_image. Gson keys keep
 * the camelCase property names while Room columns use snake_case. autoGenerate lets Room assign id
 * on insert when it is 0.
 */
package avatar.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.avatar2.AvatarImage as AvatarPlanet
import com.google.gson.annotations.SerializedName

@Entity(tableName = "avatar_match_image")
data class AvatarMatchImage(
  @SerializedName("id")
  @PrimaryKey(autoGenerate = true)
  val id: Long,
  @SerializedName("textPosition")
  @ColumnInfo(name = "text_position")
  val textPosition: String,
  @SerializedName("textColor")
  @ColumnInfo(name = "text_color")
  val textColor: String,
  @SerializedName("displayOrder")
  @ColumnInfo(name = "display_order")
  var displayOrder: Int,
  @SerializedName("image")
  @ColumnInfo(name = "image")
  val image: AvatarPlanet
)
