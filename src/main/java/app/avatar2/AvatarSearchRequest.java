package app.avatar2;

import b3.c_2;

/**
 * All fields are fixed by the constructor and there are no setters. A new request is needed for
 * each change of page or keyword.
 */
public class AvatarSearchRequest {

	@c_2("userId")
	private Long userId;

	@c_2("keyword")
	private String keyword;

	@c_2("keywordType")
	private String keywordType;

	@c_2("categoryName")
	private String categoryName;

	@c_2("page")
	private Integer page;

	public AvatarSearchRequest(
			final Long userId,
			final String keyword,
			final String keywordType,
			final String categoryName,
			final Integer page
	) {
		this.userId = userId;
		this.keyword = keyword;
		this.keywordType = keywordType;
		this.categoryName = categoryName;
		this.page = page;
	}
}
