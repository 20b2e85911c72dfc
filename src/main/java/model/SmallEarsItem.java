package model;

/**
 * A picture of the small-ears wallpaper screen: the full image, its thumbnail and the asset it
 * comes from. The list shows the thumbnail, or the image when there is no thumbnail.
 */
public class SmallEarsItem {

    private final String imageUrl;
    private final String thumbnailUrl;
    private final String assetPath;

    public SmallEarsItem(String imageUrl, String thumbnailUrl, String assetPath) {
        this.imageUrl = imageUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.assetPath = assetPath;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getAssetPath() {
        return assetPath;
    }

    /** The full picture (the list shows it; a pick keeps it for the save). */
    public String getUrl() {
        return imageUrl;
    }
}
