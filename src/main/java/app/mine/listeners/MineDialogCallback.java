/*
 * Only refresh is implemented here, and it makes MineFragment re-read its user state. One instance
 * can therefore be handed to the edit-profile, background and login dialogs as their callback.
 */
package app.mine.listeners;

import com.priderix.avatar.core.ui.dialog.UserLoginDialog;
import com.priderix.avatar.view.dialog.EditUserInfoDialog;
import com.priderix.avatar.view.dialog.UpdateBackgroundDialog;
import com.priderix.avatar.view.fragment.mine.MineFragment;

public final class MineDialogCallback implements EditUserInfoDialog.EditUserInfoCallback, UpdateBackgroundDialog.BackgroundUpdateCallback, UserLoginDialog.LoginResultListener {

    public final MineFragment fragment;

    /**
     * The int argument is not used.
     */
    public MineDialogCallback(MineFragment fragment, int i) {
        this.fragment = fragment;
    }

    @Override
    public void refresh() {
        MineFragment mineFragment = this.fragment;
        int i = MineFragment.defaultValue;
        mineFragment.refreshUserState();
    }
}
