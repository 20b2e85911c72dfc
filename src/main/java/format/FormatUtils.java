package format;

import java.util.Locale;

/**
 * Short display texts for like and comment counts: below ten thousand the number itself, from
 * there on in units of ten thousand with one decimal ("1.2w"). A missing count shows as 0.
 */
public final class FormatUtils {

    private FormatUtils() {
    }

    public static String formatCount(Number count) {
        long value = count == null ? 0L : count.longValue();
        if (value < 10000L) {
            return String.valueOf(value);
        }
        return String.format(Locale.ENGLISH, "%.1fw", value / 10000.0);
    }

    public static String formatLikeCount(Number count) {
        return formatCount(count);
    }

    public static String formatCommentCount(Number count) {
        return formatCount(count);
    }

    public static String formatLikeNumber(Number count) {
        return formatCount(count);
    }

    public static String formatCommentNumber(Number count) {
        return formatCount(count);
    }
}
