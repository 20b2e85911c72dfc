package app.model;

import b3.c_2;
import lombok.Data;

@Data
public class Tag {

	@c_2("id")
	private Long id;
	/**
	 * A primitive boolean reads as false when never set; Lombok names its getter isRecommend().
	 */
	@c_2("recommend")
	private boolean recommend;
	@c_2("tagName")
	private String tagName;

}
