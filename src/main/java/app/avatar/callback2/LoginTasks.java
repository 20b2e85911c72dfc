package app.avatar.callback2;

import com.priderix.avatar.core.ui.dialog.PaginationLoadDialog;
import com.priderix.avatar.view.dialog.DeleteAccountDialog;
import com.priderix.avatar.view.dialog.ExitLoginDialog;
import com.priderix.avatar.view.fragment.AvatarSearchFragment;
import com.priderix.avatar.view.fragment.SettingFragment;
import com.priderix.avatar.view.fragment.SettingMoreFragment;

/**
 * The confirmations of the settings screens (sign-out, account deletion) and the close of the
 * search's loading dialog, run by CallbackHandler's cases for the same screens.
 */
public final class LoginTasks implements ExitLoginDialog.ExitLoginListener, PaginationLoadDialog.CloseListener, DeleteAccountDialog.OnDeleteAccountListener {
    public final CallbackHandler handler;

    public LoginTasks(SettingFragment target) {
        this.handler = new CallbackHandler(target);
    }

    public LoginTasks(SettingMoreFragment target) {
        this.handler = new CallbackHandler(target);
    }

    public LoginTasks(AvatarSearchFragment target) {
        this.handler = new CallbackHandler(target);
    }

    /** The confirm button of the sign-out and the delete-account dialogs. */
    public void onAction() {
        onConfirm();
    }

    @Override
    public void onConfirm() {
        handler.onConfirm();
    }

    @Override
    public void onClose() {
        handler.onClose();
    }
}
