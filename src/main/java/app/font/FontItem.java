package app.font;

/**
 * A font of the text-icon screen: the font's display file name, the file name the server knows
 * it by, and its preview image.
 */
public class FontItem {

    private final String name;
    private final String fileName;
    private final int image;

    public FontItem(String name, String fileName, int image) {
        this.name = name;
        this.fileName = fileName;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public String getFileName() {
        return fileName;
    }

    public int getImage() {
        return image;
    }
}
