package app.edit;

/**
 * A text style of the avatar editor: type 0 is "no text", type 1 draws the text with the font
 * as an SVG in fillColor over backgroundColor. The preview of the style is the SVG asset.
 */
public class AvatarStyle {
    public final Integer id;
    public final int type;
    public final String style;
    public final String text;
    public final Integer backgroundColor;
    public final Integer textFlag;
    public final Integer strokeColor;
    public final Integer textColor;
    public final String fillColor;
    public final Integer textSize;
    public final String font;
    public final String svgAsset;

    public AvatarStyle(Integer id, int type, String style, String text, Integer backgroundColor, Integer textFlag,
            Integer strokeColor, Integer textColor, String fillColor, Integer textSize, String font, String svgAsset) {
        this.id = id;
        this.type = type;
        this.style = style;
        this.text = text;
        this.backgroundColor = backgroundColor;
        this.textFlag = textFlag;
        this.strokeColor = strokeColor;
        this.textColor = textColor;
        this.fillColor = fillColor;
        this.textSize = textSize;
        this.font = font;
        this.svgAsset = svgAsset;
    }

    public Integer getId() {
        return id;
    }

    public Integer getStyleId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getStyle() {
        return style;
    }

    public String getText() {
        return text;
    }

    public String getDisplayText() {
        return text;
    }

    /** 0 (transparent) when the style has no background. */
    public int getBackgroundColor() {
        return backgroundColor == null ? 0 : backgroundColor;
    }

    /** Non-zero when the text input starts shown for this style; 0 when the style gives none. */
    public Integer getTextFlag() {
        return textFlag == null ? 0 : textFlag;
    }

    public String getFillColor() {
        return fillColor;
    }

    /** The font file the text is drawn with. */
    public String getTemplate() {
        return font;
    }

    public String getSvgAsset() {
        return svgAsset;
    }
}
