/*
 * Records one search (keyword, page number, time and the images found) as a Room row in table
 * avatar_search_history whose id the database assigns, and as a Gson object. The five-argument
 * constructor builds a new row before insert. The empty constructor plus the setters let an object
 * be filled field by field. equals, hashCode and toString include id, so an unsaved object with a
 * null id never equals a row read back with its assigned id.
 */
package app.avatar2;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

@Entity(tableName = "avatar_search_history")
public class AvatarSearchHistory {

	/**
	 * With autoGenerate on a boxed Long, Room treats a null id as unset and assigns a new one on
	 * insert. A non-null id is inserted as given.
	 */
	@SerializedName("id")
	@PrimaryKey(autoGenerate = true)
	@ColumnInfo(name = "id")
	private Long id;

	@SerializedName("keyword")
	@ColumnInfo(name = "keyword")
	private String keyword;

	/**
	 * The JSON key is pageNum but the column is page_num, and searchTime is stored as search_time.
	 * SQL written against this table must use the column names.
	 */
	@SerializedName("pageNum")
	@ColumnInfo(name = "page_num")
	private Integer pageNum;

	@SerializedName("searchTime")
	@ColumnInfo(name = "search_time")
	private Long searchTime;

	@SerializedName("images")
	@ColumnInfo(name = "images")
	private List<AvatarImage> images;

	/**
	 * The id argument is accepted but not stored. Whatever is passed, the new object starts with a
	 * null id.
	 */
	public AvatarSearchHistory(
			final Long id,
			final String keyword,
			final Integer pageNum,
			final Long searchTime,
			final List<AvatarImage> images
	) {
		// id stays null so that the database generates it
		this.id = null;
		this.keyword = keyword;
		this.pageNum = pageNum;
		this.searchTime = searchTime;
		this.images = images;
	}

	/**
	 * Every field, id included, starts null until a setter fills it.
	 */
	public AvatarSearchHistory() {
	}

	public Long getId() {
		return id;
	}

	public List<AvatarImage> getImages() {
		return images;
	}

	public String getKeyword() {
		return keyword;
	}

	public Integer getPageNum() {
		return pageNum;
	}

	public Long getSearchTime() {
		return searchTime;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setImages(List<AvatarImage> images) {
		this.images = images;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public void setPageNum(Integer pageNum) {
		this.pageNum = pageNum;
	}

	public void setSearchTime(Long searchTime) {
		this.searchTime = searchTime;
	}

	/**
	 * A null field matches only null, and the method returns false at the first difference. The
	 * images list is compared in order, element by element.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof AvatarSearchHistory)) return false;
		final AvatarSearchHistory other = (AvatarSearchHistory) o;
		Objects.requireNonNull(other);
		final Object this$id = this.id;
		final Object other$id = other.id;
		if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
		final Object this$keyword = this.keyword;
		final Object other$keyword = other.keyword;
		if (this$keyword == null ? other$keyword != null : !this$keyword.equals(other$keyword)) return false;
		final Object this$pageNum = this.pageNum;
		final Object other$pageNum = other.pageNum;
		if (this$pageNum == null ? other$pageNum != null : !this$pageNum.equals(other$pageNum)) return false;
		final Object this$searchTime = this.searchTime;
		final Object other$searchTime = other.searchTime;
		if (this$searchTime == null ? other$searchTime != null : !this$searchTime.equals(other$searchTime)) return false;
		final Object this$images = this.images;
		final Object other$images = other.images;
		if (this$images == null ? other$images != null : !this$images.equals(other$images)) return false;
		return true;
	}

	/**
	 * The fold is the same as in the other classes, with 59 as multiplier and 43 for null. All
	 * five fields null give 1244954382.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $id = this.id;
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		final Object $keyword = this.keyword;
		result = result * PRIME + ($keyword == null ? 43 : $keyword.hashCode());
		final Object $pageNum = this.pageNum;
		result = result * PRIME + ($pageNum == null ? 43 : $pageNum.hashCode());
		final Object $searchTime = this.searchTime;
		result = result * PRIME + ($searchTime == null ? 43 : $searchTime.hashCode());
		final Object $images = this.images;
		result = result * PRIME + ($images == null ? 43 : $images.hashCode());
		return result;
	}

	/**
	 * The images list prints through its own toString, and null fields appear as null.
	 */
	@Override
	public String toString() {
		return new StringBuilder("AvatarSearchHistory(id=").append(this.id)
				.append(", keyword=").append(this.keyword)
				.append(", pageNum=").append(this.pageNum)
				.append(", searchTime=").append(this.searchTime)
				.append(", images=").append(this.images)
				.append(")").toString();
	}
}
