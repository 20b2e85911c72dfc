/*
 * Opens the edit-profile dialog, the MineFollowFransFragment screen or the login dialog for
 * MineFragment when invoked. The edit-profile branch requires a logged-in user and wires in a
 * MineDialogCallback, whose refresh reloads the fragment's user state.
 */
package app.mine.listeners;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import app.avatar2.AvatarUserProfile;
import app.session.UserManager;

import com.blankj.utilcode.util.GsonUtils;
import com.priderix.avatar.view.dialog.EditUserInfoDialog;
import com.priderix.avatar.view.fragment.mine.MineFragment;
import com.priderix.avatar.view.fragment.mine.MineFragmentDirections$ActionMineFragmentToMineFollowFransFragment;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Deferred actions for MineFragment, chosen by type. Every branch returns Unit.INSTANCE.
 */
public final class MineLazyAction implements Function0 {

    public final int type;

    public final MineFragment fragment;

    public MineLazyAction(MineFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                MineFragment mineFragment = (MineFragment) this.fragment;
                int i = MineFragment.defaultValue;
                Objects.requireNonNull(mineFragment);
                // Without a logged-in user the editor is not shown, and the login dialog appears
                // instead.
                if (UserManager.getLoginUser() == null) {
                    mineFragment.showLoginDialog();
                    return Unit.INSTANCE;
                }
                AvatarUserProfile userProfile = UserManager.getLoginUser().getUserProfile();
                Bundle bundle = new Bundle();
                // The profile reaches the dialog as a Gson JSON string under the key user_profile,
                // so the dialog gets a serialized copy and not the live profile object.
                bundle.putString("user_profile", GsonUtils.toJson(userProfile));
                EditUserInfoDialog editUserInfoDialog = new EditUserInfoDialog();
                editUserInfoDialog.setArguments(bundle);
                editUserInfoDialog.show(mineFragment.getChildFragmentManager(), "EditUserInfoDialog");
                // The listener is assigned after show has been called; its refresh makes
                // MineFragment re-read the user state.
                editUserInfoDialog.listener = new MineDialogCallback(mineFragment, 0);
                return Unit.INSTANCE;
            case 1:
                MineFragment mineFragment2 = (MineFragment) this.fragment;
                int i2 = MineFragment.defaultValue;
                Objects.requireNonNull(mineFragment2);
                // Cases 1 and 2 differ only in the first direction argument, 1 here and 0 below;
                // the second argument is null in both.
                NavHostFragment.findNavController(mineFragment2).navigate(new MineFragmentDirections$ActionMineFragmentToMineFollowFransFragment(1, null));
                return Unit.INSTANCE;
            case 2:
                MineFragment mineFragment3 = (MineFragment) this.fragment;
                int i3 = MineFragment.defaultValue;
                Objects.requireNonNull(mineFragment3);
                NavHostFragment.findNavController(mineFragment3).navigate(new MineFragmentDirections$ActionMineFragmentToMineFollowFransFragment(0, null));
                return Unit.INSTANCE;
            default:
                MineFragment mineFragment4 = (MineFragment) this.fragment;
                int i4 = MineFragment.defaultValue;
                // Any type other than 0, 1 or 2 just shows the login dialog.
                mineFragment4.showLoginDialog();
                return Unit.INSTANCE;
        }
    }
}
