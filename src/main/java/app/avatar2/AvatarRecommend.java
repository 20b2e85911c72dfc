/*
 * Describes one recommended item (title, digest, content, date, thumbnail fields, a byte flag and
 * a list of images) both as a Room row in table avatar_recommend and as a Gson object. Lombok
 * @Getter and @Setter generate accessors for every field. The three hand-written getters stand in
 * for imageUrls, recommendDate and recommendTitle, because Lombok does not generate a method that
 * already exists. equals, hashCode and toString use all nine fields.
 */
package app.avatar2;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;
import lombok.Getter;
import lombok.Setter;

/**
 * Room reaches these private fields through the Lombok-generated getters and setters. Removing the
 * annotations would leave most columns without accessors.
 */
@Getter
@Setter
@Entity(tableName = "avatar_recommend")
public class AvatarRecommend {

	/**
	 * There is no autoGenerate here, so the id must arrive with the data, and it must be unique in
	 * the table.
	 */
	@SerializedName("id")
	@PrimaryKey
	@ColumnInfo(name = "id")
	private Long id;

	@SerializedName("recommendContent")
	@ColumnInfo(name = "recommendContent")
	private String recommendContent;

	@SerializedName("recommendDate")
	@ColumnInfo(name = "recommendDate")
	private Long recommendDate;

	@SerializedName("recommendDigest")
	@ColumnInfo(name = "recommendDigest")
	private String recommendDigest;

	@SerializedName("recommendThumbId")
	@ColumnInfo(name = "recommendThumbId")
	private String recommendThumbId;

	@SerializedName("recommendThumbUrl")
	@ColumnInfo(name = "recommendThumbUrl")
	private String recommendThumbUrl;

	@SerializedName("recommendTitle")
	@ColumnInfo(name = "recommendTitle")
	private String recommendTitle;

	/**
	 * This is a Byte, not a Boolean, so any of the 256 byte values, or null, can arrive. Nothing
	 * here limits it to 0 and 1.
	 */
	@SerializedName("isTransferWeixin")
	@ColumnInfo(name = "isTransferWeixin")
	private Byte isTransferWeixin;

	@SerializedName("imageUrls")
	@ColumnInfo(name = "imageUrls")
	private List<AvatarImage> imageUrls;

	/**
	 * This returns the field's own list rather than a copy, so a caller that modifies it modifies
	 * this entity, and its equals and hashCode change with it.
	 */
	public List<AvatarImage> getImageUrls() {
		return imageUrls;
	}

	public Long getRecommendDate() {
		return recommendDate;
	}

	public String getRecommendTitle() {
		return recommendTitle;
	}

	/**
	 * imageUrls is compared with List.equals, element by element in order. The same images in a
	 * different order make two recommendations unequal, and each element comparison uses
	 * AvatarImage's equals.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof AvatarRecommend)) return false;
		final AvatarRecommend other = (AvatarRecommend) o;
		Objects.requireNonNull(other);
		final Object this$id = this.id;
		final Object other$id = other.id;
		if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
		final Object this$recommendContent = this.recommendContent;
		final Object other$recommendContent = other.recommendContent;
		if (this$recommendContent == null ? other$recommendContent != null : !this$recommendContent.equals(other$recommendContent))
			return false;
		final Object this$recommendDate = this.recommendDate;
		final Object other$recommendDate = other.recommendDate;
		if (this$recommendDate == null ? other$recommendDate != null : !this$recommendDate.equals(other$recommendDate))
			return false;
		final Object this$recommendDigest = this.recommendDigest;
		final Object other$recommendDigest = other.recommendDigest;
		if (this$recommendDigest == null ? other$recommendDigest != null : !this$recommendDigest.equals(other$recommendDigest))
			return false;
		final Object this$recommendThumbId = this.recommendThumbId;
		final Object other$recommendThumbId = other.recommendThumbId;
		if (this$recommendThumbId == null ? other$recommendThumbId != null : !this$recommendThumbId.equals(other$recommendThumbId))
			return false;
		final Object this$recommendThumbUrl = this.recommendThumbUrl;
		final Object other$recommendThumbUrl = other.recommendThumbUrl;
		if (this$recommendThumbUrl == null ? other$recommendThumbUrl != null : !this$recommendThumbUrl.equals(other$recommendThumbUrl))
			return false;
		final Object this$recommendTitle = this.recommendTitle;
		final Object other$recommendTitle = other.recommendTitle;
		if (this$recommendTitle == null ? other$recommendTitle != null : !this$recommendTitle.equals(other$recommendTitle))
			return false;
		final Object this$isTransferWeixin = this.isTransferWeixin;
		final Object other$isTransferWeixin = other.isTransferWeixin;
		if (this$isTransferWeixin == null ? other$isTransferWeixin != null : !this$isTransferWeixin.equals(other$isTransferWeixin))
			return false;
		final Object this$imageUrls = this.imageUrls;
		final Object other$imageUrls = other.imageUrls;
		if (this$imageUrls == null ? other$imageUrls != null : !this$imageUrls.equals(other$imageUrls)) return false;
		return true;
	}

	/**
	 * Each field folds in as result*59 plus its hash, or 43 for null. The imageUrls term uses
	 * List.hashCode, which depends on element order.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $id = this.id;
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		final Object $recommendContent = this.recommendContent;
		result = result * PRIME + ($recommendContent == null ? 43 : $recommendContent.hashCode());
		final Object $recommendDate = this.recommendDate;
		result = result * PRIME + ($recommendDate == null ? 43 : $recommendDate.hashCode());
		final Object $recommendDigest = this.recommendDigest;
		result = result * PRIME + ($recommendDigest == null ? 43 : $recommendDigest.hashCode());
		final Object $recommendThumbId = this.recommendThumbId;
		result = result * PRIME + ($recommendThumbId == null ? 43 : $recommendThumbId.hashCode());
		final Object $recommendThumbUrl = this.recommendThumbUrl;
		result = result * PRIME + ($recommendThumbUrl == null ? 43 : $recommendThumbUrl.hashCode());
		final Object $recommendTitle = this.recommendTitle;
		result = result * PRIME + ($recommendTitle == null ? 43 : $recommendTitle.hashCode());
		final Object $isTransferWeixin = this.isTransferWeixin;
		result = result * PRIME + ($isTransferWeixin == null ? 43 : $isTransferWeixin.hashCode());
		final Object $imageUrls = this.imageUrls;
		result = result * PRIME + ($imageUrls == null ? 43 : $imageUrls.hashCode());
		return result;
	}

	/**
	 * The image list is printed through its own toString, and null fields appear as null.
	 */
	@Override
	public String toString() {
		return new StringBuilder("AvatarRecommend(id=").append(this.id)
				.append(", recommendContent=").append(this.recommendContent)
				.append(", recommendDate=").append(this.recommendDate)
				.append(", recommendDigest=").append(this.recommendDigest)
				.append(", recommendThumbId=").append(this.recommendThumbId)
				.append(", recommendThumbUrl=").append(this.recommendThumbUrl)
				.append(", recommendTitle=").append(this.recommendTitle)
				.append(", isTransferWeixin=").append(this.isTransferWeixin)
				.append(", imageUrls=").append(this.imageUrls)
				.append(")").toString();
	}
}
