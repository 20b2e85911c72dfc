package app.edit;

import java.util.Objects;

/**
 * A text style of the avatar editor: type 0 is "no text", type 1 a styled text drawn from an SVG
 * asset, with its colours, size and font file.
 */
public class AvatarStyle {

    private final Integer id;
    private final Integer type;
    private final String style;
    private final String text;
    private final Integer textFlag;
    private final Integer strokeColor;
    private final Integer shadowColor;
    private final Integer backgroundColor;
    private final String fillColor;
    private final Integer textSize;
    private final String template;
    private final String svgAsset;

    public AvatarStyle(Integer id, Integer type, String style, String text, Integer textFlag,
            Integer strokeColor, Integer shadowColor, Integer backgroundColor, String fillColor,
            Integer textSize, String template, String svgAsset) {
        this.id = id;
        this.type = type;
        this.style = style;
        this.text = text;
        this.textFlag = textFlag;
        this.strokeColor = strokeColor;
        this.shadowColor = shadowColor;
        this.backgroundColor = backgroundColor;
        this.fillColor = fillColor;
        this.textSize = textSize;
        this.template = template;
        this.svgAsset = svgAsset;
    }

    public Integer getId() {
        return id;
    }

    public int getType() {
        return type == null ? 0 : type;
    }

    public Integer getStyleId() {
        return id;
    }

    public String getStyle() {
        return style;
    }

    public String getText() {
        return text;
    }

    /** The text shown in the editor's input while no name is entered. */
    public String getDisplayText() {
        return text;
    }

    public Integer getTextFlag() {
        return textFlag;
    }

    public Integer getStrokeColor() {
        return strokeColor;
    }

    public Integer getShadowColor() {
        return shadowColor;
    }

    public int getBackgroundColor() {
        return backgroundColor == null ? 0 : backgroundColor;
    }

    public String getFillColor() {
        return fillColor;
    }

    public Integer getTextSize() {
        return textSize;
    }

    /** The font file the text is drawn with. */
    public String getTemplate() {
        return template;
    }

    public String getSvgAsset() {
        return svgAsset;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AvatarStyle)) {
            return false;
        }
        AvatarStyle other = (AvatarStyle) o;
        return Objects.equals(id, other.id) && Objects.equals(type, other.type)
                && Objects.equals(text, other.text) && Objects.equals(template, other.template)
                && Objects.equals(svgAsset, other.svgAsset);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, type, text, template, svgAsset);
    }
}
