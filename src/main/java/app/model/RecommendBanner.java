package app.model;

import b3.c_2;
import lombok.Data;

@Data
public class RecommendBanner {
	@c_2("id")
	private Long    id;
	@c_2("bannerUrl")
	private Integer bannerUrl;
	@c_2("bannerDescription")
	private String  bannerDescription;

	public RecommendBanner(Long id, Integer bannerUrl, String bannerDescription) {
		this.id = id;
		this.bannerUrl = bannerUrl;
		this.bannerDescription = bannerDescription;
	}
}
