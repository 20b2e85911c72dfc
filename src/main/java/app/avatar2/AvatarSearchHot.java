/*
 * Holds one hot search keyword with its display order, as a Room row in table avatar_search_hot
 * and as a Gson object. equals, hashCode and toString cover the three fields.
 */
package app.avatar2;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

@Entity(tableName = "avatar_search_hot")
public class AvatarSearchHot {

	/**
	 * There is no autoGenerate, so the id comes with the data and must be unique in the table.
	 */
	@SerializedName("id")
	@PrimaryKey
	@ColumnInfo(name = "id")
	private Long id;

	/**
	 * The JSON key is keyword but the column is key_word, so SQL queries on this table must use
	 * key_word.
	 */
	@SerializedName("keyword")
	@ColumnInfo(name = "key_word")
	private String keyword;

	/**
	 * Nothing in this class sorts by this value. Any ordering has to come from a query or from the
	 * caller.
	 */
	@SerializedName("displayOrder")
	@ColumnInfo(name = "display_order")
	private Integer displayOrder;

	public Integer getDisplayOrder() {
		return displayOrder;
	}

	public Long getId() {
		return id;
	}

	public String getKeyword() {
		return keyword;
	}

	public void setDisplayOrder(Integer displayOrder) {
		this.displayOrder = displayOrder;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	/**
	 * A null field matches only null, and comparison stops at the first differing field.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof AvatarSearchHot)) return false;
		final AvatarSearchHot other = (AvatarSearchHot) o;
		Objects.requireNonNull(other);
		final Object this$id = this.id;
		final Object other$id = other.id;
		if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
		final Object this$keyword = this.keyword;
		final Object other$keyword = other.keyword;
		if (this$keyword == null ? other$keyword != null : !this$keyword.equals(other$keyword)) return false;
		final Object this$displayOrder = this.displayOrder;
		final Object other$displayOrder = other.displayOrder;
		if (this$displayOrder == null ? other$displayOrder != null : !this$displayOrder.equals(other$displayOrder))
			return false;
		return true;
	}

	/**
	 * With all three fields null the running value goes 1*59+43 = 102, then 102*59+43 = 6061, then
	 * 6061*59+43 = 357642.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $id = this.id;
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		final Object $keyword = this.keyword;
		result = result * PRIME + ($keyword == null ? 43 : $keyword.hashCode());
		final Object $displayOrder = this.displayOrder;
		result = result * PRIME + ($displayOrder == null ? 43 : $displayOrder.hashCode());
		return result;
	}

	/**
	 * For example, id 5, keyword cat and a null displayOrder give AvatarSearchHot(id=5,
	 * keyword=cat, displayOrder=null).
	 */
	@Override
	public String toString() {
		return new StringBuilder("AvatarSearchHot(id=").append(this.id)
				.append(", keyword=").append(this.keyword)
				.append(", displayOrder=").append(this.displayOrder)
				.append(")").toString();
	}
}
