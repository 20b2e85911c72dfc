/*
 * Holds one tail text with its id and its flags, mapped by Gson.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class Tail {
	@SerializedName("id")
	private Long id;
	/**
	 * For this boolean, Lombok names the accessors isDefault() and setDefault().
	 */
	@SerializedName("isDefault")
	private boolean isDefault;
	@SerializedName("recommend")
	private boolean recommend;
	@SerializedName("tailContent")
	private String tailContent;

}
