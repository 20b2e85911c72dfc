/*
 * Carries the data for a new post to Gson for sending. The constructor is the only place the
 * fields are set, and no getters exist, so the object is written once and read only through
 * serialization.
 */
package app.avatar2;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class AvatarPostRequest {

	@SerializedName("userId")
	private Long userId;

	@SerializedName("content")
	private String content;

	@SerializedName("imageNames")
	private List<String> imageNames;

	@SerializedName("thumbNames")
	private Map<String, String> thumbNames;

	@SerializedName("mentionUsers")
	private List<AvatarMentionUser> mentionUsers;

	@SerializedName("tagIds")
	private List<Long> tagIds;

	@SerializedName("tailId")
	private Long tailId;

	/**
	 * The lists and the map are stored as the same references the caller passed, not copies. A
	 * caller that changes them before serialization changes what is sent.
	 */
	public AvatarPostRequest(
			final Long userId,
			final String content,
			final List<String> imageNames,
			final Map<String, String> thumbNames,
			final List<AvatarMentionUser> mentionUsers,
			final List<Long> tagIds,
			final Long tailId
	) {
		this.userId = userId;
		this.content = content;
		this.imageNames = imageNames;
		this.thumbNames = thumbNames;
		this.mentionUsers = mentionUsers;
		this.tagIds = tagIds;
		this.tailId = tailId;
	}
}
