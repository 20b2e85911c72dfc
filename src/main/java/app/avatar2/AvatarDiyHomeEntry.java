/*
 * Holds one home entry in the shape Gson maps from JSON, each field bound to the key named in its
 * @SerializedName annotation. Callers read the entry type, code, name and thumbnail URL through
 * the four getters. The id and displayOrder fields have no getter and are read in this class only
 * by equals, hashCode and toString. equals and hashCode visit the fields in the same order, id
 * first and displayOrder last, which keeps the two methods consistent.
 */
package app.avatar2;

import com.google.gson.annotations.SerializedName;

/**
 * Value object for a home entry. All six fields are taken from the constructor arguments, and
 * no method here changes them. Two entries are equal and share a hash code only when all six
 * fields match.
 */
public class AvatarDiyHomeEntry {
    /**
     * Field initializers such as this null run before the constructor body, which then assigns the
     * argument, so a constructed instance always holds the value passed in.
     */
    @SerializedName(value = "id")
    private Long id = null;
    @SerializedName(value = "entryType")
    private String entryType;
    @SerializedName(value = "entryCode")
    private String entryCode = null;
    @SerializedName(value = "entryName")
    private String entryName;
    @SerializedName(value = "thumbUrl")
    private String thumbUrl;
    @SerializedName(value = "displayOrder")
    private Integer displayOrder = null;

    // All fields are taken from the arguments
    public AvatarDiyHomeEntry(Long id, String entryType, String entryCode, String entryName, String thumbUrl, Integer displayOrder) {
        this.id = id;
        this.entryType = entryType;
        this.entryCode = entryCode;
        this.entryName = entryName;
        this.thumbUrl = thumbUrl;
        this.displayOrder = displayOrder;
    }

    /**
     * Returns the entry code passed to the constructor.
     */
    public String getEntryCode() {
        return this.entryCode;
    }

    public String getEntryName() {
        return this.entryName;
    }

    public String getEntryType() {
        return this.entryType;
    }

    public String getThumbUrl() {
        return this.thumbUrl;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AvatarDiyHomeEntry)) return false;
        final AvatarDiyHomeEntry other = (AvatarDiyHomeEntry) o;
        final Object this$id = this.id;
        final Object other$id = other.id;
        Label_0065:
        {
            if (this$id == null) {
                if (other$id == null) break Label_0065;
            } else if (this$id.equals(other$id)) break Label_0065;
            return false;
        }
        final Object this$entryType = this.entryType;
        final Object other$entryType = other.entryType;
        Label_0102:
        {
            if (this$entryType == null) {
                if (other$entryType == null) break Label_0102;
            } else if (this$entryType.equals(other$entryType)) break Label_0102;
            return false;
        }
        final Object this$entryCode = this.entryCode;
        final Object other$entryCode = other.entryCode;
        Label_0139:
        {
            if (this$entryCode == null) {
                if (other$entryCode == null) break Label_0139;
            } else if (this$entryCode.equals(other$entryCode)) break Label_0139;
            return false;
        }
        final Object this$entryName = this.entryName;
        final Object other$entryName = other.entryName;
        Label_0176:
        {
            if (this$entryName == null) {
                if (other$entryName == null) break Label_0176;
            } else if (this$entryName.equals(other$entryName)) break Label_0176;
            return false;
        }
        final Object this$thumbUrl = this.thumbUrl;
        final Object other$thumbUrl = other.thumbUrl;
        Label_0213:
        {
            if (this$thumbUrl == null) {
                if (other$thumbUrl == null) break Label_0213;
            } else if (this$thumbUrl.equals(other$thumbUrl)) break Label_0213;
            return false;
        }
        final Object this$displayOrder = this.displayOrder;
        final Object other$displayOrder = other.displayOrder;
        if (this$displayOrder == null) {
            if (other$displayOrder == null) return true;
        } else if (this$displayOrder.equals(other$displayOrder)) return true;
        return false;
    }

    @Override
    public int hashCode() {
        int result = 1;
        final Object $id = this.id;
        result = result * 59 + (($id == null) ? 43 : $id.hashCode());
        final Object $entryType = this.entryType;
        result = result * 59 + (($entryType == null) ? 43 : $entryType.hashCode());
        final Object $entryCode = this.entryCode;
        result = result * 59 + (($entryCode == null) ? 43 : $entryCode.hashCode());
        final Object $entryName = this.entryName;
        result = result * 59 + (($entryName == null) ? 43 : $entryName.hashCode());
        final Object $thumbUrl = this.thumbUrl;
        result = result * 59 + (($thumbUrl == null) ? 43 : $thumbUrl.hashCode());
        final Object $displayOrder = this.displayOrder;
        result = result * 59 + (($displayOrder == null) ? 43 : $displayOrder.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "AvatarDiyHomeEntry(id=" + this.id + ", entryType=" + this.entryType + ", entryCode=" + this.entryCode + ", entryName=" + this.entryName + ", thumbUrl=" + this.thumbUrl + ", displayOrder=" + this.displayOrder + ")";
    }
}
