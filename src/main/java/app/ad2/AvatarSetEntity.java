/*
 * Represents one list row holding an AvatarSet, or an ad from one of three SDKs whose kind adType
 * names, for an adapter that consumes ListItem. getItemType exposes itemType so the adapter can
 * map the row to a layout, and spanSize is carried for the grid. equals, hashCode and toString
 * cover every field in the same order, giving value semantics over otherwise public, mutable data.
 */
package app.ad2;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.huawei.hms.ads.nativead.NativeAd;
import com.qq.e.ads.nativ.NativeExpressADView;

import adapter.ListItem;
import app.avatar2.AvatarSet;

public class AvatarSetEntity implements ListItem {
    @Override
    public int getItemType() {
        // No mapping happens here; the adapter receives exactly the int passed in.
        return itemType;
    }

    public int itemType;
    /**
     * Used only by equals, hashCode and toString inside this class.
     */
    public int spanSize;
    public AvatarSet avatarSet;
    // 广告类型
    public String adType;
    // 广点通广告
    public NativeExpressADView nativeAdView;
    // 穿山甲广告
    public TTNativeExpressAd ttNativeAd;
    // 华为
    public NativeAd hwNativeAd;

    /**
     * Keeps each reference as passed, without copying and without null checks; which of the
     * payload and ad fields are filled is up to the caller.
     */
    public AvatarSetEntity(int itemType, int spanSize, AvatarSet avatarSet, String adType, NativeExpressADView nativeAdView, com.bytedance.sdk.openadsdk.TTNativeExpressAd ttNativeAd, com.huawei.hms.ads.nativead.NativeAd hwNativeAd) {
        this.itemType = itemType;
        this.spanSize = spanSize;
        this.avatarSet = avatarSet;
        this.adType = adType;
        this.nativeAdView = nativeAdView;
        this.ttNativeAd = ttNativeAd;
        this.hwNativeAd = hwNativeAd;
    }

    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AvatarSetEntity)) return false;
        final AvatarSetEntity other = (AvatarSetEntity) o;
        // The other object's canEqual gets a say, so a subclass that narrows canEqual is not equal
        // to a plain instance in either direction.
        if (!other.canEqual((Object) this)) return false;
        if (this.itemType != other.itemType) return false;
        if (this.spanSize != other.spanSize) return false;
        final Object this$avatarSet = this.avatarSet;
        final Object other$avatarSet = other.avatarSet;
        // The AvatarSet is compared with its own equals; null equals only null.
        if (this$avatarSet == null ? other$avatarSet != null : !this$avatarSet.equals(other$avatarSet))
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
        // Whether two distinct ad instances count as equal is decided by the SDK type's equals.
        if (this$ttNativeAd == null ? other$ttNativeAd != null : !this$ttNativeAd.equals(other$ttNativeAd))
            return false;
        final Object this$hwNativeAd = this.hwNativeAd;
        final Object other$hwNativeAd = other.hwNativeAd;
        if (this$hwNativeAd == null ? other$hwNativeAd != null : !this$hwNativeAd.equals(other$hwNativeAd))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof AvatarSetEntity;
    }

    /**
     * The result depends on public fields that any code can reassign; changing one while the entry
     * sits in a hash-based collection hides it from lookups.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.itemType;
        // Example: itemType 4 and spanSize 1 give 1*59+4 = 63, then 63*59+1 = 3718; each following
        // field multiplies by 59 and adds its hash, or 43 for null, wrapping on int overflow.
        result = result * PRIME + this.spanSize;
        final Object $avatarSet = this.avatarSet;
        result = result * PRIME + ($avatarSet == null ? 43 : $avatarSet.hashCode());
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
        // Null fields print as "null", and the payload and ads show through their own toString.
        return "AvatarSetEntity(itemType=" + this.itemType + ", spanSize=" + this.spanSize + ", avatarSet=" + this.avatarSet + ", adType=" + this.adType + ", nativeAdView=" + this.nativeAdView + ", ttNativeAd=" + this.ttNativeAd + ", hwNativeAd=" + this.hwNativeAd + ")";
    }
}
