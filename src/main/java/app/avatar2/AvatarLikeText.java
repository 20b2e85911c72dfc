/*
 * A single text row that Room stores in table avatar_like_text and Gson maps from JSON. It holds
 * an id, the text content and a creation time kept as a String. Every field has a getter and a
 * setter, and equals, hashCode and toString all use the three fields in the same order.
 */
package app.avatar2;

import com.google.gson.annotations.SerializedName;

@androidx.room.Entity(tableName = "avatar_like_text")
public class AvatarLikeText {
    @androidx.room.PrimaryKey
    @androidx.room.ColumnInfo(name = "id")
    @SerializedName(value = "id")
    private Long id;
    @androidx.room.ColumnInfo(name = "text_content")
    @SerializedName(value = "textContent")
    private String textContent;
    /**
     * createTime is held as a String exactly as received; no parsing or format check happens here.
     */
    @androidx.room.ColumnInfo(name = "create_time")
    @SerializedName(value = "createTime")
    private String createTime;

    public String getCreateTime() {
        return this.createTime;
    }

    public Long getId() {
        return this.id;
    }

    public String getTextContent() {
        return this.textContent;
    }

    public void setCreateTime(final String createTime) {
        this.createTime = createTime;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AvatarLikeText)) return false;
        final AvatarLikeText other = (AvatarLikeText) o;
        final Object this$id = this.id;
        final Object other$id = other.id;
        Label_0065:
        {
            if (this$id == null) {
                if (other$id == null) break Label_0065;
            } else if (this$id.equals(other$id)) break Label_0065;
            return false;
        }
        final Object this$textContent = this.textContent;
        final Object other$textContent = other.textContent;
        Label_0102:
        {
            if (this$textContent == null) {
                if (other$textContent == null) break Label_0102;
            } else if (this$textContent.equals(other$textContent)) break Label_0102;
            return false;
        }
        final Object this$createTime = this.createTime;
        final Object other$createTime = other.createTime;
        if (this$createTime == null) {
            if (other$createTime == null) return true;
        } else if (this$createTime.equals(other$createTime)) return true;
        return false;
    }

    public void setTextContent(final String textContent) {
        this.textContent = textContent;
    }

    @Override
    public int hashCode() {
        int result = 1;
        final Object $id = this.id;
        result = result * 59 + (($id == null) ? 43 : $id.hashCode());
        final Object $textContent = this.textContent;
        result = result * 59 + (($textContent == null) ? 43 : $textContent.hashCode());
        final Object $createTime = this.createTime;
        result = result * 59 + (($createTime == null) ? 43 : $createTime.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the word null.
        return "AvatarLikeText(id=" + this.id + ", textContent=" + this.textContent + ", createTime=" + this.createTime + ")";
    }
}
