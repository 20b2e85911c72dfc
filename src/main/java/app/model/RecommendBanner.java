/*
 * Describes one banner by id, an Integer bannerUrl and a description, mapped by Gson under the
 * annotated JSON keys.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class RecommendBanner {
	@SerializedName("id")
	private Long    id;
	@SerializedName("bannerUrl")
	private Integer bannerUrl;
	@SerializedName("bannerDescription")
	private String  bannerDescription;

	public RecommendBanner(Long id, Integer bannerUrl, String bannerDescription) {
		this.id = id;
		this.bannerUrl = bannerUrl;
		this.bannerDescription = bannerDescription;
	}
}
