/*
 * Keeps an in-memory view of whom the signed-in user follows. loadFollowings requests the list on
 * an io thread and passes the result to ErrorConsumer.followingsLoaded. updateFollowings replaces
 * the followings and followers lists, posts true to followLiveData and marks each followed id true
 * in followStates. The isFollow lookups read followStates first. localSaveFollowState and
 * cacheFollowState write to it, and an unfollow also drops the user from followings.
 */
package app.cache;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiClientHolder;
import app.avatar2.AvatarPost;
import app.avatar2.AvatarUserFollow;
import app.avatar2.AvatarUserProfile;
import app.session.UserManager;

import iterators.ListWrapper;

import com.priderix.avatar.core.repo.provider.TaskResultConsumer;

import iterators.FilterIterator;

import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import callbacks.ErrorConsumer;

public class FollowManager {

    /*
     * 用户关注列表
     */
    public static List<AvatarUserProfile> followings = new ArrayList<>();

    /*
     * 用户粉丝列表
     */
    public static List<AvatarUserProfile> followers = new ArrayList<>();

    /*
     * 关注的用户id列表
     * key 为关注用户id
     * value 为当前用户是否关注该用户
     */
    public static Map<Long, Boolean> followStates = new HashMap<>();

    /**
     * 关注列表观察者的LiveData
     */
    public static MutableLiveData<Boolean> followLiveData = new MutableLiveData<>();

    /**
     * With no logged-in user, it returns without a request. Errors go through
     * TaskResultConsumer.IGNORE_ERROR_CHAIN and both subscribe consumers are empty, so only the
     * doOnSuccess handler acts on the result. The returned subscription is not kept, so the
     * request cannot be cancelled here.
     */
    public static void loadFollowings() {
        //未登录时不请求关注列表
        if (UserManager.getLoginUser() == null) {
            return;
        }
        //请求关注列表
        ApiClientHolder.getAvatarSecondService()
                .getFollowings(UserManager.getUserId())
                .subscribeOn(Schedulers.io())
                .doOnSuccess(ErrorConsumer.followingsLoaded)
                .doOnError(TaskResultConsumer.IGNORE_ERROR_CHAIN)
                .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
    }

    /**
     * 获取帖子内容中，用户的关注状态
     */
    public static Boolean isFollow(AvatarPost avatarPost) {
        //判断用户是否关注
        Boolean isFollowing = followStates.get(avatarPost.getUserId());
        // A stored state wins over the post's own follow flag, so a local follow or unfollow is
        // not overwritten by the flag carried in later post data.
        if (isFollowing != null) {
            // 日志文本（未输出）
            new StringBuilder("isFollow: 用户存在关注列表 用户id：").append(avatarPost.getUserId())
                    .append(" 是否关注：").append(isFollowing);
            return isFollowing;
        }
        //展示接口保存的用户关注状态
        isFollowing = avatarPost.getFollow();
        // The first post seen for a user seeds followStates with that post's flag. If the flag is
        // null, the stored null reads back as missing, so the next call seeds again.
        followStates.put(avatarPost.getUserId(), isFollowing);
        new StringBuilder()
                .append("isFollow: 用户不存在关注列表，使用接口数据并保存接口数据，用户id：")
                .append(avatarPost.getUserId()).append(" 是否关注：").append(isFollowing);
        return isFollowing;
    }

    /**
     * 获取用户的关注状态（按用户id）
     */
    public static Boolean isFollow(Long userId) {
        // Same lookup as isFollowUser, so an unknown id yields false rather than null.
        return isFollowUser(userId);
    }

    /**
     * 获取用户的关注状态
     */
    public static Boolean isFollowUser(Long authorId) {
        //判断用户是否关注
        Boolean isFollowing = followStates.get(authorId);
        if (isFollowing != null) {
            new StringBuilder()
                    .append("isFollow: 用户存在关注列表 用户id：").append(authorId)
                    .append(" 是否关注：").append(isFollowing);
            return isFollowing;
        }
        //用户不存在关注列表，默认为未关注
        new StringBuilder()
                .append("isFollow: 用户不存在关注列表，用户id：")
                .append(authorId).append(" 关注状态默认为：false");
        // Unknown ids report false, unlike isFollow(AvatarPost), which falls back to the post's
        // flag and can return null.
        return false;
    }

    /**
     * 保存使用内容中的用户关注状态
     */
    public static void localSaveFollowState(Long userId, Boolean isFollow) {
        //保存内存中对用户的关注状态
        new StringBuilder().append("localSaveFollowState: 用户id：").append(userId)
                .append(" 保存关注状态：").append(isFollow);
        // The state is stored before the list is touched. A null isFollow is stored, and then the
        // `== false` check below unboxes it and throws NullPointerException.
        followStates.put(userId, isFollow);
        //取消关注，则从关注列表中删除
        if (isFollow == false) {
            // A mode-0 FollowRemover is used only as a predicate here. Matching profiles are first
            // copied into a separate list and then removed with removeAll, so followings is not
            // changed while it is being iterated.
            ListWrapper wrapper = ListWrapper.of(followings);
            FollowRemover remover = new FollowRemover(userId, 0);
            Iterator iterator = new FilterIterator<>(wrapper.iterator, remover);
            ArrayList list = new ArrayList<>();
            while (iterator.hasNext()) {
                list.add(iterator.next());
            }
            followings.removeAll(list);
        }
    }

    /**
     * 保存使用内容中的用户关注状态
     */
    public static void cacheFollowState(AvatarPost avatarPost) {
        //保存内存中对用户的关注状态
        followStates.put(avatarPost.getUserId(), avatarPost.getFollow());
    }

    /**
     * 添加关注用户列表
     */
    public static void updateFollowings(AvatarUserFollow userFollow) {
        //记录用户关注列表
        FollowManager.followings = userFollow.getFollowings();
        //记录用户粉丝列表
        FollowManager.followers = userFollow.getFollowers();

        // postValue may be called off the main thread; observers receive true later on the main
        // thread.
        followLiveData.postValue(true);

        //遍历用户id，添加至内存
        for (AvatarUserProfile followings : FollowManager.followings) {
            new StringBuilder("setFollowings: 用户id：").append(followings.getUserId())
                    .append(" 是否关注：true");
            // Only ids in the new followings list are set to true. Entries for users who are no
            // longer followed keep whatever value they already had.
            FollowManager.followStates.put(followings.getUserId(), true);
        }
    }
}
