/*
 * Marks a list row that carries nothing of its own: every instance reports item type 0, equals any
 * other instance of the class, and returns one fixed hash, so collections treat all instances as a
 * single value.
 */
package app.ad2;

import adapter.ListItem;

// This item type holds no data: all its values are fixed.
public class AvatarRecommendEntity implements ListItem {

    @Override
    public int getItemType() {
        // The adapter must tell this row apart from the others by the value 0 alone.
        return 0;
    }

    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AvatarRecommendEntity)) return false;
        final AvatarRecommendEntity other = (AvatarRecommendEntity) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof AvatarRecommendEntity;
    }

    public int hashCode() {
        return -1222542993;
    }

    public String toString() {
        return "AvatarRecommendEntity(itemType=0, avatarRecommend=null, avatarBestUser=null, adType=null, nativeAdView=null, ttNativeAd=null, hwNativeAd=null)";
    }

}
