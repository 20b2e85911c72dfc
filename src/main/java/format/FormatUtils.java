package format;

/**
 * Like, comment and follower counts as shown on posts, comments and profiles: below ten thousand
 * the number itself, from ten thousand on in units of 万 with one decimal; no count reads 0.
 */
public final class FormatUtils {
    private FormatUtils() {
    }

    public static String formatCount(Integer count) {
        if (count == null || count <= 0) {
            return "0";
        }
        if (count < 10000) {
            return String.valueOf(count);
        }
        return String.format(java.util.Locale.CHINA, "%.1f万", count / 10000f);
    }

    public static String formatLikeCount(Integer count) {
        return formatCount(count);
    }

    public static String formatCommentCount(Integer count) {
        return formatCount(count);
    }

    public static String formatNumber(Integer count) {
        return formatCount(count);
    }

    public static String formatLikeNumber(Integer count) {
        return formatCount(count);
    }

    public static String formatCommentNumber(Integer count) {
        return formatCount(count);
    }
}
