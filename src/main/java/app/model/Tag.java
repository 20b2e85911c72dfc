/*
 * Holds one tag's id, name and recommend flag, mapped by Gson under the annotated keys.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class Tag {

	@SerializedName("id")
	private Long id;
	@SerializedName("recommend")
	private boolean recommend;
	@SerializedName("tagName")
	private String tagName;

}
