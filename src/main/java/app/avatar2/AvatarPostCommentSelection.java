/*
 * Stores one comment text with its id and two timestamps, both as a Room row in table
 * avatar_post_comment_selection and as a Gson object whose keys match the column names. Room and
 * other code reach the private fields through the getters and setters. equals, hashCode and
 * toString cover all four fields.
 */
package app.avatar2;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

@Entity(tableName = "avatar_post_comment_selection")
public class AvatarPostCommentSelection {

	/**
	 * This primary key has no autoGenerate, so the id must come with the data, and no two rows can
	 * share it.
	 */
	@SerializedName("id")
	@PrimaryKey
	@ColumnInfo(name = "id")
	private Long id;

	@SerializedName("commentContent")
	@ColumnInfo(name = "commentContent")
	private String commentContent;

	/**
	 * Both timestamps are Strings, so an SQL ORDER BY on them sorts as text rather than as
	 * numbers.
	 */
	@SerializedName("createTime")
	@ColumnInfo(name = "createTime")
	private String createTime;

	@SerializedName("updateTime")
	@ColumnInfo(name = "updateTime")
	private String updateTime;

	public String getCommentContent() {
		return commentContent;
	}

	public String getCreateTime() {
		return createTime;
	}

	public Long getId() {
		return id;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setCommentContent(String commentContent) {
		this.commentContent = commentContent;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	/**
	 * A null field matches only null, and the method returns false at the first field that
	 * differs.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof AvatarPostCommentSelection)) return false;
		final AvatarPostCommentSelection other = (AvatarPostCommentSelection) o;
		Objects.requireNonNull(other);
		final Object this$id = this.id;
		final Object other$id = other.id;
		if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
		final Object this$commentContent = this.commentContent;
		final Object other$commentContent = other.commentContent;
		if (this$commentContent == null ? other$commentContent != null : !this$commentContent.equals(other$commentContent))
			return false;
		final Object this$createTime = this.createTime;
		final Object other$createTime = other.createTime;
		if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) return false;
		final Object this$updateTime = this.updateTime;
		final Object other$updateTime = other.updateTime;
		if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime)) return false;
		return true;
	}

	/**
	 * The fold is the same as in the other classes: start at 1, multiply by 59 and add the field
	 * hash, or 43 for null. All four fields null give 357642*59+43 = 21100921.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $id = this.id;
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		final Object $commentContent = this.commentContent;
		result = result * PRIME + ($commentContent == null ? 43 : $commentContent.hashCode());
		final Object $createTime = this.createTime;
		result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
		final Object $updateTime = this.updateTime;
		result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
		return result;
	}

	/**
	 * Null fields come out as the text null.
	 */
	@Override
	public String toString() {
		return new StringBuilder("AvatarPostCommentSelection(id=").append(this.id)
				.append(", commentContent=").append(this.commentContent)
				.append(", createTime=").append(this.createTime)
				.append(", updateTime=").append(this.updateTime)
				.append(")").toString();
	}
}
