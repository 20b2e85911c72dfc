/*
 * Describes one list row that shows a nickname string together with an AvatarImage, or else an ad
 * from one of three SDKs selected by adType. An adapter working with ListItem reads itemType
 * through getItemType to choose the row layout, and spanSize travels along for the grid. Unlike
 * the single-payload rows it has two payload fields, and equals, hashCode and toString take both
 * into account, the text before the image.
 */
package app.ad2;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.huawei.hms.ads.nativead.NativeAd;
import com.qq.e.ads.nativ.NativeExpressADView;

import adapter.ListItem;
import app.avatar2.AvatarImage;

public class AvatarNicknameTextEntity implements ListItem {
    @Override
    public int getItemType() {
        // Whatever int the constructor received comes straight back; no default or range is
        // applied here.
        return itemType;
    }

    public int itemType;
    public int spanSize;
    /**
     * The text and the image are independent: either, both or neither may be null.
     */
    public String avatarNicknameText;
    public AvatarImage nickNameImage;
    // 广告类型
    public String adType;
    // 广点通广告
    public NativeExpressADView nativeAdView;
    // 穿山甲广告
    public TTNativeExpressAd ttNativeAd;
    // 华为
    public NativeAd hwNativeAd;

    /**
     * Stores all eight arguments as they are; the argument order must match the field order, text
     * before image, or the two payload values land in the wrong fields only if their types allowed
     * it, which here they do not.
     */
    public AvatarNicknameTextEntity(int itemType, int spanSize, String avatarNicknameText, AvatarImage nickNameImage, String adType, NativeExpressADView nativeAdView, com.bytedance.sdk.openadsdk.TTNativeExpressAd ttNativeAd, com.huawei.hms.ads.nativead.NativeAd hwNativeAd) {
        this.itemType = itemType;
        this.spanSize = spanSize;
        this.avatarNicknameText = avatarNicknameText;
        this.nickNameImage = nickNameImage;
        this.adType = adType;
        this.nativeAdView = nativeAdView;
        this.ttNativeAd = ttNativeAd;
        this.hwNativeAd = hwNativeAd;
    }

    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AvatarNicknameTextEntity)) return false;
        final AvatarNicknameTextEntity other = (AvatarNicknameTextEntity) o;
        // Lets the other side veto equality through an overridden canEqual, so mixed subclass
        // comparisons stay symmetric.
        if (!other.canEqual((Object) this)) return false;
        if (this.itemType != other.itemType) return false;
        if (this.spanSize != other.spanSize) return false;
        final Object this$avatarNicknameText = this.avatarNicknameText;
        final Object other$avatarNicknameText = other.avatarNicknameText;
        // String.equals is exact and case-sensitive, so nicknames differing only in letter case
        // make the entries unequal.
        if (this$avatarNicknameText == null ? other$avatarNicknameText != null : !this$avatarNicknameText.equals(other$avatarNicknameText))
            return false;
        final Object this$nickNameImage = this.nickNameImage;
        final Object other$nickNameImage = other.nickNameImage;
        // The image is compared with AvatarImage's own equals; a null matches only a null.
        if (this$nickNameImage == null ? other$nickNameImage != null : !this$nickNameImage.equals(other$nickNameImage))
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
        // Comparison of the ad objects is delegated to the SDK classes' equals.
        if (this$ttNativeAd == null ? other$ttNativeAd != null : !this$ttNativeAd.equals(other$ttNativeAd))
            return false;
        final Object this$hwNativeAd = this.hwNativeAd;
        final Object other$hwNativeAd = other.hwNativeAd;
        if (this$hwNativeAd == null ? other$hwNativeAd != null : !this$hwNativeAd.equals(other$hwNativeAd))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof AvatarNicknameTextEntity;
    }

    /**
     * Every field is public and can be reassigned, which changes this hash; an entry changed while
     * inside a hash-based collection can no longer be found there.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.itemType;
        result = result * PRIME + this.spanSize;
        final Object $avatarNicknameText = this.avatarNicknameText;
        // Example: itemType 1, spanSize 3 and text "ab" (String hash 97*31+98 = 3105) give 1*59+1
        // = 60, 60*59+3 = 3543, then 3543*59+3105 = 212142 before the image and ad fields are
        // folded in.
        result = result * PRIME + ($avatarNicknameText == null ? 43 : $avatarNicknameText.hashCode());
        final Object $nickNameImage = this.nickNameImage;
        result = result * PRIME + ($nickNameImage == null ? 43 : $nickNameImage.hashCode());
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
        // Each field is printed through string concatenation, so nulls show as "null" and the
        // output never throws for a missing value.
        return "AvatarNicknameTextEntity(itemType=" + this.itemType + ", spanSize=" + this.spanSize + ", avatarNicknameText=" + this.avatarNicknameText + ", nickNameImage=" + this.nickNameImage + ", adType=" + this.adType + ", nativeAdView=" + this.nativeAdView + ", ttNativeAd=" + this.ttNativeAd + ", hwNativeAd=" + this.hwNativeAd + ")";
    }
}
