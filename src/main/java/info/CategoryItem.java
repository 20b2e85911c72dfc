package info;

/**
 * A converter of the text-converter screen: its category id (2000 to 2004, read by
 * FontConverterDetailActivity), name, a decorated sample and its icon.
 */
public class CategoryItem {

    private final int categoryId;
    private final String name;
    private final String description;
    private final int iconRes;

    public CategoryItem(int categoryId, String name, String description, int iconRes) {
        this.categoryId = categoryId;
        this.name = name;
        this.description = description;
        this.iconRes = iconRes;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public int getIconRes() {
        return iconRes;
    }
}
