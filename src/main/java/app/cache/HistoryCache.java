/*
 * Static map of posts keyed by post id; hasItem reports whether a post with the same id is already
 * present.
 */
package app.cache;

import app.avatar2.AvatarPost;

import com.blankj.utilcode.util.GsonUtils;

import java.util.HashMap;
import java.util.Map;

public class HistoryCache {

    /*
     * 帖子 缓存
     * Key 帖子id  Value 帖子
     */
    public static Map<Long, AvatarPost> items = new HashMap<>();

    public static boolean hasItem(AvatarPost avatarPost) {
        AvatarPost cacheItem = items.get(avatarPost.getId());
        if (cacheItem != null) {
            // The JSON string is discarded; only presence decides the answer.
            GsonUtils.toJson(cacheItem);
            return true;
        }
        return false;
    }
}
