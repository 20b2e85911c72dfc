/*
 * Room entity and Gson model for a category row: an id, a display order, a name, a thumbnail URL,
 * two colour strings and two float ratios, with plain getters and setters. Identity rests on the
 * id alone. equals and hashCode ignore every other field, while toString prints all eight. Two
 * instances with the same id but different names or colours are therefore equal, and a hash set or
 * map keeps just the first one added.
 */
package app.avatar2;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

@Entity(tableName = "avatar_category")
public class AvatarCategory {
    @SerializedName("id")
    @ColumnInfo(name = "id")
    @PrimaryKey
    private Long id;
    @SerializedName("displayOrder")
    @ColumnInfo(name = "display_order")
    private Integer displayOrder;
    @SerializedName("categoryName")
    @ColumnInfo(name = "category_name")
    private String categoryName;
    @SerializedName("thumbnailUrl")
    @ColumnInfo(name = "thumbnail_url")
    private String thumbnailUrl;
    /**
     * Colours are kept as raw strings; nothing here parses them or checks their format.
     */
    @SerializedName("textColor")
    @ColumnInfo(name = "text_color")
    private String textColor;
    @SerializedName("backgroundColor")
    @ColumnInfo(name = "background_color")
    private String backgroundColor;
    /**
     * Both ratios are boxed Float and stay null when the JSON omits them, so unboxing one without
     * a check throws NullPointerException.
     */
    @SerializedName("thumbnailRatio")
    @ColumnInfo(name = "thumbnail_ratio")
    private Float thumbnailRatio;
    @SerializedName("contentRatio")
    @ColumnInfo(name = "content_ratio")
    private Float contentRatio;

    public String getBackgroundColor() {
        return this.backgroundColor;
    }

    public String getCategoryName() {
        return this.categoryName;
    }

    public Float getContentRatio() {
        return this.contentRatio;
    }

    public Integer getDisplayOrder() {
        return this.displayOrder;
    }

    public Long getId() {
        return this.id;
    }

    /**
     * Only id takes part. Two categories that both have a null id are equal, whatever their other
     * fields hold.
     */
    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AvatarCategory)) {
            return false;
        }
        AvatarCategory other = (AvatarCategory) o;
        Objects.requireNonNull(other);
        Long this$id = this.id;
        Long other$id = other.id;
        return this$id == null ? other$id == null : this$id.equals(other$id);
    }

    public String getTextColor() {
        return this.textColor;
    }

    public Float getThumbnailRatio() {
        return this.thumbnailRatio;
    }

    public String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Example: id 5 gives 59 + 5 = 64, because Long hashes small non-negative values to
        // themselves; a null id gives 59 + 43 = 102. If id changes while the object sits in a hash
        // set or map, the object stays in the bucket for its old hash and is not found again.
        Long $id = this.id;
        int result2 = (1 * 59) + ($id == null ? 43 : $id.hashCode());
        return result2;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setContentRatio(Float contentRatio) {
        this.contentRatio = contentRatio;
    }

    public void setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setThumbnailRatio(Float thumbnailRatio) {
        this.thumbnailRatio = thumbnailRatio;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    @Override // java.lang.Object
    public String toString() {
        return "AvatarCategory(id=" + this.id + ", displayOrder=" + this.displayOrder + ", categoryName=" + this.categoryName + ", thumbnailUrl=" + this.thumbnailUrl + ", textColor=" + this.textColor + ", backgroundColor=" + this.backgroundColor + ", thumbnailRatio=" + this.thumbnailRatio + ", contentRatio=" + this.contentRatio + ")";
    }
}
