/*
 * Holds one list row around an AvatarSymbolText, or an ad from one of three SDKs tagged by adType,
 * for an adapter that works through ListItem. The adapter reads itemType via getItemType to choose
 * how to draw the row, and spanSize is kept next to it for the grid. Every field takes part in
 * equals, hashCode and toString in one fixed order, so two rows built from equal values match.
 */
package app.ad2;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.huawei.hms.ads.nativead.NativeAd;
import com.qq.e.ads.nativ.NativeExpressADView;

import adapter.ListItem;
import app.avatar2.AvatarSymbolText;

public class AvatarSymbolTextEntity implements ListItem {

    @Override
    public int getItemType() {
        // Returns the constructor's value with no translation, so the caller's numbering of item
        // types is used as is.
        return itemType;
    }

    public int itemType;
    /**
     * This class reads it only in equals, hashCode and toString.
     */
    public int spanSize;
    public AvatarSymbolText avatarSymbolText;
    // 广告类型
    public String adType;
    // 广点通广告
    public NativeExpressADView nativeAdView;
    // 穿山甲广告
    public TTNativeExpressAd ttNativeAd;
    // 华为
    public NativeAd hwNativeAd;

    /**
     * All references are stored directly; nulls are accepted, and nothing stops both a payload and
     * an ad from being set.
     */
    public AvatarSymbolTextEntity(int itemType, int spanSize, AvatarSymbolText avatarSymbolText, String adType, NativeExpressADView nativeAdView, com.bytedance.sdk.openadsdk.TTNativeExpressAd ttNativeAd, com.huawei.hms.ads.nativead.NativeAd hwNativeAd) {
        this.itemType = itemType;
        this.spanSize = spanSize;
        this.avatarSymbolText = avatarSymbolText;
        this.adType = adType;
        this.nativeAdView = nativeAdView;
        this.ttNativeAd = ttNativeAd;
        this.hwNativeAd = hwNativeAd;
    }

    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AvatarSymbolTextEntity)) return false;
        final AvatarSymbolTextEntity other = (AvatarSymbolTextEntity) o;
        // The reverse canEqual check keeps equality symmetric when a subclass restricts which
        // types it equals.
        if (!other.canEqual((Object) this)) return false;
        if (this.itemType != other.itemType) return false;
        if (this.spanSize != other.spanSize) return false;
        final Object this$avatarSymbolText = this.avatarSymbolText;
        final Object other$avatarSymbolText = other.avatarSymbolText;
        // Compared with AvatarSymbolText's own equals; a null payload matches only another null.
        if (this$avatarSymbolText == null ? other$avatarSymbolText != null : !this$avatarSymbolText.equals(other$avatarSymbolText))
            return false;
        final Object this$adType = this.adType;
        final Object other$adType = other.adType;
        if (this$adType == null ? other$adType != null : !this$adType.equals(other$adType))
            return false;
        final Object this$nativeAdView = this.nativeAdView;
        final Object other$nativeAdView = other.nativeAdView;
        if (this$nativeAdView == null ? other$nativeAdView != null : !this$nativeAdView.equals(other$nativeAdView))
            return false;
        final Object this$ttNativeAd = this.ttNativeAd;
        final Object other$ttNativeAd = other.ttNativeAd;
        // The ad fields defer to the SDK classes' equals for their comparison.
        if (this$ttNativeAd == null ? other$ttNativeAd != null : !this$ttNativeAd.equals(other$ttNativeAd))
            return false;
        final Object this$hwNativeAd = this.hwNativeAd;
        final Object other$hwNativeAd = other.hwNativeAd;
        if (this$hwNativeAd == null ? other$hwNativeAd != null : !this$hwNativeAd.equals(other$hwNativeAd))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof AvatarSymbolTextEntity;
    }

    /**
     * Because the fields are public and reassignable, the hash can change after insertion into a
     * HashSet or HashMap, after which the entry is not found there.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.itemType;
        // Example: itemType 5 and spanSize 2 give 1*59+5 = 64, then 64*59+2 = 3778; null
        // references afterwards add 43 each after the multiply by 59.
        result = result * PRIME + this.spanSize;
        final Object $avatarSymbolText = this.avatarSymbolText;
        result = result * PRIME + ($avatarSymbolText == null ? 43 : $avatarSymbolText.hashCode());
        final Object $adType = this.adType;
        result = result * PRIME + ($adType == null ? 43 : $adType.hashCode());
        final Object $nativeAdView = this.nativeAdView;
        result = result * PRIME + ($nativeAdView == null ? 43 : $nativeAdView.hashCode());
        final Object $ttNativeAd = this.ttNativeAd;
        result = result * PRIME + ($ttNativeAd == null ? 43 : $ttNativeAd.hashCode());
        final Object $hwNativeAd = this.hwNativeAd;
        result = result * PRIME + ($hwNativeAd == null ? 43 : $hwNativeAd.hashCode());
        return result;
    }

    public String toString() {
        // Concatenation turns null fields into "null", so printing a partly filled row never
        // throws.
        return "AvatarSymbolTextEntity(itemType=" + this.itemType + ", spanSize=" + this.spanSize + ", avatarSymbolText=" + this.avatarSymbolText + ", adType=" + this.adType + ", nativeAdView=" + this.nativeAdView + ", ttNativeAd=" + this.ttNativeAd + ", hwNativeAd=" + this.hwNativeAd + ")";
    }

}
