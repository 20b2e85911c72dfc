package info;

/**
 * One style of a text converter: the converter's category (2000 to 2004) and style id that
 * TextDecorator.decorate takes, and the sample text shown for it. The nested classes are the
 * conversion rules TextDecorator reads: letter and digit mappings of a style, and the digit
 * mapping of a number style.
 */
public class CipherConfig {

    private final int categoryId;
    private final int styleId;
    private final String text;

    public CipherConfig(int categoryId, int styleId, String text) {
        this.categoryId = categoryId;
        this.styleId = styleId;
        this.text = text;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public Integer getStyleId() {
        return styleId;
    }

    public String getText() {
        return text;
    }

    public String getDisplayText() {
        return text;
    }

    /** The first decorate argument: the converter's category. */
    public int getStartIndex() {
        return categoryId;
    }

    /** The second decorate argument: the style. */
    public int getEndIndex() {
        return styleId;
    }

    /** Upper-case, lower-case and digit replacements of a letter style, "|" or "," separated. */
    public static class ConvertStyle {
        private int styleId;
        private String upperMapping;
        private String lowerMapping;
        private String digitMapping;

        public ConvertStyle(int styleId, String upperMapping, String lowerMapping, String digitMapping) {
            this.styleId = styleId;
            this.upperMapping = upperMapping;
            this.lowerMapping = lowerMapping;
            this.digitMapping = digitMapping;
        }

        public int getStyleId() {
            return styleId;
        }

        public String upperMapping() {
            return upperMapping;
        }

        public String lowerMapping() {
            return lowerMapping;
        }

        public String digitMapping() {
            return digitMapping;
        }
    }

    /** The digit replacements of a number style, with its name. */
    public static class ConvertCategory {
        private int id;
        private String name;
        private String digitMapping;

        public ConvertCategory(int id, String name, String digitMapping) {
            this.id = id;
            this.name = name;
            this.digitMapping = digitMapping;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String digitMapping() {
            return digitMapping;
        }
    }
}
