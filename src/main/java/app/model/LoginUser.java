/*
 * Holds one user's login profile; Lombok's @Data generates accessors, equals, hashCode and
 * toString for all fields, public or private.
 */
package app.model;

import lombok.Data;

@Data
public class LoginUser {

	private Long id;

	public String thirdType;

	public String thirdIdPrimary;

	public String thirdIdSecondary;

	public String nickname;

	public Integer sex;

	public String province;

	public String city;

	public String country;

	public String headImage;

	private Boolean isVip;

	private String orderIds;


}
