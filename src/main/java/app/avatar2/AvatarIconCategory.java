/*
 * Describes an icon category that is both a Room entity stored in table avatar_icon_category and a
 * Gson model, so each field carries a column name and a JSON key. A category holds a list of
 * nested AvatarIconImage values, and its equals, hashCode and toString reach into those images
 * through List.equals, List.hashCode and List.toString. All five category fields have a getter and
 * a setter, while the nested image class exposes only imageUrl. Any setter call, or a change to an
 * image inside the list, alters the category's equality and hash.
 */
package app.avatar2;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The table name here and each ColumnInfo name below are the SQL names; renaming a Java field
 * leaves them as they are, but editing these strings changes the schema that Room expects.
 */
@androidx.room.Entity(tableName = "avatar_icon_category")
public class AvatarIconCategory {
    /**
     * id is both the Room primary key and the JSON key id. As a primary key it identifies one row
     * in the table.
     */
    @androidx.room.PrimaryKey
    @androidx.room.ColumnInfo(name = "id")
    @SerializedName(value = "id")
    private Long id;
    @androidx.room.ColumnInfo(name = "category_name")
    @SerializedName(value = "categoryName")
    private String categoryName;
    @androidx.room.ColumnInfo(name = "thumbnail_url")
    @SerializedName(value = "thumbUrl")
    private String thumbUrl;
    @androidx.room.ColumnInfo(name = "display_order")
    @SerializedName(value = "displayOrder")
    private Integer displayOrder;
    /**
     * The setter stores the given list reference as is, so later changes to that list show through
     * getAvatarIconImages, equals and hashCode.
     */
    @androidx.room.ColumnInfo(name = "avatar_icon_images")
    @SerializedName(value = "avatarIconImages")
    private List<AvatarIconImage> avatarIconImages;

    public List<AvatarIconCategory.AvatarIconImage> getAvatarIconImages() {
        return this.avatarIconImages;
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

    public String getThumbUrl() {
        return this.thumbUrl;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AvatarIconCategory)) return false;
        final AvatarIconCategory other = (AvatarIconCategory) o;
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
        final Object this$thumbUrl = this.thumbUrl;
        final Object other$thumbUrl = other.thumbUrl;
        Label_0139:
        {
            if (this$thumbUrl == null) {
                if (other$thumbUrl == null) break Label_0139;
            } else if (this$thumbUrl.equals(other$thumbUrl)) break Label_0139;
            return false;
        }
        final Object this$displayOrder = this.displayOrder;
        final Object other$displayOrder = other.displayOrder;
        Label_0176:
        {
            if (this$displayOrder == null) {
                if (other$displayOrder == null) break Label_0176;
            } else if (this$displayOrder.equals(other$displayOrder)) break Label_0176;
            return false;
        }
        final Object this$avatarIconImages = this.avatarIconImages;
        final Object other$avatarIconImages = other.avatarIconImages;
        if (this$avatarIconImages == null) {
            if (other$avatarIconImages == null) return true;
        } else if (this$avatarIconImages.equals(other$avatarIconImages)) return true;
        return false;
    }

    public void setAvatarIconImages(final List<AvatarIconImage> avatarIconImages) {
        this.avatarIconImages = avatarIconImages;
    }

    public void setCategoryName(final String categoryName) {
        this.categoryName = categoryName;
    }

    public void setDisplayOrder(final Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    @Override
    public int hashCode() {
        int result = 1;
        final Object $id = this.id;
        result = result * 59 + (($id == null) ? 43 : $id.hashCode());
        final Object $categoryName = this.categoryName;
        result = result * 59 + (($categoryName == null) ? 43 : $categoryName.hashCode());
        final Object $thumbUrl = this.thumbUrl;
        result = result * 59 + (($thumbUrl == null) ? 43 : $thumbUrl.hashCode());
        final Object $displayOrder = this.displayOrder;
        result = result * 59 + (($displayOrder == null) ? 43 : $displayOrder.hashCode());
        final Object $avatarIconImages = this.avatarIconImages;
        result = result * 59 + (($avatarIconImages == null) ? 43 : $avatarIconImages.hashCode());
        return result;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setThumbUrl(final String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    @Override
    public String toString() {
        return "AvatarIconCategory(id=" + this.id + ", categoryName=" + this.categoryName + ", thumbUrl=" + this.thumbUrl + ", displayOrder=" + this.displayOrder + ", avatarIconImages=" + this.avatarIconImages + ")";
    }

    /**
     * One image inside a category. Only imageUrl has a getter and setter. The id, iconCategoryId,
     * imageId and displayOrder fields are read in this class only by equals, hashCode and
     * toString, so their values are set from outside the class, such as by Gson through their JSON
     * keys.
     */
    public static class AvatarIconImage {
        @SerializedName(value = "id")
        private Long id;
        @SerializedName(value = "iconCategoryId")
        private Long iconCategoryId;
        @SerializedName(value = "imageId")
        private Long imageId;
        @SerializedName(value = "imageUrl")
        private String imageUrl;
        @SerializedName(value = "displayOrder")
        private Integer displayOrder;

        public String getImageUrl() {
            return this.imageUrl;
        }

        public void setImageUrl(final String imageUrl) {
            this.imageUrl = imageUrl;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof AvatarIconImage)) return false;
            final AvatarIconImage other = (AvatarIconImage) o;
            final Object this$id = this.id;
            final Object other$id = other.id;
            Label_0065:
            {
                if (this$id == null) {
                    if (other$id == null) break Label_0065;
                } else if (this$id.equals(other$id)) break Label_0065;
                return false;
            }
            final Object this$iconCategoryId = this.iconCategoryId;
            final Object other$iconCategoryId = other.iconCategoryId;
            Label_0102:
            {
                if (this$iconCategoryId == null) {
                    if (other$iconCategoryId == null) break Label_0102;
                } else if (this$iconCategoryId.equals(other$iconCategoryId)) break Label_0102;
                return false;
            }
            final Object this$imageId = this.imageId;
            final Object other$imageId = other.imageId;
            Label_0139:
            {
                if (this$imageId == null) {
                    if (other$imageId == null) break Label_0139;
                } else if (this$imageId.equals(other$imageId)) break Label_0139;
                return false;
            }
            final Object this$imageUrl = this.imageUrl;
            final Object other$imageUrl = other.imageUrl;
            Label_0176:
            {
                if (this$imageUrl == null) {
                    if (other$imageUrl == null) break Label_0176;
                } else if (this$imageUrl.equals(other$imageUrl)) break Label_0176;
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
            final Object $iconCategoryId = this.iconCategoryId;
            result = result * 59 + (($iconCategoryId == null) ? 43 : $iconCategoryId.hashCode());
            final Object $imageId = this.imageId;
            result = result * 59 + (($imageId == null) ? 43 : $imageId.hashCode());
            final Object $imageUrl = this.imageUrl;
            result = result * 59 + (($imageUrl == null) ? 43 : $imageUrl.hashCode());
            final Object $displayOrder = this.displayOrder;
            result = result * 59 + (($displayOrder == null) ? 43 : $displayOrder.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "AvatarIconCategory.AvatarIconImage(id=" + this.id + ", iconCategoryId=" + this.iconCategoryId + ", imageId=" + this.imageId + ", imageUrl=" + this.imageUrl + ", displayOrder=" + this.displayOrder + ")";
        }
    }
}
