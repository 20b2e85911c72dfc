/*
 * Names the place a post was opened from; each constant carries a postFrom string, which
 * getPostFrom returns.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public enum PostSource {

	@SerializedName("LATEST") LATEST("post_from_newest"),
	@SerializedName("FOLLOW") FOLLOW("post_from_attention"),
	@SerializedName("RECOMMEND") RECOMMEND("post_from_feature"),
	@SerializedName("MINE") MINE("post_from_user_homepage"),
	/**
	 * MINE and OTHER map to the same postFrom string, so getPostFrom alone cannot tell them apart.
	 */
	@SerializedName("OTHER") OTHER("post_from_user_homepage"),;

	private final String postFrom;


	PostSource(String postFrom) {
		this.postFrom = postFrom;
	}

	public String getPostFrom() {
		return postFrom;
	}
}
