package app.avatar2;

import android.support.v4.media.e_2;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;
import lombok.Getter;

/**
 * Plain object with FieldAlias names only and no Room annotations, so it has no table of its own.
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
     * d() returns this same list instance. Edits a caller makes to it change this object's equals
     * and hashCode.
     */
    @SerializedName(value = "images")
    private List<AvatarImage> images;

    public AvatarDiyCategory() {
    }

    public String a() {
        return this.backgroundUrl;
    }

    public String b() {
        return this.categoryType;
    }

    public Long c() {
        return this.id;
    }

    public List<AvatarImage> d() {
        return this.images;
    }

    public String e() {
        return this.nameLong;
    }

    /**
     * Null-safe comparison of all eight fields. The images check relies on List.equals, which
     * requires the same size and pairwise-equal elements in the same order. Two categories holding
     * the same images in a different order are unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AvatarDiyCategory)) {
            return false;
        }
        final AvatarDiyCategory other = (AvatarDiyCategory) obj;
        Objects.requireNonNull(other);
        final Object this$id = this.c();
        final Object other$id = other.c();
        if (this$id == null ? other$id != null : !((Object) this$id).equals(other$id)) {
            return false;
        }
        final Object this$categoryType = this.b();
        final Object other$categoryType = other.b();
        if (this$categoryType == null ? other$categoryType != null : !((Object) this$categoryType).equals(other$categoryType)) {
            return false;
        }
        final Object this$nameShort = this.f();
        final Object other$nameShort = other.f();
        if (this$nameShort == null ? other$nameShort != null : !((Object) this$nameShort).equals(other$nameShort)) {
            return false;
        }
        final Object this$nameLong = this.e();
        final Object other$nameLong = other.e();
        if (this$nameLong == null ? other$nameLong != null : !((Object) this$nameLong).equals(other$nameLong)) {
            return false;
        }
        final Object this$thumbUrl = this.thumbUrl;
        final Object other$thumbUrl = other.thumbUrl;
        if (this$thumbUrl == null ? other$thumbUrl != null : !((Object) this$thumbUrl).equals(other$thumbUrl)) {
            return false;
        }
        final Object this$backgroundUrl = this.a();
        final Object other$backgroundUrl = other.a();
        if (this$backgroundUrl == null ? other$backgroundUrl != null : !((Object) this$backgroundUrl).equals(other$backgroundUrl)) {
            return false;
        }
        final Object this$displayOrder = this.displayOrder;
        final Object other$displayOrder = other.displayOrder;
        if (this$displayOrder == null ? other$displayOrder != null : !((Object) this$displayOrder).equals(other$displayOrder)) {
            return false;
        }
        final Object this$images = this.d();
        final Object other$images = other.d();
        if (this$images == null ? other$images != null : !((Object) this$images).equals(other$images)) {
            return false;
        }
        return true;
    }

    public String f() {
        return this.nameShort;
    }

    /**
     * Folds each field as result * 59 + fieldHash, with 43 for null. List.hashCode depends on
     * element order and on each AvatarImage hash, so the result shifts whenever the list is
     * edited.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.c();
        result = result * PRIME + ($id == null ? 43 : ((Object) $id).hashCode());
        final Object $categoryType = this.b();
        result = result * PRIME + ($categoryType == null ? 43 : ((Object) $categoryType).hashCode());
        final Object $nameShort = this.f();
        result = result * PRIME + ($nameShort == null ? 43 : ((Object) $nameShort).hashCode());
        final Object $nameLong = this.e();
        result = result * PRIME + ($nameLong == null ? 43 : ((Object) $nameLong).hashCode());
        final Object $thumbUrl = this.thumbUrl;
        result = result * PRIME + ($thumbUrl == null ? 43 : ((Object) $thumbUrl).hashCode());
        final Object $backgroundUrl = this.a();
        result = result * PRIME + ($backgroundUrl == null ? 43 : ((Object) $backgroundUrl).hashCode());
        final Object $displayOrder = this.displayOrder;
        result = result * PRIME + ($displayOrder == null ? 43 : ((Object) $displayOrder).hashCode());
        final Object $images = this.d();
        result = result * PRIME + ($images == null ? 43 : ((Object) $images).hashCode());
        return result;
    }


    /**
     * Prints the whole images list through its toString, so the text grows with the number of
     * images.
     */
    @Override
    public String toString() {
        StringBuilder sb = e_2.a("AvatarDiyCategory(id=");
        sb.append(c());
        sb.append(", categoryType=");
        sb.append(b());
        sb.append(", nameShort=");
        sb.append(f());
        sb.append(", nameLong=");
        sb.append(e());
        sb.append(", thumbUrl=");
        sb.append(this.thumbUrl);
        sb.append(", backgroundUrl=");
        sb.append(a());
        sb.append(", displayOrder=");
        sb.append(this.displayOrder);
        sb.append(", images=");
        sb.append(d());
        sb.append(")");
        final String string2 = sb.toString();
        return string2;
    }
}
