/*
 * Room entity and Gson model for a chat wallpaper entry: an id, an image id and URL, pixel width
 * and height, an aspect ratio and a display order. Lombok's @Getter and @Setter generate the
 * accessors, so the class body holds only equals, hashCode and toString. Unlike AvatarCategory,
 * equality and hashing here cover all seven fields. Two entries with the same id but a different
 * URL or size are therefore not equal.
 */
package app.avatar2;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Entity(tableName = "avatar_chat_wallpaper")
public class AvatarChatWallpaper {
    /**
     * Set from the JSON "id" key or the setter; Room does not generate it.
     */
    @SerializedName("id")
    @ColumnInfo(name = "id")
    @PrimaryKey
    private Long id;
    @SerializedName("imageId")
    @ColumnInfo(name = "image_id")
    private Long imageId;
    @SerializedName("imageUrl")
    @ColumnInfo(name = "image_url")
    private String imageUrl;
    /**
     * Width, height and aspectRatio are stored separately, exactly as received. Nothing in the
     * class derives one from the others or checks that they agree, so a 1080 by 1920 entry can
     * carry any ratio value.
     */
    @SerializedName("width")
    @ColumnInfo(name = "width")
    private Integer width;
    @SerializedName("height")
    @ColumnInfo(name = "height")
    private Integer height;
    @SerializedName("aspectRatio")
    @ColumnInfo(name = "aspect_ratio")
    private Float aspectRatio;
    /**
     * Stays null when the JSON omits it; the class neither sorts by it nor gives it a default.
     */
    @SerializedName("displayOrder")
    @ColumnInfo(name = "display_order")
    private Integer displayOrder;

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AvatarChatWallpaper)) {
            return false;
        }
        AvatarChatWallpaper other = (AvatarChatWallpaper) o;
        Objects.requireNonNull(other);
        Long this$id = this.id;
        Long other$id = other.id;
        if (this$id == null) {
            if (other$id != null) {
                return false;
            }
        } else if (!this$id.equals(other$id)) {
            return false;
        }
        Long this$imageId = this.imageId;
        Long other$imageId = other.imageId;
        if (this$imageId == null) {
            if (other$imageId != null) {
                return false;
            }
        } else if (!this$imageId.equals(other$imageId)) {
            return false;
        }
        String this$imageUrl = this.imageUrl;
        String other$imageUrl = other.imageUrl;
        if (this$imageUrl == null) {
            if (other$imageUrl != null) {
                return false;
            }
        } else if (!this$imageUrl.equals(other$imageUrl)) {
            return false;
        }
        Integer this$width = this.width;
        Integer other$width = other.width;
        if (this$width == null) {
            if (other$width != null) {
                return false;
            }
        } else if (!this$width.equals(other$width)) {
            return false;
        }
        Integer this$height = this.height;
        Integer other$height = other.height;
        if (this$height == null) {
            if (other$height != null) {
                return false;
            }
        } else if (!this$height.equals(other$height)) {
            return false;
        }
        // Float.equals compares bit patterns. NaN therefore matches NaN, while 0.0f and -0.0f do
        // not match, the opposite of what the == operator gives.
        Float this$aspectRatio = this.aspectRatio;
        Float other$aspectRatio = other.aspectRatio;
        if (this$aspectRatio == null) {
            if (other$aspectRatio != null) {
                return false;
            }
        } else if (!this$aspectRatio.equals(other$aspectRatio)) {
            return false;
        }
        Integer this$displayOrder = this.displayOrder;
        Integer other$displayOrder = other.displayOrder;
        if (this$displayOrder == null) {
            if (other$displayOrder != null) {
                return false;
            }
        } else if (!this$displayOrder.equals(other$displayOrder)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Uses the same 59 and 43 scheme, over seven fields. Example: id 1 with everything else
        // null gives 59 + 1 = 60, then 60 * 59 + 43 = 3583, and so on through the remaining five
        // fields; Integer width and height add their own values before the next multiply.
        Long $id = this.id;
        int result2 = (1 * 59) + ($id == null ? 43 : $id.hashCode());
        Long $imageId = this.imageId;
        int result3 = (result2 * 59) + ($imageId == null ? 43 : $imageId.hashCode());
        String $imageUrl = this.imageUrl;
        int result4 = (result3 * 59) + ($imageUrl == null ? 43 : $imageUrl.hashCode());
        Integer $width = this.width;
        int result5 = (result4 * 59) + ($width == null ? 43 : $width.hashCode());
        Integer $height = this.height;
        int result6 = (result5 * 59) + ($height == null ? 43 : $height.hashCode());
        Float $aspectRatio = this.aspectRatio;
        int result7 = (result6 * 59) + ($aspectRatio == null ? 43 : $aspectRatio.hashCode());
        Integer $displayOrder = this.displayOrder;
        return (result7 * 59) + ($displayOrder == null ? 43 : $displayOrder.hashCode());
    }

    @Override // java.lang.Object
    public String toString() {
        return "AvatarChatWallpaper(id=" + this.id + ", imageId=" + this.imageId + ", imageUrl=" + this.imageUrl + ", width=" + this.width + ", height=" + this.height + ", aspectRatio=" + this.aspectRatio + ", displayOrder=" + this.displayOrder + ")";
    }
}
