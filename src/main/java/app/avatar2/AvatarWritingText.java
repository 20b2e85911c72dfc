/*
 * One writing text that Room stores in table avatar_writing_text and Gson maps from JSON. It holds
 * its own id, a category id, the text itself, a creation time kept as a String and an optional
 * label. Every field has a getter and a setter, and the no-argument constructor starts the label
 * at null. AvatarWritingCategory keeps these objects in its writingTexts list, so their equals and
 * hashCode decide how two categories compare.
 */
package app.avatar2;

import com.google.gson.annotations.SerializedName;

@androidx.room.Entity(tableName = "avatar_writing_text")
public class AvatarWritingText {
    @androidx.room.PrimaryKey
    @androidx.room.ColumnInfo(name = "id")
    @SerializedName(value = "id")
    private Long id;
    /**
     * categoryId is stored as given; no method here ties it to the id of the category whose list
     * holds this text.
     */
    @androidx.room.ColumnInfo(name = "category_id")
    @SerializedName(value = "categoryId")
    private Long categoryId;
    @androidx.room.ColumnInfo(name = "writing_text")
    @SerializedName(value = "writingText")
    private String writingText;
    @androidx.room.ColumnInfo(name = "create_time")
    @SerializedName(value = "createTime")
    private String createTime;
    @androidx.room.ColumnInfo(name = "label")
    @SerializedName(value = "label")
    private String label;

    /**
     * Gson uses this constructor, so a JSON object with no label key leaves label null.
     */
    public AvatarWritingText() {
        this.label = null;
    }

    public Long getCategoryId() {
        return this.categoryId;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public Long getId() {
        return this.id;
    }

    public String getLabel() {
        return this.label;
    }

    public String getWritingText() {
        return this.writingText;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AvatarWritingText)) return false;
        final AvatarWritingText other = (AvatarWritingText) o;
        final Object this$id = this.id;
        final Object other$id = other.id;
        Label_0065:
        {
            if (this$id == null) {
                if (other$id == null) break Label_0065;
            } else if (this$id.equals(other$id)) break Label_0065;
            return false;
        }
        final Object this$categoryId = this.categoryId;
        final Object other$categoryId = other.categoryId;
        Label_0102:
        {
            if (this$categoryId == null) {
                if (other$categoryId == null) break Label_0102;
            } else if (this$categoryId.equals(other$categoryId)) break Label_0102;
            return false;
        }
        final Object this$writingText = this.writingText;
        final Object other$writingText = other.writingText;
        Label_0139:
        {
            if (this$writingText == null) {
                if (other$writingText == null) break Label_0139;
            } else if (this$writingText.equals(other$writingText)) break Label_0139;
            return false;
        }
        final Object this$createTime = this.createTime;
        final Object other$createTime = other.createTime;
        Label_0176:
        {
            if (this$createTime == null) {
                if (other$createTime == null) break Label_0176;
            } else if (this$createTime.equals(other$createTime)) break Label_0176;
            return false;
        }
        final Object this$label = this.label;
        final Object other$label = other.label;
        if (this$label == null) {
            if (other$label == null) return true;
        } else if (this$label.equals(other$label)) return true;
        return false;
    }

    public void setCategoryId(final Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setCreateTime(final String createTime) {
        this.createTime = createTime;
    }

    @Override
    public int hashCode() {
        int result = 1;
        final Object $id = this.id;
        result = result * 59 + (($id == null) ? 43 : $id.hashCode());
        final Object $categoryId = this.categoryId;
        result = result * 59 + (($categoryId == null) ? 43 : $categoryId.hashCode());
        final Object $writingText = this.writingText;
        result = result * 59 + (($writingText == null) ? 43 : $writingText.hashCode());
        final Object $createTime = this.createTime;
        result = result * 59 + (($createTime == null) ? 43 : $createTime.hashCode());
        final Object $label = this.label;
        result = result * 59 + (($label == null) ? 43 : $label.hashCode());
        return result;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setLabel(final String label) {
        this.label = label;
    }

    public void setWritingText(final String writingText) {
        this.writingText = writingText;
    }

    @Override
    public String toString() {
        return "AvatarWritingText(id=" + this.id + ", categoryId=" + this.categoryId + ", writingText=" + this.writingText + ", createTime=" + this.createTime + ", label=" + this.label + ")";
    }
}
