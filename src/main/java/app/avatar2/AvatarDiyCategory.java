/*
 * Carries one avatar DIY category as parsed from JSON: identifying text, two image URLs, a display
 * order and a nested list of AvatarImage entries. The class has getters but no setters, so outside
 * this class only reflection, as Gson uses, can fill its fields. equals, hashCode and toString
 * cover all eight fields in declared order. They also reach into the images list, so the list's
 * element equality decides whether two categories match.
 */
package app.avatar2;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;
import lombok.Getter;

/**
 * Plain object with SerializedName names only and no Room annotations, so it has no table of its own.
 * thumbUrl and displayOrder have no accessor and are read straight from the field inside this
 * class.
 */
@Getter
public class AvatarDiyCategory {
    @SerializedName(value = "id")
    private Long id;
    @SerializedName(value = "categoryType")
    private String categoryType;
    @SerializedName(value = "nameShort")
    private String nameShort;
    @SerializedName(value = "nameLong")
    private String nameLong;
    @SerializedName(value = "thumbUrl")
    private String thumbUrl;
    @SerializedName(value = "backgroundUrl")
    private String backgroundUrl;
    @SerializedName(value = "displayOrder")
    private Integer displayOrder;
    /**
     * getImages() returns this same list instance. Edits a caller makes to it change this object's
     * equals and hashCode.
     */
    @SerializedName(value = "images")
    private List<AvatarImage> images;

    /**
     * Gson calls a no-argument constructor when one exists. Any field missing from the JSON
     * therefore stays null rather than getting some default.
     */
    public AvatarDiyCategory() {
    }

    public String getBackgroundUrl() {
        return this.backgroundUrl;
    }

    public String getCategoryType() {
        return this.categoryType;
    }

    public Long getId() {
        return this.id;
    }

    public List<AvatarImage> getImages() {
        return this.images;
    }

    public String getNameLong() {
        return this.nameLong;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AvatarDiyCategory)) {
            return false;
        }
        final AvatarDiyCategory other = (AvatarDiyCategory) obj;
        // The instanceof test has already excluded null, so this check never fails.
        Objects.requireNonNull(other);
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !((Object) this$id).equals(other$id)) {
            return false;
        }
        final Object this$categoryType = this.getCategoryType();
        final Object other$categoryType = other.getCategoryType();
        if (this$categoryType == null ? other$categoryType != null : !((Object) this$categoryType).equals(other$categoryType)) {
            return false;
        }
        final Object this$nameShort = this.getNameShort();
        final Object other$nameShort = other.getNameShort();
        if (this$nameShort == null ? other$nameShort != null : !((Object) this$nameShort).equals(other$nameShort)) {
            return false;
        }
        final Object this$nameLong = this.getNameLong();
        final Object other$nameLong = other.getNameLong();
        if (this$nameLong == null ? other$nameLong != null : !((Object) this$nameLong).equals(other$nameLong)) {
            return false;
        }
        // Reading the private field of other is allowed because both objects are of this same
        // class.
        final Object this$thumbUrl = this.thumbUrl;
        final Object other$thumbUrl = other.thumbUrl;
        if (this$thumbUrl == null ? other$thumbUrl != null : !((Object) this$thumbUrl).equals(other$thumbUrl)) {
            return false;
        }
        final Object this$backgroundUrl = this.getBackgroundUrl();
        final Object other$backgroundUrl = other.getBackgroundUrl();
        if (this$backgroundUrl == null ? other$backgroundUrl != null : !((Object) this$backgroundUrl).equals(other$backgroundUrl)) {
            return false;
        }
        final Object this$displayOrder = this.displayOrder;
        final Object other$displayOrder = other.displayOrder;
        if (this$displayOrder == null ? other$displayOrder != null : !((Object) this$displayOrder).equals(other$displayOrder)) {
            return false;
        }
        final Object this$images = this.getImages();
        final Object other$images = other.getImages();
        // List.equals compares size first and then elements in order, each by its own equals. Two
        // categories holding the same images in a different order are unequal, and an empty list
        // does not match a null one.
        if (this$images == null ? other$images != null : !((Object) this$images).equals(other$images)) {
            return false;
        }
        return true;
    }

    public String getNameShort() {
        return this.nameShort;
    }

    @Override
    public int hashCode() {
        // Multiplier 59 and null marker 43 are the same as in the entity classes, and each field
        // is added in the order that equals checks them.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : ((Object) $id).hashCode());
        final Object $categoryType = this.getCategoryType();
        result = result * PRIME + ($categoryType == null ? 43 : ((Object) $categoryType).hashCode());
        final Object $nameShort = this.getNameShort();
        result = result * PRIME + ($nameShort == null ? 43 : ((Object) $nameShort).hashCode());
        final Object $nameLong = this.getNameLong();
        result = result * PRIME + ($nameLong == null ? 43 : ((Object) $nameLong).hashCode());
        final Object $thumbUrl = this.thumbUrl;
        result = result * PRIME + ($thumbUrl == null ? 43 : ((Object) $thumbUrl).hashCode());
        final Object $backgroundUrl = this.getBackgroundUrl();
        result = result * PRIME + ($backgroundUrl == null ? 43 : ((Object) $backgroundUrl).hashCode());
        final Object $displayOrder = this.displayOrder;
        result = result * PRIME + ($displayOrder == null ? 43 : ((Object) $displayOrder).hashCode());
        final Object $images = this.getImages();
        // List.hashCode combines element hashes in order, so hashing a category walks every image.
        // A null list adds 43 and an empty list adds 1, so the two hash differently.
        result = result * PRIME + ($images == null ? 43 : ((Object) $images).hashCode());
        return result;
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AvatarDiyCategory(id=");
        sb.append(getId());
        sb.append(", categoryType=");
        sb.append(getCategoryType());
        sb.append(", nameShort=");
        sb.append(getNameShort());
        sb.append(", nameLong=");
        sb.append(getNameLong());
        sb.append(", thumbUrl=");
        sb.append(this.thumbUrl);
        sb.append(", backgroundUrl=");
        sb.append(getBackgroundUrl());
        sb.append(", displayOrder=");
        sb.append(this.displayOrder);
        sb.append(", images=");
        // Appending the list calls its toString, which prints each AvatarImage through that
        // class's own toString. The output therefore grows with the number of images.
        sb.append(getImages());
        sb.append(")");
        return sb.toString();
    }
}
