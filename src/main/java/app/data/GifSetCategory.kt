package app.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import app.avatar2.AvatarImage as AvatarPlanet

/**
 * 动图集分类
 */
@Entity(tableName = "gif_set_category")
data class GifSetCategory(

    /**
     * id 自增
     */
    @PrimaryKey(autoGenerate = true)
    @SerializedName("id")
    val id: Long,

    /**
     * 显示title
     */
    @ColumnInfo(name = "set_title")
    @SerializedName("setTitle")
    val setTitle: String,

    /**
     * 显示顺序
     */
    @ColumnInfo(name = "display_order")
    @SerializedName("displayOrder")
    val displayOrder: Int,

    /**
     * 动图列表
     */
    @ColumnInfo(name = "gif_list")
    @SerializedName("gifList")
    val gifList: List<AvatarPlanet>
)
