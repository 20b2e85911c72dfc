package PackageInfos;

/**
 * One product of the family list: name, description, package name to open, and its art (icon,
 * banner, two guide pictures with their width-to-height ratio).
 */
public class PackageNameProvider {
    public String name;
    public String description;
    public String packageName;
    public int iconRes;
    public int bannerRes;
    public int firstImageRes;
    public int secondImageRes;
    public float imageRatio;

    public PackageNameProvider(String name, String description, String packageName, int iconRes, int bannerRes,
            int firstImageRes, int secondImageRes, float imageRatio) {
        this.name = name;
        this.description = description;
        this.packageName = packageName;
        this.iconRes = iconRes;
        this.bannerRes = bannerRes;
        this.firstImageRes = firstImageRes;
        this.secondImageRes = secondImageRes;
        this.imageRatio = imageRatio;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getIconRes() {
        return iconRes;
    }
}
