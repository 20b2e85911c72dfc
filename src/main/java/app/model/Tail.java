package app.model;

import b3.c_2;
import lombok.Data;

@Data
public class Tail {
	@c_2("id")
	private Long id;
	/**
	 * Lombok drops the "is" prefix here, generating isDefault() and setDefault().
	 */
	@c_2("isDefault")
	private boolean isDefault;
	@c_2("recommend")
	private boolean recommend;
	@c_2("tailContent")
	private String tailContent;

}
