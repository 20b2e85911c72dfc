/*
 * Delivers RxJava results for the profile screen into a MineViewModel, and type chooses one of
 * seventeen handlers. Most come in pairs: one case takes a request's success value and the next
 * takes its Throwable, and both write to the same state field with setSuccess or setError. Each
 * error case replaces the received Throwable with a new one, so no cause reaches observers. Type
 * 15 and the default case hold only the errors for isFollowed and isVip, whose successes come from
 * MineActionCallback.
 */
package app.avatar.callbacks2;

import app.cache.FollowManager;

import com.blankj.utilcode.util.GsonUtils;
import com.priderix.avatar.viewmodel.MineViewModel;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Objects;

import app.avatar2.AvatarUserFollow;
import app.avatar2.AvatarUserProfile;
import app.session.UserManager;

public final class MineCallback implements Consumer {
    // Selects which of the callbacks below this instance runs
    public final int type;
    public final MineViewModel viewModel;

    public MineCallback(MineViewModel mineViewModel, int type) {
        this.type = type;
        this.viewModel = mineViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // A type outside 0 to 15 always reaches the default error handler, so a success value
        // passed with such a type fails the Throwable cast.
        switch (this.type) {
            case 0:
                MineViewModel mineViewModel = this.viewModel;
                AvatarUserFollow avatarUserFollow = (AvatarUserFollow) obj;
                // The follow data is published first and then passed to FollowManager to update
                // the stored followings.
                mineViewModel.userInfo.setSuccess(avatarUserFollow);
                FollowManager.updateFollowings(avatarUserFollow);
                return;
            case 1:
                MineViewModel mineViewModel2 = this.viewModel;
                Throwable th = (Throwable) obj;
                mineViewModel2.userInfo.setError(new Throwable());
                return;
            case 2:
                MineViewModel mineViewModel3 = this.viewModel;
                Throwable th3 = (Throwable) obj;
                // nickName only receives an error here; no case in this class sets it on success.
                mineViewModel3.nickName.setError(new Throwable());
                return;
            case 3:
                MineViewModel mineViewModel4 = this.viewModel;
                AvatarUserProfile avatarUserProfile = (AvatarUserProfile) obj;
                Objects.requireNonNull(mineViewModel4);
                // Types 3 and 11 both store the received profile through UserManager but signal
                // different fields: isLoggedIn here and isNotified in type 11.
                UserManager.updateUserInfo(avatarUserProfile);
                mineViewModel4.isLoggedIn.setSuccess(Boolean.TRUE);
                return;
            case 4:
                MineViewModel mineViewModel5 = this.viewModel;
                Throwable th5 = (Throwable) obj;
                mineViewModel5.isLoggedIn.setError(new Throwable());
                return;
            case 5:
                MineViewModel mineViewModel6 = this.viewModel;
                List list = (List) obj;
                // A successful page of followers advances visitorsPage by one; the matching error
                // case leaves the counter unchanged.
                mineViewModel6.followers.setSuccess(list);
                mineViewModel6.visitorsPage++;
                return;
            case 6:
                MineViewModel mineViewModel7 = this.viewModel;
                Throwable th7 = (Throwable) obj;
                mineViewModel7.followers.setError(new Throwable());
                return;
            case 7:
                MineViewModel mineViewModel8 = this.viewModel;
                List list2 = (List) obj;
                Objects.requireNonNull(mineViewModel8);
                GsonUtils.toJson(list2);
                // Likewise, a page of following advances followersPage, and the counters are
                // touched only on success.
                mineViewModel8.following.setSuccess(list2);
                mineViewModel8.followersPage++;
                return;
            case 8:
                MineViewModel mineViewModel9 = this.viewModel;
                Throwable th9 = (Throwable) obj;
                mineViewModel9.following.setError(new Throwable());
                return;
            case 9:
                MineViewModel mineViewModel10 = this.viewModel;
                Boolean bool = (Boolean) obj;
                // The received Boolean is ignored, and success carries no user id.
                mineViewModel10.isFavorite.setSuccess(null);
                return;
            case 10:
                MineViewModel mineViewModel11 = this.viewModel;
                Throwable th11 = (Throwable) obj;
                mineViewModel11.isFavorite.setError(new Throwable());
                return;
            case 11:
                MineViewModel mineViewModel12 = this.viewModel;
                AvatarUserProfile avatarUserProfile2 = (AvatarUserProfile) obj;
                Objects.requireNonNull(mineViewModel12);
                Objects.toString(avatarUserProfile2);
                UserManager.updateUserInfo(avatarUserProfile2);
                // isNotified reports TRUE only after the profile has been stored.
                mineViewModel12.isNotified.setSuccess(Boolean.TRUE);
                return;
            case 12:
                MineViewModel mineViewModel13 = this.viewModel;
                Throwable th13 = (Throwable) obj;
                mineViewModel13.isNotified.setError(new Throwable());
                return;
            case 13:
                MineViewModel mineViewModel14 = this.viewModel;
                Boolean bool2 = (Boolean) obj;
                // As in case 9, the received Boolean is ignored, and success carries no id.
                mineViewModel14.isBlocked.setSuccess(null);
                return;
            case 14:
                MineViewModel mineViewModel15 = this.viewModel;
                Throwable th15 = (Throwable) obj;
                mineViewModel15.isBlocked.setError(new Throwable());
                return;
            case 15:
                MineViewModel mineViewModel16 = this.viewModel;
                Throwable th17 = (Throwable) obj;
                mineViewModel16.isFollowed.setError(new Throwable());
                return;
            default:
                MineViewModel mineViewModel17 = this.viewModel;
                Throwable th19 = (Throwable) obj;
                // Every type not listed above, including negative values, lands here and treats
                // the value as a Throwable.
                mineViewModel17.isVip.setError(new Throwable());
                return;
        }
    }
}
