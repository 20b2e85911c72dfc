package app.avatar2;

import b3.c_2;

import java.util.List;
import java.util.Map;

/**
 * Fields are set only by the constructor and there are no getters. The lists and the map are
 * stored as passed, not copied, so later changes made by the caller show up in the request.
 */
public class AvatarPostRequest {

	@c_2("userId")
	private Long userId;

	@c_2("content")
	private String content;

	@c_2("imageNames")
	private List<String> imageNames;

	@c_2("thumbNames")
	private Map<String, String> thumbNames;

	@c_2("mentionUsers")
	private List<AvatarMentionUser> mentionUsers;

	@c_2("tagIds")
	private List<Long> tagIds;

	@c_2("tailId")
	private Long tailId;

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
