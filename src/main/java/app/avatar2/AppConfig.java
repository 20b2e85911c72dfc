/*
 * Gson maps the app configuration JSON onto these fields: an ad platform string, a banner flag and
 * a list of purchasable products. Lombok generates equals, hashCode and toString, and getters
 * exist only on buy, productCode, discountPrice and payPrice.
 */
package app.avatar2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public class AppConfig {
    @SerializedName("ad_platform")
    private String adPlatform;
    @Getter
    @SerializedName("buy")
    private List<Buy> buy;

    /**
     * Boxed Boolean, so it stays null when the key is absent instead of defaulting to false.
     */
    @SerializedName("is61BannerShow")
    private Boolean is61BannerShow;

    @EqualsAndHashCode
    @ToString
    public static class Buy {
        @Getter
        @SerializedName("product_code")
        private String productCode;
        @SerializedName("price")
        private String price;

        @Getter
        @SerializedName("discount_price")
        private String discountPrice;
        @Getter
        @SerializedName("pay_price")
        private Integer payPrice;
    }
}
