/*
 * Wraps one row of a list adapter that works through ListItem, holding either an AvatarImage
 * payload or one of three ad objects, with adType naming which kind it is. getItemType hands back
 * itemType unchanged so the adapter can pick a layout, and spanSize is stored for a grid to read.
 * equals, hashCode and toString walk the same seven fields in the same order, so two entries built
 * from equal arguments compare equal and hash alike.
 */
package app.ad2;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.huawei.hms.ads.nativead.NativeAd;
import com.qq.e.ads.nativ.NativeExpressADView;

import adapter.ListItem;
import app.avatar2.AvatarImage;

public class AvatarImageEntity implements ListItem {
    @Override
    public int getItemType() {
        // Returns the value given at construction; nothing checks it, so any int, negative
        // included, reaches the adapter.
        return itemType;
    }

    public int itemType;
    /**
     * Nothing in this class reads it beyond equals, hashCode and toString.
     */
    public int spanSize;
    public AvatarImage avatarImage;
    // 广告类型
    public String adType;
    // 广点通广告
    public NativeExpressADView nativeAdView;
    // 穿山甲广告
    public TTNativeExpressAd ttNativeAd;
    // 华为
    public NativeAd hwNativeAd;

    /**
     * Only the two ints must be set; every reference may be null and is stored as given, so later
     * changes to the passed objects show through this entry.
     */
    public AvatarImageEntity(int itemType, int spanSize, AvatarImage avatarImage, String adType, NativeExpressADView nativeAdView, com.bytedance.sdk.openadsdk.TTNativeExpressAd ttNativeAd, com.huawei.hms.ads.nativead.NativeAd hwNativeAd) {
        this.itemType = itemType;
        this.spanSize = spanSize;
        this.avatarImage = avatarImage;
        this.adType = adType;
        this.nativeAdView = nativeAdView;
        this.ttNativeAd = ttNativeAd;
        this.hwNativeAd = hwNativeAd;
    }

    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AvatarImageEntity)) return false;
        final AvatarImageEntity other = (AvatarImageEntity) o;
        // Asks the other object whether it accepts this type too, so a subclass that overrides
        // canEqual can refuse equality and keep the relation symmetric.
        if (!other.canEqual((Object) this)) return false;
        if (this.itemType != other.itemType) return false;
        if (this.spanSize != other.spanSize) return false;
        final Object this$avatarImage = this.avatarImage;
        final Object other$avatarImage = other.avatarImage;
        // Null on both sides counts as equal; null on one side only does not.
        if (this$avatarImage == null ? other$avatarImage != null : !this$avatarImage.equals(other$avatarImage))
            return false;
        final Object this$adType = this.adType;
        final Object other$adType = other.adType;
        if (this$adType == null ? other$adType != null : !this$adType.equals(other$adType))
            return false;
        final Object this$nativeAdView = this.nativeAdView;
        final Object other$nativeAdView = other.nativeAdView;
        // Ad objects are compared by their own equals, so whether two entries holding different ad
        // instances match depends on those SDK classes.
        if (this$nativeAdView == null ? other$nativeAdView != null : !this$nativeAdView.equals(other$nativeAdView))
            return false;
        final Object this$ttNativeAd = this.ttNativeAd;
        final Object other$ttNativeAd = other.ttNativeAd;
        if (this$ttNativeAd == null ? other$ttNativeAd != null : !this$ttNativeAd.equals(other$ttNativeAd))
            return false;
        final Object this$hwNativeAd = this.hwNativeAd;
        final Object other$hwNativeAd = other.hwNativeAd;
        if (this$hwNativeAd == null ? other$hwNativeAd != null : !this$hwNativeAd.equals(other$hwNativeAd))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof AvatarImageEntity;
    }

    /**
     * All fields are public and mutable, so changing one after the entry is put in a hash-based
     * collection changes this value and the entry can no longer be found there.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.itemType;
        // Example: itemType 2 and spanSize 1 give 1*59+2 = 61, then 61*59+1 = 3600; each reference
        // then multiplies by 59 and adds its hash, or 43 for null, with int overflow wrapping
        // silently.
        result = result * PRIME + this.spanSize;
        final Object $avatarImage = this.avatarImage;
        result = result * PRIME + ($avatarImage == null ? 43 : $avatarImage.hashCode());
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
        return "AvatarImageEntity(itemType=" + this.itemType + ", spanSize=" + this.spanSize + ", avatarImage=" + this.avatarImage + ", adType=" + this.adType + ", nativeAdView=" + this.nativeAdView + ", ttNativeAd=" + this.ttNativeAd + ", hwNativeAd=" + this.hwNativeAd + ")";
    }
}
