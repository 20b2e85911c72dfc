package callbacks;

import java.util.List;

import app.avatar2.AvatarUserFollow;
import app.cache.FollowManager;

import io.reactivex.functions.Consumer;

/**
 * Consumers of the follow requests. followingsLoaded stores the fetched followings and followers
 * of each record the server sends.
 */
public final class ErrorConsumer implements Consumer<List<AvatarUserFollow>> {
    public static final ErrorConsumer followingsLoaded = new ErrorConsumer();

    @Override
    public void accept(List<AvatarUserFollow> follows) {
        for (AvatarUserFollow follow : follows) {
            FollowManager.updateFollowings(follow);
        }
    }
}
