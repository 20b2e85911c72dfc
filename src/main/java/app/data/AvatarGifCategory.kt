package app.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import app.avatar2.AvatarImage as AvatarPlanet

/**
 * 头像动图分类
 */
@Entity(tableName = "avatar_gif_category")
data class AvatarGifCategory(

    /**
     * id 自增
     */
    @PrimaryKey(autoGenerate = true)
    @SerializedName("id")
    val id: Long,

    /**
     * 分类名称
     */
    @ColumnInfo(name = "category_name")
    @SerializedName("categoryName")
    val categoryName: String,

    /**
     * 缩略图链接
     */
    @ColumnInfo(name = "thumbnail_url")
    @SerializedName("thumbnailUrl")
    val thumbnailUrl: String?,

    @ColumnInfo(name = "thumbnail_ratio")
    @SerializedName("thumbnailRatio")
    var thumbnailRatio: Float,

    /**
     * 显示顺序
     */
    @ColumnInfo(name = "display_order")
    @SerializedName("displayOrder")
    val displayOrder: Int,

    /**
     * 图片列表
     */
    @ColumnInfo(name = "images")
    @SerializedName("images")
    val images: List<AvatarPlanet>
) {
    /** The category's GIFs under the name the category dispatcher reads. */
    val gifs: List<AvatarPlanet> get() = images
}
