package app.share;

/**
 * Length of a text in characters as the user sees them: a character outside the basic plane
 * (an emoji, for example) counts once.
 */
public final class TextLengthUtils {
    private TextLengthUtils() {
    }

    public static int countLength(CharSequence text) {
        if (text == null) {
            return 0;
        }
        return Character.codePointCount(text, 0, text.length());
    }

    public static int getLength(String text) {
        return countLength(text);
    }
}
