/*
 * Models one row of a list that holds either writing text with its image or a native ad from one
 * of three ad SDK view types. getItemType exposes itemType through ListItem. The other fields are
 * public, mutable and carried as-is. equals, hashCode and toString cover all eight fields in the
 * same order, so two entities are equal only when every field matches.
 */
package app.ad2;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.huawei.hms.ads.nativead.NativeAd;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.Objects;

import adapter.ListItem;
import app.avatar2.AvatarWritingText;

public class AvatarWritingTextEntity implements ListItem {
    /**
     * Returned unchanged by getItemType, so it is the value ListItem consumers use to tell rows
     * apart.
     */
    public int itemType;
    public int spanSize;
    public AvatarWritingText avatarWritingText;
    public String writingImage;
    /**
     * No code here checks that adType agrees with which of the three ad fields is non-null, so
     * callers keep them consistent.
     */
    public String adType;
    public NativeExpressADView nativeAdView;   // 优量汇广告
    public TTNativeExpressAd ttNativeAd;   // 穿山甲广告
    public NativeAd hwNativeAd;   // 华为广告

    /**
     * Stores every argument without checks, so any object field may be null. Because the fields
     * stay public, changing one after the entity is placed in a hash-based collection changes its
     * hashCode and breaks lookups there.
     */
    public AvatarWritingTextEntity(int itemType, int spanSize, AvatarWritingText avatarWritingText,
                                   String writingImage, String adType, NativeExpressADView nativeAdView,
                                   TTNativeExpressAd ttNativeAd, NativeAd hwNativeAd) {
        this.itemType = itemType;
        this.spanSize = spanSize;
        this.avatarWritingText = avatarWritingText;
        this.writingImage = writingImage;
        this.adType = adType;
        this.nativeAdView = nativeAdView;
        this.ttNativeAd = ttNativeAd;
        this.hwNativeAd = hwNativeAd;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Returns true at once for the same instance. It uses instanceof, so a subclass instance can
     * compare equal. The two ints are compared first, then each object field null-safely: both
     * null counts as equal, and otherwise the field's own equals decides.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AvatarWritingTextEntity)) return false;
        final AvatarWritingTextEntity other = (AvatarWritingTextEntity) o;
        Objects.requireNonNull(other);
        if (this.itemType != other.itemType) return false;
        if (this.spanSize != other.spanSize) return false;
        final Object this$writingText = this.avatarWritingText;
        final Object other$writingText = other.avatarWritingText;
        if (this$writingText == null ? other$writingText != null : !this$writingText.equals(other$writingText))
            return false;
        final Object this$writingImage = this.writingImage;
        final Object other$writingImage = other.writingImage;
        if (this$writingImage == null ? other$writingImage != null : !this$writingImage.equals(other$writingImage))
            return false;
        final Object this$adType = this.adType;
        final Object other$adType = other.adType;
        if (this$adType == null ? other$adType != null : !this$adType.equals(other$adType)) return false;
        final Object this$nativeAdView = this.nativeAdView;
        final Object other$nativeAdView = other.nativeAdView;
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

    /**
     * Folds the fields as result = result * 59 + part, with 43 standing in for a null field. For
     * example, itemType 2 and spanSize 1 give 1*59+2 = 61, then 61*59+1 = 3600, and a null
     * avatarWritingText gives 3600*59+43 = 212443. Later steps wrap around on int overflow. The
     * fields match equals, so equal entities hash equal.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.itemType;
        result = result * PRIME + this.spanSize;
        final Object $writingText = this.avatarWritingText;
        result = result * PRIME + ($writingText == null ? 43 : $writingText.hashCode());
        final Object $writingImage = this.writingImage;
        result = result * PRIME + ($writingImage == null ? 43 : $writingImage.hashCode());
        final Object $livePhoto = this.adType;
        result = result * PRIME + ($livePhoto == null ? 43 : $livePhoto.hashCode());
        final Object $avatar = this.nativeAdView;
        result = result * PRIME + ($avatar == null ? 43 : $avatar.hashCode());
        final Object $bubble = this.ttNativeAd;
        result = result * PRIME + ($bubble == null ? 43 : $bubble.hashCode());
        final Object $effect = this.hwNativeAd;
        result = result * PRIME + ($effect == null ? 43 : $effect.hashCode());
        return result;
    }

    /**
     * Each object field is rendered by its own toString, or as "null".
     */
    public String toString() {
        return "AvatarWritingTextEntity(itemType=" + this.itemType + ", spanSize=" + this.spanSize + ", avatarWritingText=" + this.avatarWritingText + ", writingImage=" + this.writingImage + ", adType=" + this.adType + ", nativeAdView=" + this.nativeAdView + ", ttNativeAd=" + this.ttNativeAd + ", hwNativeAd=" + this.hwNativeAd + ")";
    }
}
