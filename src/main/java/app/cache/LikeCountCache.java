/*
 * Returns the count stored for the post id, otherwise the post's comment count, or 0 when that is
 * null; nothing in this class fills the map.
 */
package app.cache;

import app.avatar2.AvatarPost;

import java.util.HashMap;
import java.util.Map;

public class LikeCountCache {

    public static Map<Long, Integer> likeCounts = new HashMap<>();

    public static int getLikeCount(AvatarPost item) {
        Integer count = likeCounts.get(item.getId());
        if (count != null) {
            return count;
        }
        return item.getNumberComment() == null ? 0 : item.getNumberComment();
    }
}
