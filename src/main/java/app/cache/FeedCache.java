/*
 * Holds process-wide static feed state: the active feed type, a post map keyed by post id, an
 * image list, a last id, the current image, and a counter that throttles refreshes together with
 * AdTimeGate.
 */
package app.cache;

import ads.splash.AdTimeGate;
import app.avatar2.AvatarImage;
import app.avatar2.AvatarPost;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedCache {

    /**
     * 当前的类型
     */
    public static FeedType feedType = FeedType.RECOMMEND;
    public enum FeedType {
        POST,
        WALLPAPER,
        RECOMMEND,
        CATEGORY,
        COLLECTION
    }


    /*
     * 帖子 缓存
     * Key 帖子id  Value 帖子
     */
    public static final Map<Long, AvatarPost> itemMap = new HashMap<>();
    /**
     * Posts are keyed by id, so caching a post whose id is already present replaces the earlier
     * entry.
     */
    public static void cacheItem(AvatarPost avatarPost) {
        itemMap.put(avatarPost.getId(), avatarPost);
    }

    public static List<AvatarImage> items = new ArrayList<>();

    public static Long lastId = 0L;


    /**
     * 当前图片
     */
    public static AvatarImage current  = null;

    /**
     * 计数器
     */
    public static int counter = 0;
    /**
     * 计数达到5次且 AdTimeGate 判定通过时返回 true 并重置计数，否则计数加一
     */
    public static boolean shouldRefresh() {
        // Starting from 0, the first five calls return false and leave counter at 5; the sixth
        // returns true and resets counter to 0 only if isAdTimeOver() is true. While the gate
        // stays closed, counter keeps climbing past 5.
        if (counter < 5 || !AdTimeGate.isAdTimeOver()) {
            counter++;
            return false;
        }
        counter = 0;
        return true;
    }
}
