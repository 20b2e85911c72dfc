/*
 * Holds one comment on a post as read from JSON. Gson fills the private fields through the
 * @SerializedName keys, and the rest of the program reads them back through the getters. Afterward
 * only the like count and the like flag can change, through their two setters. equals, hashCode
 * and toString all walk the same sixteen fields in declaration order. Two comments are therefore
 * equal only when every field matches, and changing the like state also changes the hash.
 */
package app.avatar2;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null until
 * deserialization or a setter fills it.
 */
public class AvatarPostComment {
	
	/**
	 * All fields are boxed types, so a key absent from the JSON stays null rather than becoming 0
	 * or false. Every method below treats null as a value of its own.
	 */
	@SerializedName("id")
	private Long id;
	
	@SerializedName("postId")
	private Long postId;
	
	@SerializedName("userId")
	private Long userId;
	
	@SerializedName("isVip")
	private Boolean isVip;
	
	@SerializedName("userName")
	private String userName;
	
	@SerializedName("userHeadImage")
	private String userHeadImage;
	
	@SerializedName("avatarDecorate")
	private String avatarDecorate;
	
	@SerializedName("commentContent")
	private String commentContent;
	
	@SerializedName("commentImage")
	private String commentImage;
	
	/**
	 * parentCommentId and the three reply fields are plain values that are stored and returned as
	 * they are. Nothing in this class checks that they refer to an existing comment or user.
	 */
	@SerializedName("parentCommentId")
	private Long parentCommentId;
	
	@SerializedName("replyCommentId")
	private Long replyCommentId;
	
	@SerializedName("replyUserId")
	private Long replyUserId;
	
	@SerializedName("replyUserName")
	private String replyUserName;
	
	/**
	 * This is a Long here, while AvatarPostCommentSelection keeps its createTime as a String, so
	 * the two fields cannot be copied into each other directly.
	 */
	@SerializedName("createTime")
	private Long createTime;
	
	/**
	 * This can be null when the JSON lacks the key. Unboxing it for arithmetic, for example
	 * getNumberLike() + 1, then throws NullPointerException.
	 */
	@SerializedName("numberLike")
	private Integer numberLike;
	
	@SerializedName("isLike")
	private Boolean isLike;

	public String getAvatarDecorate() {
		return avatarDecorate;
	}

	public String getCommentContent() {
		return commentContent;
	}

	public String getCommentImage() {
		return commentImage;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public Long getId() {
		return id;
	}

	/**
	 * This returns the boxed value, which may be null. Using it directly in an if condition
	 * unboxes it and throws on null.
	 */
	public Boolean getIsLike() {
		return isLike;
	}

	public Boolean getIsVip() {
		return isVip;
	}

	public Integer getNumberLike() {
		return numberLike;
	}

	public Long getParentCommentId() {
		return parentCommentId;
	}

	public Long getPostId() {
		return postId;
	}

	public Long getReplyCommentId() {
		return replyCommentId;
	}

	public String getReplyUserName() {
		return replyUserName;
	}

	public String getUserHeadImage() {
		return userHeadImage;
	}

	public Long getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	/**
	 * Compares the fields one at a time and returns false at the first mismatch. A null field
	 * matches only a null field in the other object. The instanceof test also makes equals(null)
	 * return false.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof AvatarPostComment)) return false;
		final AvatarPostComment other = (AvatarPostComment) o;
		Objects.requireNonNull(other);
		final Object this$id = this.id;
		final Object other$id = other.id;
		if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
		final Object this$postId = this.postId;
		final Object other$postId = other.postId;
		if (this$postId == null ? other$postId != null : !this$postId.equals(other$postId)) return false;
		final Object this$userId = this.userId;
		final Object other$userId = other.userId;
		if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
		final Object this$isVip = this.isVip;
		final Object other$isVip = other.isVip;
		if (this$isVip == null ? other$isVip != null : !this$isVip.equals(other$isVip)) return false;
		final Object this$userName = this.userName;
		final Object other$userName = other.userName;
		if (this$userName == null ? other$userName != null : !this$userName.equals(other$userName)) return false;
		final Object this$userHeadImage = this.userHeadImage;
		final Object other$userHeadImage = other.userHeadImage;
		if (this$userHeadImage == null ? other$userHeadImage != null : !this$userHeadImage.equals(other$userHeadImage))
			return false;
		final Object this$avatarDecorate = this.avatarDecorate;
		final Object other$avatarDecorate = other.avatarDecorate;
		if (this$avatarDecorate == null ? other$avatarDecorate != null : !this$avatarDecorate.equals(other$avatarDecorate))
			return false;
		final Object this$commentContent = this.commentContent;
		final Object other$commentContent = other.commentContent;
		if (this$commentContent == null ? other$commentContent != null : !this$commentContent.equals(other$commentContent))
			return false;
		final Object this$commentImage = this.commentImage;
		final Object other$commentImage = other.commentImage;
		if (this$commentImage == null ? other$commentImage != null : !this$commentImage.equals(other$commentImage))
			return false;
		final Object this$parentCommentId = this.parentCommentId;
		final Object other$parentCommentId = other.parentCommentId;
		if (this$parentCommentId == null ? other$parentCommentId != null : !this$parentCommentId.equals(other$parentCommentId))
			return false;
		final Object this$replyCommentId = this.replyCommentId;
		final Object other$replyCommentId = other.replyCommentId;
		if (this$replyCommentId == null ? other$replyCommentId != null : !this$replyCommentId.equals(other$replyCommentId))
			return false;
		final Object this$replyUserId = this.replyUserId;
		final Object other$replyUserId = other.replyUserId;
		if (this$replyUserId == null ? other$replyUserId != null : !this$replyUserId.equals(other$replyUserId))
			return false;
		final Object this$replyUserName = this.replyUserName;
		final Object other$replyUserName = other.replyUserName;
		if (this$replyUserName == null ? other$replyUserName != null : !this$replyUserName.equals(other$replyUserName))
			return false;
		final Object this$createTime = this.createTime;
		final Object other$createTime = other.createTime;
		if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) return false;
		final Object this$numberLike = this.numberLike;
		final Object other$numberLike = other.numberLike;
		if (this$numberLike == null ? other$numberLike != null : !this$numberLike.equals(other$numberLike)) return false;
		final Object this$isLike = this.isLike;
		final Object other$isLike = other.isLike;
		if (this$isLike == null ? other$isLike != null : !this$isLike.equals(other$isLike)) return false;
		return true;
	}

	/**
	 * Starts at 1, then for each field multiplies by 59 and adds that field's hash, or 43 when it
	 * is null. int overflow wraps silently. With every field null, the first three steps give 102,
	 * then 6061, then 357642.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $id = this.id;
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		final Object $postId = this.postId;
		result = result * PRIME + ($postId == null ? 43 : $postId.hashCode());
		final Object $userId = this.userId;
		result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
		final Object $isVip = this.isVip;
		result = result * PRIME + ($isVip == null ? 43 : $isVip.hashCode());
		final Object $userName = this.userName;
		result = result * PRIME + ($userName == null ? 43 : $userName.hashCode());
		final Object $userHeadImage = this.userHeadImage;
		result = result * PRIME + ($userHeadImage == null ? 43 : $userHeadImage.hashCode());
		final Object $avatarDecorate = this.avatarDecorate;
		result = result * PRIME + ($avatarDecorate == null ? 43 : $avatarDecorate.hashCode());
		final Object $commentContent = this.commentContent;
		result = result * PRIME + ($commentContent == null ? 43 : $commentContent.hashCode());
		final Object $commentImage = this.commentImage;
		result = result * PRIME + ($commentImage == null ? 43 : $commentImage.hashCode());
		final Object $parentCommentId = this.parentCommentId;
		result = result * PRIME + ($parentCommentId == null ? 43 : $parentCommentId.hashCode());
		final Object $replyCommentId = this.replyCommentId;
		result = result * PRIME + ($replyCommentId == null ? 43 : $replyCommentId.hashCode());
		final Object $replyUserId = this.replyUserId;
		result = result * PRIME + ($replyUserId == null ? 43 : $replyUserId.hashCode());
		final Object $replyUserName = this.replyUserName;
		result = result * PRIME + ($replyUserName == null ? 43 : $replyUserName.hashCode());
		final Object $createTime = this.createTime;
		result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
		final Object $numberLike = this.numberLike;
		result = result * PRIME + ($numberLike == null ? 43 : $numberLike.hashCode());
		final Object $isLike = this.isLike;
		result = result * PRIME + ($isLike == null ? 43 : $isLike.hashCode());
		return result;
	}

	/**
	 * Writes every field in declaration order. StringBuilder.append writes a null field as the
	 * text null, as in id=null.
	 */
	@Override
	public String toString() {
		return new StringBuilder("AvatarPostComment(id=").append(id)
				.append(", postId=").append(postId)
				.append(", userId=").append(userId)
				.append(", isVip=").append(isVip)
				.append(", userName=").append(userName)
				.append(", userHeadImage=").append(userHeadImage)
				.append(", avatarDecorate=").append(avatarDecorate)
				.append(", commentContent=").append(commentContent)
				.append(", commentImage=").append(commentImage)
				.append(", parentCommentId=").append(parentCommentId)
				.append(", replyCommentId=").append(replyCommentId)
				.append(", replyUserId=").append(replyUserId)
				.append(", replyUserName=").append(replyUserName)
				.append(", createTime=").append(createTime)
				.append(", numberLike=").append(numberLike)
				.append(", isLike=").append(isLike)
				.append(")").toString();
	}

	/**
	 * numberLike takes part in equals and hashCode. Changing it on a comment already stored in a
	 * HashSet, or used as a HashMap key, leaves the entry filed under its old hash, and lookups
	 * then miss it.
	 */
	public void setNumberLike(Integer numberLike) {
		this.numberLike = numberLike;
	}

	/**
	 * This setter does not touch numberLike. A caller that wants the flag and the count to stay in
	 * step must set both.
	 */
	public void setIsLike(Boolean isLike) {
		this.isLike = isLike;
	}
}
