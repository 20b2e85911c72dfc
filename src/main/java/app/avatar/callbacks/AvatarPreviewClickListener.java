/*
 * Handles the avatar preview screen's buttons. The action index given at construction picks the
 * behaviour: save, post to the plaza, go back, or navigate to a fixed destination. Saving is
 * allowed outright in three cases: on the very first save, when today's date-keyed preference is
 * set, or for VIP users. Otherwise it shows a reward-video dialog whose listener continues the
 * flow in AvatarPreviewRewardListener.
 */
package app.avatar.callbacks;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.session.AccountHelpers;
import app.util.CommonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.priderix.avatar.core.ui.dialog.RewardVideoHintDialog;
import com.priderix.avatar.feature.plaza.ui.dialog.PostSendDialog;
import com.priderix.avatar.view.fragment.AvatarPreviewFragment;

public final class AvatarPreviewClickListener implements View.OnClickListener {
    public final int action;
    public final AvatarPreviewFragment fragment;

    public AvatarPreviewClickListener(AvatarPreviewFragment avatarPreviewFragment, int action) {
        this.action = action;
        this.fragment = avatarPreviewFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // The first-save flag defaults to true, so a fresh install saves once for free.
                // The flag is then stored as false, and later saves fall through to the daily and
                // VIP checks.
                if (SPUtils.getInstance().getBoolean("is_first_save_diy_avatar", true)) {
                    fragment.saveToAlbum(fragment.args);
                    SPUtils.getInstance().put("is_first_save_diy_avatar", false);
                } else if (SPUtils.getInstance().getBoolean("save_diy_avatar" + CommonUtils.getTodayDate(), false)) {
                    fragment.saveToAlbum(fragment.args);
                } else if (AccountHelpers.isVip()) {
                    fragment.saveToAlbum(fragment.args);
                } else {
                    RewardVideoHintDialog dialog = new RewardVideoHintDialog();
                    dialog.show(fragment.getChildFragmentManager(), "RewardVideoHintDialog");
                    // The listener is attached after show(). The dialog's callbacks run on later
                    // user taps, by which time it is set.
                    dialog.listener = new AvatarPreviewRewardListener(fragment);
                }
                return;
            }
            case 1: {
                // Posting needs a logged-in user; ensureLoggedIn's result decides whether the post
                // dialog opens at all.
                if (fragment.ensureLoggedIn()) {
                    PostSendDialog dialog = new PostSendDialog(fragment.resolveFilePath(fragment.imageUri));
                    dialog.show(fragment.getParentFragmentManager(), "PostSendDialog");
                    // On confirm, PostSendListener trims the back stack and moves to the plaza.
                    dialog.confirmListener = new PostSendListener(fragment);
                }
                return;
            }
            case 2: {
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            }
            default: {
                try {
                    // Every action other than 0, 1 and 2 ends here. Any exception from navigate is
                    // swallowed, so a failed navigation leaves the screen unchanged.
                    NavHostFragment.findNavController(fragment).navigate(2131296339);
                } catch (Exception e) {
                }
                return;
            }
        }
    }
}
