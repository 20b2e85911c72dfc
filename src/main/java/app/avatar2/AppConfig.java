package app.avatar2;

import json.FieldAlias;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Most keys are snake_case; is61BannerShow is not. The alias, not the field name, must match the
 * payload.
 */
@EqualsAndHashCode
@ToString
public class AppConfig {
    @FieldAlias("ad_platform")
    private String adPlatform;
    @Getter
    @FieldAlias("buy")
    private List<Buy> buy;

    @FieldAlias("is61BannerShow")
    private Boolean is61BannerShow;

    @EqualsAndHashCode
    @ToString
    public static class Buy {
        @Getter
        @FieldAlias("product_code")
        private String productCode;
        /**
         * Unlike the other Buy fields, price has no getter.
         */
        @FieldAlias("price")
        private String price;

        @Getter
        @FieldAlias("discount_price")
        private String discountPrice;
        @Getter
        @FieldAlias("pay_price")
        private Integer payPrice;
    }
}
