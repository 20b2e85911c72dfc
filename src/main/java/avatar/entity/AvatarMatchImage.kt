package avatar.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.avatar2.AvatarImage as AvatarPlanet
import com.google.gson.annotations.SerializedName as FieldAlias

@Entity(tableName = "avatar_match_image")
data class AvatarMatchImage(
  @FieldAlias("id")
  @PrimaryKey(autoGenerate = true)
  val id: Long,
  @FieldAlias("textPosition")
  @ColumnInfo(name = "text_position")
  val textPosition: String,
  @FieldAlias("textColor")
  @ColumnInfo(name = "text_color")
  val textColor: String,
  @FieldAlias("displayOrder")
  @ColumnInfo(name = "display_order")
  var displayOrder: Int,
  @FieldAlias("image")
  @ColumnInfo(name = "image")
  val image: AvatarPlanet
)
