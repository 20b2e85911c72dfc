/*
 * Reconciles incoming post data with a cached copy per post id. Whenever a cached copy exists, the
 * like flag comes from it, while the like count uses whichever of the cached and incoming values
 * is larger.
 */
package app.cache;

import app.avatar2.AvatarPost;

import java.util.HashMap;
import java.util.Map;

/**
 * 点赞 全局缓存
 */
public class LikeCache {

    public static Map<Long, AvatarPost> likes = new HashMap<>();

    public static Boolean isLiked(AvatarPost item) {
        AvatarPost cacheItem = likes.get(item.getId());
        if (cacheItem != null) {
            // The cached flag wins even when the incoming post differs. Within this class, only
            // getLikeNumber stores entries, and it replaces the whole post.
            return cacheItem.getLike();
        }
        return item.getLike();
    }

    /**
     * 返回点赞数：接口点赞数大于本地时使用接口数据并更新缓存，否则使用本地数据；
     * 本地无缓存时使用接口数据并保存
     */
    public static Integer getLikeNumber(AvatarPost item) {
        AvatarPost cacheItem = likes.get(item.getId());
        if (cacheItem != null) {
            // A missing server count keeps the cached one, since the comparison unboxes both. With server 12 and
            // cached 10, 12 is cached and returned. With server 8 and cached 10, 10 is returned.
            if (item.getNumberLike() != null && item.getNumberLike() > cacheItem.getNumberLike()) {
                new StringBuilder("numberLike: 接口点赞数").append(item.getNumberLike())
                        .append(" > 本地点赞数").append(cacheItem.getNumberLike())
                        .append(" 使用接口点赞数").append(item.getNumberLike());
                likes.put(item.getId(), item);
                return item.getNumberLike();
            }
            new StringBuilder("numberLike 本地有点赞数，使用本地数据: ")
                    .append(cacheItem.getId()).append(" ").append(cacheItem.getNumberLike());
            return cacheItem.getNumberLike();
        }
        // With no cached copy and no server count, 0 is returned and nothing is stored, so a later
        // call that carries a count will cache it.
        if (item.getNumberLike() == null) {
            return 0;
        }
        new StringBuilder("numberLike: 使用接口点赞数 ").append(item.getNumberLike());
        // The whole post is stored, so its like flag is what isLiked returns for this id from now
        // on.
        likes.put(item.getId(), item);
        return item.getNumberLike();
    }

}
