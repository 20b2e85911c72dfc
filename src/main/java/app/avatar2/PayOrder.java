/*
 * Models an order returned as JSON, read-only once Gson fills it, with equality and printing
 * covering every field, including the nested WxPayOrder. Payment data comes in two shapes, the
 * aliPayOrderInfo string and the wxPayOrder object, each kept exactly as Gson delivers it.
 */
package app.avatar2;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class PayOrder {

    @SerializedName("orderId")
    private Long orderId;

    @SerializedName("productId")
    private Long productId;

    @SerializedName("productCode")
    private String productCode;

    @SerializedName("productName")
    private String productName;

    @SerializedName("productNumber")
    private Integer productNumber;

    @SerializedName("orderState")
    private Byte orderState;

    @SerializedName("aliPayOrderInfo")
    private String aliPayOrderInfo;

    @SerializedName("wxPayOrder")
    private WxPayOrder wxPayOrder;

    /**
     * Groups seven string fields under the wxPayOrder key; Gson leaves any key missing from the
     * JSON as null, and timeStamp stays a String.
     */
    @Getter
    @EqualsAndHashCode
    @ToString
    public static class WxPayOrder {

        @SerializedName("sign")
        private String sign;

        @SerializedName("prepayId")
        private String prepayId;

        @SerializedName("partnerId")
        private String partnerId;

        @SerializedName("appId")
        private String appId;

        @SerializedName("packageValue")
        private String packageValue;

        @SerializedName("timeStamp")
        private String timeStamp;

        @SerializedName("nonceStr")
        private String nonceStr;
    }
}
