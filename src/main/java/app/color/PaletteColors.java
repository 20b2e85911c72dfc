/*
 * Two 18-color hex palettes with the same entries, except that black and white swap the first two
 * places.
 */
package app.color;

import java.util.Arrays;
import java.util.List;

public class PaletteColors {
    /**
     * Arrays.asList gives a fixed-size list: set works, but add or remove throws
     * UnsupportedOperationException.
     */
    public static final List<String> hexColorsBlackFirst = Arrays.asList("#000000", "#FFFFFF",
            "#EB8A87", "#DA704C", "#ECB763", "#FFF376", "#BAD274", "#90BF73", "#5EAD72", "#58B2B0",
            "#4CB5E9", "#5889C4", "#5B70B0", "#5C549B", "#815B9C", "#A1639E", "#D871A1", "#D9707A");
    public static final List<String> hexColorsWhiteFirst = Arrays.asList("#FFFFFF", "#000000",
            "#EB8A87", "#DA704C", "#ECB763", "#FFF376", "#BAD274", "#90BF73", "#5EAD72", "#58B2B0",
            "#4CB5E9", "#5889C4", "#5B70B0", "#5C549B", "#815B9C", "#A1639E", "#D871A1", "#D9707A");
}
