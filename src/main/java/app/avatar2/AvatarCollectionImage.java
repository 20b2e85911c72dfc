/*
 * Holds one collection image that Room stores as a row of avatar_collection_image and Gson reads
 * from or writes to JSON. Each field has a camelCase JSON key and a snake_case column name. An
 * object is built empty and filled through the setters, or built in one step by the eight-argument
 * constructor. equals, hashCode and toString all read the same eight fields through the getters,
 * in declared order, so objects with equal field values compare equal and hash alike. Every field
 * is a boxed type and may be null.
 */
package app.avatar2;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;
import lombok.Getter;
import lombok.Setter;

/**
 * All eight getters and all eight setters are written out below, and Lombok generates no method
 * whose name already exists. These annotations therefore add nothing now, but a newly added field
 * would get its accessors from them.
 */
@Getter
@Setter
@Entity(tableName = "avatar_collection_image")
public class AvatarCollectionImage {
    /**
     * The key is a boxed Long with no autoGenerate, so its value always comes from the caller,
     * through the constructor or setImageId().
     */
    @PrimaryKey
    @SerializedName(value = "imageId")
    @ColumnInfo(name = "image_id")
    private Long imageId;

    /**
     * The JSON key and the column name are spelled differently here, as for every field in this
     * class. Renaming one annotation therefore changes only that side: what Gson reads, or the
     * table schema.
     */
    @SerializedName(value = "userId")
    @ColumnInfo(name = "user_id")
    private Long userId;

    @SerializedName(value = "collectionId")
    @ColumnInfo(name = "collection_id")
    private Long collectionId;

    @SerializedName(value = "createTimestamp")
    @ColumnInfo(name = "create_timestamp")
    private Long createTimestamp;

    @SerializedName(value = "imageUrl")
    @ColumnInfo(name = "image_url")
    private String imageUrl;

    @SerializedName(value = "imageType")
    @ColumnInfo(name = "image_type")
    private String imageType;

    @SerializedName(value = "imageTypeId")
    @ColumnInfo(name = "image_type_id")
    private Long imageTypeId;

    @SerializedName(value = "imageTypeName")
    @ColumnInfo(name = "image_type_name")
    private String imageTypeName;

    public AvatarCollectionImage() {
    }

    /**
     * Assigns the arguments to the fields in declared order with no checks, so nulls are stored as
     * given. Several parameters share the type Long, so swapping userId and collectionId at a call
     * site compiles but stores each value in the other's column.
     */
    public AvatarCollectionImage(Long imageId, Long userId, Long collectionId, Long createTimestamp, String imageUrl, String imageType, Long imageTypeId, String imageTypeName) {
        this.imageId = imageId;
        this.userId = userId;
        this.collectionId = collectionId;
        this.createTimestamp = createTimestamp;
        this.imageUrl = imageUrl;
        this.imageType = imageType;
        this.imageTypeId = imageTypeId;
        this.imageTypeName = imageTypeName;
    }

    public Long getCollectionId() {
        return this.collectionId;
    }

    public Long getCreateTimestamp() {
        return this.createTimestamp;
    }

    public Long getImageId() {
        return this.imageId;
    }

    public String getImageType() {
        return this.imageType;
    }

    public Long getImageTypeId() {
        return this.imageTypeId;
    }

    /**
     * Returns true only when all eight fields match. Two nulls count as a match, and null against
     * a value counts as a difference.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AvatarCollectionImage)) {
            return false;
        }
        final AvatarCollectionImage other = (AvatarCollectionImage) obj;
        // other cannot be null at this point, because instanceof is false for null and the check
        // above has already returned. This call never throws.
        Objects.requireNonNull(other);
        final Object this$imageId = this.getImageId();
        final Object other$imageId = other.getImageId();
        // The same null-safe test is repeated for every field. If this side is null, the fields
        // differ exactly when the other side is non-null; otherwise equals compares values, not
        // references, so two separately boxed 5L values match.
        if (this$imageId == null ? other$imageId != null : !((Object) this$imageId).equals(other$imageId)) {
            return false;
        }
        final Object this$userId = this.getUserId();
        final Object other$userId = other.getUserId();
        if (this$userId == null ? other$userId != null : !((Object) this$userId).equals(other$userId)) {
            return false;
        }
        final Object this$collectionId = this.getCollectionId();
        final Object other$collectionId = other.getCollectionId();
        if (this$collectionId == null ? other$collectionId != null : !((Object) this$collectionId).equals(other$collectionId)) {
            return false;
        }
        final Object this$createTimestamp = this.getCreateTimestamp();
        final Object other$createTimestamp = other.getCreateTimestamp();
        if (this$createTimestamp == null ? other$createTimestamp != null : !((Object) this$createTimestamp).equals(other$createTimestamp)) {
            return false;
        }
        final Object this$imageUrl = this.getImageUrl();
        final Object other$imageUrl = other.getImageUrl();
        if (this$imageUrl == null ? other$imageUrl != null : !((Object) this$imageUrl).equals(other$imageUrl)) {
            return false;
        }
        final Object this$imageType = this.getImageType();
        final Object other$imageType = other.getImageType();
        if (this$imageType == null ? other$imageType != null : !((Object) this$imageType).equals(other$imageType)) {
            return false;
        }
        final Object this$imageTypeId = this.getImageTypeId();
        final Object other$imageTypeId = other.getImageTypeId();
        if (this$imageTypeId == null ? other$imageTypeId != null : !((Object) this$imageTypeId).equals(other$imageTypeId)) {
            return false;
        }
        final Object this$imageTypeName = this.getImageTypeName();
        final Object other$imageTypeName = other.getImageTypeName();
        if (this$imageTypeName == null ? other$imageTypeName != null : !((Object) this$imageTypeName).equals(other$imageTypeName)) {
            return false;
        }
        return true;
    }

    public String getImageTypeName() {
        return this.imageTypeName;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public Long getUserId() {
        return this.userId;
    }

    /**
     * Folds the same eight fields that equals uses, so equal objects get equal hashes. Each step
     * multiplies the running value by 59 and adds the field's hash, or 43 for null, and int
     * overflow wraps silently. Example: with imageId 5L, Long.hashCode gives 5, so the first step
     * yields 1*59+5=64; with imageId null it yields 1*59+43=102.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $imageId = this.getImageId();
        result = result * PRIME + ($imageId == null ? 43 : ((Object) $imageId).hashCode());
        final Object $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 43 : ((Object) $userId).hashCode());
        final Object $collectionId = this.getCollectionId();
        result = result * PRIME + ($collectionId == null ? 43 : ((Object) $collectionId).hashCode());
        final Object $createTimestamp = this.getCreateTimestamp();
        result = result * PRIME + ($createTimestamp == null ? 43 : ((Object) $createTimestamp).hashCode());
        final Object $imageUrl = this.getImageUrl();
        result = result * PRIME + ($imageUrl == null ? 43 : ((Object) $imageUrl).hashCode());
        final Object $imageType = this.getImageType();
        result = result * PRIME + ($imageType == null ? 43 : ((Object) $imageType).hashCode());
        final Object $imageTypeId = this.getImageTypeId();
        result = result * PRIME + ($imageTypeId == null ? 43 : ((Object) $imageTypeId).hashCode());
        final Object $imageTypeName = this.getImageTypeName();
        result = result * PRIME + ($imageTypeName == null ? 43 : ((Object) $imageTypeName).hashCode());
        return result;
    }

    /**
     * Every field has a setter and every field feeds hashCode. Changing a field while the object
     * is a HashMap key or a HashSet member leaves it under its old hash, and lookups stop finding
     * it.
     */
    public void setCollectionId(Long collectionId) {
        this.collectionId = collectionId;
    }

    public void setCreateTimestamp(Long createTimestamp) {
        this.createTimestamp = createTimestamp;
    }

    public void setImageId(Long imageId) {
        this.imageId = imageId;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public void setImageTypeId(Long imageTypeId) {
        this.imageTypeId = imageTypeId;
    }

    public void setImageTypeName(String imageTypeName) {
        this.imageTypeName = imageTypeName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * Appends each field through its getter in declared order. StringBuilder writes a null value
     * as the text null, so an empty object prints as AvatarCollectionImage(imageId=null,
     * userId=null, and so on.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AvatarCollectionImage(imageId=");
        sb.append(getImageId());
        sb.append(", userId=");
        sb.append(getUserId());
        sb.append(", collectionId=");
        sb.append(getCollectionId());
        sb.append(", createTimestamp=");
        sb.append(getCreateTimestamp());
        sb.append(", imageUrl=");
        sb.append(getImageUrl());
        sb.append(", imageType=");
        sb.append(getImageType());
        sb.append(", imageTypeId=");
        sb.append(getImageTypeId());
        sb.append(", imageTypeName=");
        return sb.append(getImageTypeName()).append(")").toString();
    }
}
