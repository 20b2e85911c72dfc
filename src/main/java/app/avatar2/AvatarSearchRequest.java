/*
 * Packs the search parameters for Gson to send: user id, keyword with its type, category name and
 * page. All of them are fixed by the constructor, since the class has no setters or getters.
 */
package app.avatar2;

import com.google.gson.annotations.SerializedName;

public class AvatarSearchRequest {

	@SerializedName("userId")
	private Long userId;

	@SerializedName("keyword")
	private String keyword;

	@SerializedName("keywordType")
	private String keywordType;

	@SerializedName("categoryName")
	private String categoryName;

	@SerializedName("page")
	private Integer page;

	/**
	 * page is a boxed Integer, so it may be null. Under Gson's default settings a null field is
	 * left out of the JSON.
	 */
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
