/*
 * Keeps one post per author: entries are keyed by user id, so a later post by the same user
 * replaces the earlier one.
 */
package app.cache;

import app.avatar2.AvatarPost;

import com.blankj.utilcode.util.GsonUtils;

import java.util.HashMap;
import java.util.Map;

public class ItemStore {

    /*
     * 帖子 缓存
     * Key 用户id  Value 帖子
     */
    public static Map<Long, AvatarPost> items = new HashMap<>();

    public static void store(AvatarPost item) {
        GsonUtils.toJson(item);
        items.put(item.getUserId(), item);
    }
}
