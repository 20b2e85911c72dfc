/*
 * A writing category that Room stores in table avatar_writing_category and Gson maps from JSON. It
 * holds an id, a name, a display order, a list of AvatarWritingText entries and a shuffle flag.
 * The no-argument constructor sets the shuffle flag to true, so a new instance, and one read from
 * JSON that has no isShuffle key, both start with shuffling on. equals and hashCode reach into the
 * text list element by element, in list order.
 */
package app.avatar2;

import com.google.gson.annotations.SerializedName;
import java.util.List;

@androidx.room.Entity(tableName = "avatar_writing_category")
public class AvatarWritingCategory {
    @androidx.room.PrimaryKey
    @androidx.room.ColumnInfo(name = "id")
    @SerializedName(value = "id")
    private Long id;
    @androidx.room.ColumnInfo(name = "category_name")
    @SerializedName(value = "categoryName")
    private String categoryName;
    @androidx.room.ColumnInfo(name = "display_order")
    @SerializedName(value = "displayOrder")
    private Integer displayOrder;
    /**
     * The list reference passed to setWritingTexts is kept as is, so later changes to that list
     * show up in getWritingTexts, equals and hashCode.
     */
    @androidx.room.ColumnInfo(name = "writing_texts")
    @SerializedName(value = "writingTexts")
    private List<AvatarWritingText> writingTexts;
    /**
     * The flag is boxed, so it can hold null as well as true or false. setIsShuffle(null) replaces
     * the true default, and unboxing that null value throws NullPointerException.
     */
    @androidx.room.ColumnInfo(name = "is_shuffle")
    @SerializedName(value = "isShuffle")
    private Boolean isShuffle;

    /**
     * Any caller using this constructor, Gson included, gets isShuffle set to true until
     * setIsShuffle or a JSON value replaces it.
     */
    public AvatarWritingCategory() {
        this.isShuffle = true;
    }

    public String getCategoryName() {
        return this.categoryName;
    }

    public Integer getDisplayOrder() {
        return this.displayOrder;
    }

    public Long getId() {
        return this.id;
    }

    public Boolean getIsShuffle() {
        return this.isShuffle;
    }

    public List<AvatarWritingText> getWritingTexts() {
        return this.writingTexts;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AvatarWritingCategory)) return false;
        final AvatarWritingCategory other = (AvatarWritingCategory) o;
        final Object this$id = this.id;
        final Object other$id = other.id;
        Label_0065:
        {
            if (this$id == null) {
                if (other$id == null) break Label_0065;
            } else if (this$id.equals(other$id)) break Label_0065;
            return false;
        }
        final Object this$categoryName = this.categoryName;
        final Object other$categoryName = other.categoryName;
        Label_0102:
        {
            if (this$categoryName == null) {
                if (other$categoryName == null) break Label_0102;
            } else if (this$categoryName.equals(other$categoryName)) break Label_0102;
            return false;
        }
        final Object this$displayOrder = this.displayOrder;
        final Object other$displayOrder = other.displayOrder;
        Label_0139:
        {
            if (this$displayOrder == null) {
                if (other$displayOrder == null) break Label_0139;
            } else if (this$displayOrder.equals(other$displayOrder)) break Label_0139;
            return false;
        }
        final Object this$writingTexts = this.writingTexts;
        final Object other$writingTexts = other.writingTexts;
        Label_0176:
        {
            if (this$writingTexts == null) {
                if (other$writingTexts == null) break Label_0176;
            } else if (this$writingTexts.equals(other$writingTexts)) break Label_0176;
            return false;
        }
        final Object this$isShuffle = this.isShuffle;
        final Object other$isShuffle = other.isShuffle;
        if (this$isShuffle == null) {
            if (other$isShuffle == null) return true;
        } else if (this$isShuffle.equals(other$isShuffle)) return true;
        return false;
    }

    public void setCategoryName(final String categoryName) {
        this.categoryName = categoryName;
    }

    public void setDisplayOrder(final Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    @Override
    public int hashCode() {
        int result = 1;
        final Object $id = this.id;
        result = result * 59 + (($id == null) ? 43 : $id.hashCode());
        final Object $categoryName = this.categoryName;
        result = result * 59 + (($categoryName == null) ? 43 : $categoryName.hashCode());
        final Object $displayOrder = this.displayOrder;
        result = result * 59 + (($displayOrder == null) ? 43 : $displayOrder.hashCode());
        final Object $writingTexts = this.writingTexts;
        result = result * 59 + (($writingTexts == null) ? 43 : $writingTexts.hashCode());
        final Object $isShuffle = this.isShuffle;
        result = result * 59 + (($isShuffle == null) ? 43 : $isShuffle.hashCode());
        return result;
    }

    public void setIsShuffle(final Boolean isShuffle) {
        this.isShuffle = isShuffle;
    }

    public void setWritingTexts(final List<AvatarWritingText> writingTexts) {
        this.writingTexts = writingTexts;
    }

    @Override
    public String toString() {
        return "AvatarWritingCategory(id=" + this.id + ", categoryName=" + this.categoryName + ", displayOrder=" + this.displayOrder + ", writingTexts=" + this.writingTexts + ", isShuffle=" + this.isShuffle + ")";
    }
}
