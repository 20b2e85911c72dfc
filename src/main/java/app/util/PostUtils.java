package app.util;

import app.avatar2.AvatarPost;
import app.cache.HistoryCache;

/**
 * Checks on the posts of the plaza feeds.
 */
public final class PostUtils {

    private PostUtils() {
    }

    /**
     * True for a post already shown, that is one whose id the history cache holds.
     */
    public static boolean matches(AvatarPost post) {
        return HistoryCache.hasItem(post);
    }
}
