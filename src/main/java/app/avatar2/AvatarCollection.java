/*
 * Room entity and Gson model for a named collection of images, holding an id, a name, a
 * creation-time string and a list of image entries. Gson reads the image list, but the field is
 * marked @Ignore, so Room saves and reads only the three scalar columns. A row loaded from the
 * table has a null images field until setImages fills it. Because equals and hashCode include the
 * image list, such a row is unequal to a parsed instance with the same scalar fields whose images
 * were set.
 */
package app.avatar2;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Objects;

@Entity(tableName = "avatar_collection")
public class AvatarCollection {
    @SerializedName("id")
    @ColumnInfo(name = "id")
    @PrimaryKey
    private Long id;
    @SerializedName("collectionName")
    @ColumnInfo(name = "collection_name")
    private String collectionName;
    /**
     * Kept as the raw string from the JSON and never parsed, so equals compares it as text.
     */
    @SerializedName("createTime")
    @ColumnInfo(name = "create_time")
    private String createTime;
    @Ignore
    @SerializedName("images")
    private List<AvatarImage> images;

    public String getCollectionName() {
        return this.collectionName;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public Long getId() {
        return this.id;
    }

    public List<AvatarImage> getImages() {
        return this.images;
    }

    public void setCollectionName(String collectionName) {
        this.collectionName = collectionName;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AvatarCollection)) {
            return false;
        }
        AvatarCollection other = (AvatarCollection) o;
        Objects.requireNonNull(other);
        Long this$id = this.id;
        Long other$id = other.id;
        if (this$id == null) {
            if (other$id != null) {
                return false;
            }
        } else if (!this$id.equals(other$id)) {
            return false;
        }
        String this$collectionName = this.collectionName;
        String other$collectionName = other.collectionName;
        if (this$collectionName == null) {
            if (other$collectionName != null) {
                return false;
            }
        } else if (!this$collectionName.equals(other$collectionName)) {
            return false;
        }
        String this$createTime = this.createTime;
        String other$createTime = other.createTime;
        if (this$createTime == null) {
            if (other$createTime != null) {
                return false;
            }
        } else if (!this$createTime.equals(other$createTime)) {
            return false;
        }
        // Compares the image lists element by element and in order, using each image's own equals.
        List<AvatarImage> this$images = this.images;
        List<AvatarImage> other$images = other.images;
        if (this$images == null) {
            if (other$images != null) {
                return false;
            }
        } else if (!this$images.equals(other$images)) {
            return false;
        }
        return true;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Stores the given list reference without copying it. Later changes to that list show through
     * getImages and change the results of equals and hashCode.
     */
    public void setImages(List<AvatarImage> images) {
        this.images = images;
    }

    @Override // java.lang.Object
    public int hashCode() {
        Long $id = this.id;
        int result2 = (1 * 59) + ($id == null ? 43 : $id.hashCode());
        String $collectionName = this.collectionName;
        int result3 = (result2 * 59) + ($collectionName == null ? 43 : $collectionName.hashCode());
        String $createTime = this.createTime;
        int result4 = (result3 * 59) + ($createTime == null ? 43 : $createTime.hashCode());
        List<AvatarImage> $images = this.images;
        return (result4 * 59) + ($images == null ? 43 : $images.hashCode());
    }

    @Override // java.lang.Object
    public String toString() {
        return "AvatarCollection(id=" + this.id + ", collectionName=" + this.collectionName + ", createTime=" + this.createTime + ", images=" + this.images + ")";
    }
}
