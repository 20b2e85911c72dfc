/*
 * Carries one image record: an id, a type with its id and name, a main url, a separate loong URL
 * and flag, and an optional width and height. The constructor fills all nine fields. After that,
 * setWidth and setHeight are the only methods here that change a value. equals, hashCode and
 * toString cover all nine fields in declaration order, so resizing through the setters changes
 * equality and the hash.
 */
package app.avatar2;

import com.google.gson.annotations.SerializedName;

/**
 * Value object for an image. Only width and height have setters here.
 */
public class AvatarImage {
    @SerializedName(value = "id")
    private Long id;
    @SerializedName(value = "type")
    private String type;
    @SerializedName(value = "typeId")
    private String typeId;
    @SerializedName(value = "typeName")
    private String typeName;
    @SerializedName(value = "url")
    private String url;
    /**
     * This field is separate from url: getImageUrl and getUrl both return url, and callers read
     * this value through getLoongImageUrl.
     */
    @SerializedName(value = "loongImageUrl")
    private String loongImageUrl = null;
    @SerializedName(value = "isLoong")
    private Boolean isLoong = null;
    /**
     * width and height are boxed and may be null; unboxing a null one into an int throws
     * NullPointerException.
     */
    @SerializedName(value = "width")
    private Integer width = null;
    @SerializedName(value = "height")
    private Integer height = null;

    /**
     * Assigns all nine arguments exactly as given, with no checks, so null or negative values are
     * stored unchanged. The field initializers run first and are then overwritten by these
     * assignments.
     */
    public AvatarImage(Long id, String type, String typeId, String typeName, String url, String loongImageUrl, Boolean isLoong, Integer width, Integer height) {
        this.id = id;
        this.type = type;
        this.typeId = typeId;
        this.typeName = typeName;
        this.url = url;
        this.loongImageUrl = loongImageUrl;
        this.isLoong = isLoong;
        this.width = width;
        this.height = height;
    }

    public Integer getHeight() {
        return this.height;
    }

    public Long getId() {
        return this.id;
    }

    /**
     * Null when the constructor or the JSON gave none. Unboxing null into a boolean throws
     * NullPointerException.
     */
    public Boolean getIsLoong() {
        return this.isLoong;
    }

    public String getLoongImageUrl() {
        return this.loongImageUrl;
    }

    public String getType() {
        return this.type;
    }

    public String getTypeId() {
        return this.typeId;
    }

    public String getTypeName() {
        return this.typeName;
    }

    /**
     * Reads the same url field as getUrl, so the two getters always return the same value.
     */
    public String getImageUrl() {
        return this.url;
    }

    public String getUrl() {
        return this.url;
    }

    public Integer getWidth() {
        return this.width;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AvatarImage)) return false;
        final AvatarImage other = (AvatarImage) o;
        final Object this$id = this.id;
        final Object other$id = other.id;
        Label_0065:
        {
            if (this$id == null) {
                if (other$id == null) break Label_0065;
            } else if (this$id.equals(other$id)) break Label_0065;
            return false;
        }
        final Object this$type = this.type;
        final Object other$type = other.type;
        Label_0102:
        {
            if (this$type == null) {
                if (other$type == null) break Label_0102;
            } else if (this$type.equals(other$type)) break Label_0102;
            return false;
        }
        final Object this$typeId = this.typeId;
        final Object other$typeId = other.typeId;
        Label_0139:
        {
            if (this$typeId == null) {
                if (other$typeId == null) break Label_0139;
            } else if (this$typeId.equals(other$typeId)) break Label_0139;
            return false;
        }
        final Object this$typeName = this.typeName;
        final Object other$typeName = other.typeName;
        Label_0176:
        {
            if (this$typeName == null) {
                if (other$typeName == null) break Label_0176;
            } else if (this$typeName.equals(other$typeName)) break Label_0176;
            return false;
        }
        final Object this$url = this.url;
        final Object other$url = other.url;
        Label_0213:
        {
            if (this$url == null) {
                if (other$url == null) break Label_0213;
            } else if (this$url.equals(other$url)) break Label_0213;
            return false;
        }
        final Object this$loongImageUrl = this.loongImageUrl;
        final Object other$loongImageUrl = other.loongImageUrl;
        Label_0250:
        {
            if (this$loongImageUrl == null) {
                if (other$loongImageUrl == null) break Label_0250;
            } else if (this$loongImageUrl.equals(other$loongImageUrl)) break Label_0250;
            return false;
        }
        final Object this$isLoong = this.isLoong;
        final Object other$isLoong = other.isLoong;
        Label_0287:
        {
            if (this$isLoong == null) {
                if (other$isLoong == null) break Label_0287;
            } else if (this$isLoong.equals(other$isLoong)) break Label_0287;
            return false;
        }
        final Object this$width = this.width;
        final Object other$width = other.width;
        Label_0324:
        {
            if (this$width == null) {
                if (other$width == null) break Label_0324;
            } else if (this$width.equals(other$width)) break Label_0324;
            return false;
        }
        final Object this$height = this.height;
        final Object other$height = other.height;
        if (this$height == null) {
            if (other$height == null) return true;
        } else if (this$height.equals(other$height)) return true;
        return false;
    }

    @Override
    public int hashCode() {
        int result = 1;
        final Object $id = this.id;
        result = result * 59 + (($id == null) ? 43 : $id.hashCode());
        final Object $type = this.type;
        result = result * 59 + (($type == null) ? 43 : $type.hashCode());
        final Object $typeId = this.typeId;
        result = result * 59 + (($typeId == null) ? 43 : $typeId.hashCode());
        final Object $typeName = this.typeName;
        result = result * 59 + (($typeName == null) ? 43 : $typeName.hashCode());
        final Object $url = this.url;
        result = result * 59 + (($url == null) ? 43 : $url.hashCode());
        final Object $loongImageUrl = this.loongImageUrl;
        result = result * 59 + (($loongImageUrl == null) ? 43 : $loongImageUrl.hashCode());
        final Object $isLoong = this.isLoong;
        result = result * 59 + (($isLoong == null) ? 43 : $isLoong.hashCode());
        final Object $width = this.width;
        result = result * 59 + (($width == null) ? 43 : $width.hashCode());
        final Object $height = this.height;
        result = result * 59 + (($height == null) ? 43 : $height.hashCode());
        return result;
    }

    /**
     * Replaces height after construction. Because height is part of hashCode, an instance already
     * used as a hash key would then be looked up under a different hash.
     */
    public void setHeight(final Integer height) {
        this.height = height;
    }

    public void setWidth(final Integer width) {
        this.width = width;
    }

    @Override
    public String toString() {
        return "AvatarImage(id=" + this.id + ", type=" + this.type + ", typeId=" + this.typeId + ", typeName=" + this.typeName + ", url=" + this.url + ", loongImageUrl=" + this.loongImageUrl + ", isLoong=" + this.isLoong + ", width=" + this.width + ", height=" + this.height + ")";
    }
}
