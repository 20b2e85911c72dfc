/*
 * Click handler shared by several controls of the photo wall edit screen; the type field decides
 * which action one instance performs. Type 0 navigates back, and type 1 requests storage
 * permission and hands the answer to PhotoPermissionCallback. Type 2 saves the photo wall to the
 * album after a first-use, VIP or daily unlock check. Any other type starts sending the result to
 * the plaza after a login check.
 */
package app.photowall.listener;

import android.content.Context;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.priderix.avatar.core.ui.dialog.RewardVideoHintDialog;
import com.priderix.avatar.core.ui.dialog.UserLoginDialog;
import com.priderix.avatar.feature.base.livedata.StateData;
import com.priderix.avatar.feature.photowall.ui.fragment.PhotoWallEditFragment;
import com.priderix.avatar.feature.plaza.ui.dialog.PostSendDialog;

import app.listener.PermissionExplainer;
import app.session.UserManager;
import app.util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoWallClickListener implements View.OnClickListener {
    // Selects which click handler of the fragment this instance runs
    public final int type;
    public final PhotoWallEditFragment fragment;

    public PhotoWallClickListener(PhotoWallEditFragment photoWallEditFragment, int i) {
        this.type = i;
        this.fragment = photoWallEditFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        boolean isLoggedIn = true;
        if (i == 0) {
            PhotoWallEditFragment photoWallEditFragment = this.fragment;
            int defaultId = PhotoWallEditFragment.defaultId;
            // Throws if the fragment reference is null, before any action runs; each branch
            // repeats this check.
            Intrinsics.checkNotNullParameter(photoWallEditFragment, "this$0");
            NavHostFragment.findNavController(photoWallEditFragment).navigateUp();
        } else if (i == 1) {
            PhotoWallEditFragment photoWallEditFragment2 = this.fragment;
            int defaultId = PhotoWallEditFragment.defaultId;
            Intrinsics.checkNotNullParameter(photoWallEditFragment2, "this$0");
            // The STORAGE permission group is requested with an explanation step; what follows the
            // user's answer is left to PhotoPermissionCallback.
            PermissionUtils.permission("STORAGE").explain(PermissionExplainer.storageExplainPhotoWall).callback(new PhotoPermissionCallback(photoWallEditFragment2)).request();
        } else if (i != 2) {
            PhotoWallEditFragment photoWallEditFragment3 = this.fragment;
            int defaultId = PhotoWallEditFragment.defaultId;
            Intrinsics.checkNotNullParameter(photoWallEditFragment3, "this$0");
            // Without a logged-in user only the login dialog is shown and nothing is sent.
            if (UserManager.getLoginUser() == null) {
                new UserLoginDialog().show(photoWallEditFragment3.getChildFragmentManager(), "UserLoginDialog");
                isLoggedIn = false;
            }
            if (isLoggedIn) {
                // The text to send is the data of the view model's current message value, which
                // must be a String; with no value or null data the click does nothing.
                StateData stateData = (StateData) photoWallEditFragment3.getViewModel().getMessage().getValue();
                String str = null;
                if (stateData != null) {
                    str = (String) stateData.data;
                }
                if (str != null) {
                    PostSendDialog postSendDialog = new PostSendDialog(str);
                    // Confirming the dialog is handled by PostSendListener.
                    postSendDialog.confirmListener = new PostSendListener(photoWallEditFragment3);
                    postSendDialog.show(photoWallEditFragment3.getChildFragmentManager(), "PostSendDialog");
                }
            }
        } else {
            PhotoWallEditFragment photoWallEditFragment4 = this.fragment;
            int defaultId = PhotoWallEditFragment.defaultId;
            Intrinsics.checkNotNullParameter(photoWallEditFragment4, "this$0");
            SPUtils instance = SPUtils.getInstance();
            // The first-use flag defaults to true, so the first save on a device is free; after
            // any save through this branch, VIP or not, it is set to false.
            boolean isFirstUsePhotoWall = instance.getBoolean("is_first_use_photo_wall", true);
            boolean isVip = UserManager.isVip();
            if (isFirstUsePhotoWall || isVip) {
                Context context = photoWallEditFragment4.getContext();
                // Saving needs a Context, so a fragment that is no longer attached skips the save
                // but still clears the first-use flag.
                if (context != null) {
                    photoWallEditFragment4.getViewModel().savePhotoWallToAlbum(context);
                }
                SPUtils.getInstance().put("is_first_use_photo_wall", false);
            } else if (SPUtils.getInstance().getBoolean("photo_wall" + CommonUtils.getTodayDate(), false)) {
                Context context2 = photoWallEditFragment4.getContext();
                if (context2 != null) {
                    photoWallEditFragment4.getViewModel().savePhotoWallToAlbum(context2);
                }
            } else {
                // Otherwise a reward video hint is shown and its outcome goes to
                // RewardVideoCallback.
                RewardVideoHintDialog rewardVideoHintDialog = new RewardVideoHintDialog();
                rewardVideoHintDialog.show(photoWallEditFragment4.getChildFragmentManager(), "RewardVideoHintDialog");
                rewardVideoHintDialog.listener = new RewardVideoCallback(photoWallEditFragment4);
            }
        }
    }
}
