/*
 * Builds an order request whose four fields are set once through the constructor and afterwards
 * read only by Gson serialization, since the class has no getters or setters. equals, hashCode and
 * toString all work over those same four fields, so two instances built with equal values match as
 * keys in hash-based collections.
 */
package app.avatar2;

import com.google.gson.annotations.SerializedName;

public class OrderDto {

    public OrderDto(Byte payType, Long userId, String productCode, Integer productNum) {
        this.payType = payType;
        this.userId = userId;
        this.productCode = productCode;
        this.productNum = productNum;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof OrderDto)) return false;
        final OrderDto other = (OrderDto) o;
        // canEqual lets a subclass that overrides it refuse equality, which keeps equals symmetric
        // when one side is a subclass.
        if (!other.canEqual((Object) this)) return false;
        final Object this$payType = this.payType;
        final Object other$payType = other.payType;
        // Null-safe comparison: two nulls match, a single null fails, and otherwise the field's
        // own equals decides.
        if (this$payType == null ? other$payType != null : !this$payType.equals(other$payType)) return false;
        final Object this$userId = this.userId;
        final Object other$userId = other.userId;
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
        final Object this$productCode = this.productCode;
        final Object other$productCode = other.productCode;
        if (this$productCode == null ? other$productCode != null : !this$productCode.equals(other$productCode))
            return false;
        final Object this$productNum = this.productNum;
        final Object other$productNum = other.productNum;
        if (this$productNum == null ? other$productNum != null : !this$productNum.equals(other$productNum))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof OrderDto;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result*59 plus its hash, with 43 standing in for null; with all
        // four null: 1*59+43=102, 102*59+43=6061, 6061*59+43=357642, 357642*59+43=21100921.
        final int PRIME = 59;
        int result = 1;
        final Object $payType = this.payType;
        result = result * PRIME + ($payType == null ? 43 : $payType.hashCode());
        final Object $userId = this.userId;
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        final Object $productCode = this.productCode;
        result = result * PRIME + ($productCode == null ? 43 : $productCode.hashCode());
        final Object $productNum = this.productNum;
        result = result * PRIME + ($productNum == null ? 43 : $productNum.hashCode());
        return result;
    }

    public String toString() {
        return "OrderDTO(payType=" + this.payType + ", userId=" + this.userId + ", productCode=" + this.productCode + ", productNum=" + this.productNum + ")";
    }

    @SerializedName(value = "payType")
    private Byte payType;
    @SerializedName(value = "userId")
    private Long userId;
    @SerializedName(value = "productCode")
    private String productCode;
    @SerializedName(value = "productNum")
    private Integer productNum;
}
