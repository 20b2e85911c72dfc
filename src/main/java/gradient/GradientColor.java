/*
 * Holds a gradient's start and end colour strings, readable both as public final fields and
 * through getters.
 */
package gradient;

/**
 * A two-colour gradient, each colour in #RRGGBB form.
 */
public class GradientColor {
    public final String startColor;
    public final String endColor;

    public GradientColor(String startColor, String endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public String getStartColor() {
        return startColor;
    }

    public String getEndColor() {
        return endColor;
    }
}
