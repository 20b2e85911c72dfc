package com.priderix.avatar.viewmodel;

import app.session.UserManager;

import app.api.ApiClientHolder;

import com.priderix.avatar.core.base.BaseViewModel;
import com.priderix.avatar.feature.base.livedata.SingleStateLiveData;

import app.cache.FollowManager;
import app.cache.FollowRemover;

import app.avatar.callbacks2.MineCallback;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import app.avatar2.AvatarUserFollow;
import app.avatar2.AvatarPost;

import app.avatar.callback2.CallbackHandler;

/**
 * Loads the signed-in user's profile, stats, followers, visitors and unread count. Results are
 * posted into the state LiveData fields.
 */
public class MineViewModel extends BaseViewModel {
    public SingleStateLiveData<AvatarUserFollow> userInfo = new SingleStateLiveData<>();
    public SingleStateLiveData<String> nickName = new SingleStateLiveData<>();
    public SingleStateLiveData<Boolean> isLoggedIn = new SingleStateLiveData<>();
    public SingleStateLiveData<List<AvatarPost>> followers = new SingleStateLiveData<>();
    public SingleStateLiveData<List<AvatarPost>> following = new SingleStateLiveData<>();
    public SingleStateLiveData<Boolean> isFollowed = new SingleStateLiveData<>();
    public SingleStateLiveData<Long> isBlocked = new SingleStateLiveData<>();
    public SingleStateLiveData<Long> isFavorite = new SingleStateLiveData<>();
    public SingleStateLiveData<Boolean> isVip = new SingleStateLiveData<>();
    public SingleStateLiveData<Boolean> isNotified = new SingleStateLiveData<>();
    /**
     * Pages start at 1.
     */
    public int followersPage = 1;
    public int visitorsPage = 1;

    public void loadUserProfile(Long userId) {
        // Does nothing when no user is signed in. The same check guards every loader except
        // loadUnread.
        if (UserManager.getLoginUser() == null) {
            return;
        }
        // Each chain hands its result to MineCallback on the main thread, where LiveData is set.
        Disposable disposable = Single.create(new FollowRemover(userId, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MineCallback(this, 9),
                        new MineCallback(this, 10));
        addDisposable(disposable);
    }

    public void loadUserStats(Long userId) {
        if (UserManager.getLoginUser() == null) {
            return;
        }
        Disposable disposable = Single.create(new FollowRemover(userId, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MineCallback(this, 13),
                        new MineCallback(this, 14));
        addDisposable(disposable);
    }

    public void loadFollowers(boolean refresh) {
        if (UserManager.getLoginUser() == null) {
            return;
        }
        // When refresh is false the page resets to 1. When it is true, the current followersPage
        // is kept.
        if (!refresh) {
            this.followersPage = 1;
        }
        Disposable disposable = ApiClientHolder.getAvatarSecondService()
                .getFollowers(UserManager.getUserId(), this.followersPage)
                .retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MineCallback(this, 7),
                        new MineCallback(this, 8));
        addDisposable(disposable);
    }

    public void loadVisitors(boolean refresh) {
        if (UserManager.getLoginUser() == null) {
            return;
        }
        // Same reset rule as loadFollowers, applied to visitorsPage.
        if (!refresh) {
            this.visitorsPage = 1;
        }
        Disposable disposable = Single.create(new CallbackHandler(this))
                .retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MineCallback(this, 5),
                        new MineCallback(this, 6));
        addDisposable(disposable);
    }

    /**
     * Unlike the other loaders, this runs without checking for a signed-in user.
     */
    public void loadUnread() {
        Disposable disposable = ApiClientHolder.getAvatarSecondService()
                .getUnreadCount(UserManager.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MineCallback(this, 0),
                        new MineCallback(this, 1));
        addDisposable(disposable);
    }

    public void loadLikes(boolean refresh) {
        if (UserManager.getLoginUser() == null) {
            return;
        }
        if (!refresh) {
            this.followersPage = 1;
        }
        Disposable disposable = ApiClientHolder.getAvatarSecondService()
                .getLikedPosts(UserManager.getUserId(), this.followersPage)
                .retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MineCallback(this, 7),
                        new MineCallback(this, 8));
        addDisposable(disposable);
    }

    public void loadMinePosts(boolean refresh) {
        if (UserManager.getLoginUser() == null) {
            return;
        }
        if (!refresh) {
            this.visitorsPage = 1;
        }
        Disposable disposable = Single.fromCallable(() -> ApiClientHolder.getAvatarSecondService()
                        .getPostList(UserManager.getUserId(), UserManager.getUserId(), this.visitorsPage).execute().body())
                .retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MineCallback(this, 5),
                        new MineCallback(this, 6));
        addDisposable(disposable);
    }

    /** Runs the request on an io thread and puts its outcome into result: on success, the id it was sent for. */
    private void send(io.reactivex.functions.Action request, SingleStateLiveData<Long> result, Long id) {
        addDisposable(io.reactivex.Completable.fromAction(request).subscribeOn(Schedulers.io())
                .subscribe(() -> result.postSuccess(id), result::postError));
    }

    public void unfollow(Long userId) {
        send(() -> ApiClientHolder.getAvatarSecondService().unfollowUser(UserManager.getUserId(), userId).execute(), isFavorite, userId);
    }

    public void followUser(Long userId) {
        send(() -> ApiClientHolder.getAvatarSecondService().followUser(UserManager.getUserId(), userId).execute(), isFavorite, userId);
    }

    /** Follows the post's author, or unfollows one already followed (the result observer flips the state). */
    public void followPost(Long userId) {
        if (Boolean.TRUE.equals(FollowManager.isFollowUser(userId))) {
            unfollow(userId);
        } else {
            followUser(userId);
        }
    }

    public void likePost(Long postId) {
        send(() -> ApiClientHolder.getAvatarSecondService().likePost(UserManager.getUserId(), postId).execute(), isBlocked, postId);
    }

    public void toggleLike(Long postId) {
        likePost(postId);
    }
}
