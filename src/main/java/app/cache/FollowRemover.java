/*
 * Carries a user id and a mode and serves two roles. As an ItemFilter it matches profiles with
 * that id. As a Single source it calls the follow or unfollow endpoint for that id and emits TRUE.
 */
package app.cache;

import app.api.ApiClientHolder;
import app.avatar2.AvatarUserProfile;
import app.history.SocialApi;
import app.session.UserManager;

import app.function.ItemFilter;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.IOException;

public final class FollowRemover implements ItemFilter, SingleOnSubscribe {
    public final int mode;
    public final Long userId;

    public FollowRemover(Long userId, int i) {
        this.mode = i;
        this.userId = userId;
    }

    @Override
    public final boolean test(Object obj) {
        Long targetId = this.userId;
        // Compares with equals on the profile's id, so a null profile id throws, and a
        // non-AvatarUserProfile argument throws ClassCastException.
        return ((AvatarUserProfile) obj).getUserId().equals(targetId);
    }

    @Override // io.reactivex.SingleOnSubscribe
    public final void subscribe(SingleEmitter singleEmitter) throws IOException {
        // Mode 1 follows through SocialApi. Any other mode, including the 0 that FollowManager
        // passes, unfollows through the service and blocks on execute(). An IOException ends the
        // Single with an error instead of TRUE.
        switch (this.mode) {
            case 1:
                Long followId = this.userId;
                SocialApi.followUser(followId);
                singleEmitter.onSuccess(Boolean.TRUE);
                return;
            default:
                Long targetId = this.userId;
                ApiClientHolder.getAvatarSecondService().unfollowUser(UserManager.getUserId(), targetId).execute();
                singleEmitter.onSuccess(Boolean.TRUE);
                return;
        }
    }
}
