package app.model;

import b3.c_2;

public enum PostSource {

	@c_2("LATEST") LATEST("post_from_newest"),
	@c_2("FOLLOW") FOLLOW("post_from_attention"),
	@c_2("RECOMMEND") RECOMMEND("post_from_feature"),
	/**
	 * MINE and OTHER share one postFrom value, so getPostFrom cannot tell them apart.
	 */
	@c_2("MINE") MINE("post_from_user_homepage"),
	@c_2("OTHER") OTHER("post_from_user_homepage"),;

	private final String postFrom;


	PostSource(String postFrom) {
		this.postFrom = postFrom;
	}

	public String getPostFrom() {
		return postFrom;
	}
}
