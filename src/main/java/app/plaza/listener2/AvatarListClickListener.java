/*
 * Click handling for the avatar image list screen, where each instance's caseId picks the action
 * for the view it is attached to. The actions navigate up, open a more-operations dialog for the
 * image at currentPosition, open the poster's home page, follow the poster, like the post, open
 * post details, or toggle the loading flag. Cases 2 to 5 first call ensureLoggedIn and then read
 * the current post from the view model's image list state, and they do nothing when either step
 * comes up empty. The home-page action refuses the signed-in user's own page and shows a toast
 * instead.
 */
package app.plaza.listener2;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.blankj.utilcode.util.ToastUtils;
import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.base.livedata.StateData;
import com.priderix.avatar.feature.plaza.ui.fragment.AvatarImageListFragment;
import com.priderix.avatar.feature.plaza.viewmodel.PostViewModel;

import app.ad.AdHolder;
import app.avatar2.AvatarImage;
import app.avatar2.AvatarPost;
import app.cache.ItemStore;
import app.session.UserManager;

import kotlin.jvm.internal.Intrinsics;

public final class AvatarListClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. onClick never looks at the clicked view, so this value alone decides
     * the action.
     */
    public final int caseId;
    public final AvatarImageListFragment fragment;

    public AvatarListClickListener(AvatarImageListFragment avatarImageListFragment, int i) {
        this.caseId = i;
        this.fragment = avatarImageListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                AvatarImageListFragment avatarImageListFragment2 = this.fragment;
                int i3 = AvatarImageListFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(avatarImageListFragment2, "this$0");
                NavHostFragment.findNavController(avatarImageListFragment2).navigateUp();
                return;
            case 1:
                AvatarImageListFragment avatarImageListFragment = this.fragment;
                int i2 = AvatarImageListFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(avatarImageListFragment, "this$0");
                // Bounds check before getItem: with 3 items only positions 0 to 2 pass, so a stale
                // or negative position does nothing.
                if (avatarImageListFragment.currentPosition < avatarImageListFragment.getPostImageAdapter().getData().size() && avatarImageListFragment.currentPosition >= 0) {
                    // Adapter items are AdHolder wrappers; one whose getItem returns null opens no
                    // dialog.
                    AvatarImage avatarImage = ((AdHolder) avatarImageListFragment.getPostImageAdapter().getItem(avatarImageListFragment.currentPosition)).getItem();
                    if (avatarImage != null) {
                        avatarImageListFragment.showMoreOperatingDialog(avatarImage);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                AvatarImageListFragment avatarImageListFragment3 = this.fragment;
                int i4 = AvatarImageListFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(avatarImageListFragment3, "this$0");
                // ensureLoggedIn gates each post action; when it returns false the click ends
                // here.
                if (avatarImageListFragment3.ensureLoggedIn()) {
                    StateData stateData = (StateData) avatarImageListFragment3.getAvatarImageListViewModel().getImageListState().getValue();
                    // Before the list has loaded, the state or its data may be null, and either
                    // case ends the click silently.
                    AvatarPost avatarPost = stateData != null ? (AvatarPost) stateData.data : null;
                    if (avatarPost != null) {
                        // Matching ids mean the post is the user's own, so a toast replaces
                        // navigation; a null current user id never equals a non-null poster id.
                        if (Intrinsics.areEqual(avatarPost.getUserId(), UserManager.getUserId())) {
                            ToastUtils.showShort(R.string.toast_to_other_home_page_fail);
                            return;
                        }
                        // A post with a null user id throws here, before any navigation.
                        Number userId = avatarPost.getUserId();
                        Intrinsics.checkNotNullExpressionValue(userId, "currentAvatarPost.userId");
                        ActionAvatarImageListToOthersHomePage actionAvatarImageListToOthersHomePage = new ActionAvatarImageListToOthersHomePage(userId.longValue());
                        NavHostFragment.findNavController(avatarImageListFragment3).navigate(actionAvatarImageListToOthersHomePage);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                AvatarImageListFragment avatarImageListFragment4 = this.fragment;
                int i5 = AvatarImageListFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(avatarImageListFragment4, "this$0");
                if (avatarImageListFragment4.ensureLoggedIn()) {
                    StateData stateData2 = (StateData) avatarImageListFragment4.getAvatarImageListViewModel().getImageListState().getValue();
                    AvatarPost avatarPost2 = stateData2 != null ? (AvatarPost) stateData2.data : null;
                    if (avatarPost2 != null) {
                        PostViewModel postViewModel = avatarImageListFragment4.getPostViewModel();
                        Number userId2 = avatarPost2.getUserId();
                        Intrinsics.checkNotNullExpressionValue(userId2, "currentAvatarPost.userId");
                        // The follow request goes through PostViewModel; this listener shows no
                        // result for it.
                        postViewModel.followUser(userId2.longValue());
                        return;
                    }
                    return;
                }
                return;
            case 4:
                AvatarImageListFragment avatarImageListFragment5 = this.fragment;
                int i6 = AvatarImageListFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(avatarImageListFragment5, "this$0");
                if (avatarImageListFragment5.ensureLoggedIn()) {
                    StateData stateData3 = (StateData) avatarImageListFragment5.getAvatarImageListViewModel().getImageListState().getValue();
                    AvatarPost avatarPost3 = stateData3 != null ? (AvatarPost) stateData3.data : null;
                    if (avatarPost3 != null) {
                        PostViewModel postViewModel2 = avatarImageListFragment5.getPostViewModel();
                        Number id = avatarPost3.getId();
                        Intrinsics.checkNotNullExpressionValue(id, "currentAvatarPost.id");
                        // Likes use the post id, while the follow and home-page actions use the
                        // poster's user id.
                        postViewModel2.likePost(id.longValue());
                        return;
                    }
                    return;
                }
                return;
            case 5:
                AvatarImageListFragment avatarImageListFragment6 = this.fragment;
                int i7 = AvatarImageListFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(avatarImageListFragment6, "this$0");
                if (avatarImageListFragment6.ensureLoggedIn()) {
                    StateData stateData4 = (StateData) avatarImageListFragment6.getAvatarImageListViewModel().getImageListState().getValue();
                    AvatarPost avatarPost4 = stateData4 != null ? (AvatarPost) stateData4.data : null;
                    if (avatarPost4 != null) {
                        // The post is put in ItemStore before navigating, and the details action
                        // carries only the poster's user id, not the post id.
                        ItemStore.store(avatarPost4);
                        Number userId3 = avatarPost4.getUserId();
                        Intrinsics.checkNotNullExpressionValue(userId3, "currentAvatarPost.userId");
                        ActionAvatarImageListToPostDetails actionAvatarImageListToPostDetails = new ActionAvatarImageListToPostDetails(userId3.longValue());
                        NavHostFragment.findNavController(avatarImageListFragment6).navigate(actionAvatarImageListToPostDetails);
                        return;
                    }
                    return;
                }
                return;
            default:
                AvatarImageListFragment avatarImageListFragment7 = this.fragment;
                int i8 = AvatarImageListFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(avatarImageListFragment7, "this$0");
                // Each click flips isFirstLoad and copies the new value into isLoading, so true
                // becomes false and loading is set to false; the next click sets both back to
                // true.
                boolean z = !avatarImageListFragment7.isFirstLoad;
                avatarImageListFragment7.isFirstLoad = z;
                avatarImageListFragment7.getAvatarImageListViewModel().isLoading().setValue(Boolean.valueOf(z));
                return;
        }
    }
}
