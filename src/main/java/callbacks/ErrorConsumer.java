package callbacks;

import app.avatar2.AvatarUserFollow;
import app.cache.FollowManager;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Result consumers of FollowManager's requests. followingsLoaded records each followings reply in
 * FollowManager.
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
