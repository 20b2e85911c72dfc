/*
 * Routes clicks on MineFragment's controls to one of eight behaviors, picked by the type given at
 * construction: navigation by URI or destination id, opening the VIP activity, or showing a
 * dialog. Several types first check UserManager for a logged-in user and show the login dialog
 * instead when there is none. The actual work is done by calls on the wrapped MineFragment.
 */
package app.mine.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.session.UserManager;

import com.priderix.avatar.core.ui.activity.OpenVipActivity;
import com.priderix.avatar.view.fragment.MemoDialog;
import com.priderix.avatar.view.fragment.mine.MineFragment;

import java.util.Objects;

public final class MineClickListener implements View.OnClickListener {

    public final int type;

    public final MineFragment fragment;

    /**
     * The switch has only a default branch, so every type stores the fragment the same way.
     */
    public MineClickListener(MineFragment fragment, int type) {
        this.type = type;
        switch (type) {
            default:
                this.fragment = fragment;
                break;
        }
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                MineFragment mineFragment = (MineFragment) this.fragment;
                int value = MineFragment.defaultValue;
                Objects.requireNonNull(mineFragment);
                // Uses the parent fragment's NavController, so requireParentFragment throws if
                // MineFragment is not hosted inside another fragment.
                NavHostFragment.findNavController(mineFragment.requireParentFragment()).navigate(Uri.parse("avatar://mineMessageFragment/index/"));
                return;
            case 1:
                MineFragment mineFragment2 = (MineFragment) this.fragment;
                Objects.requireNonNull(mineFragment2);
                mineFragment2.startActivity(new Intent(mineFragment2.getContext(), OpenVipActivity.class));
                return;
            case 2:
                MineFragment mineFragment3 = (MineFragment) this.fragment;
                Objects.requireNonNull(mineFragment3);
                // Any exception thrown by navigate, such as for a destination the current graph
                // cannot reach, is caught and the click is dropped silently.
                try {
                    NavHostFragment.findNavController(mineFragment3).navigate(2131296377);
                    return;
                } catch (Exception e) {
                    return;
                }
            case 3:
                MineFragment mineFragment4 = (MineFragment) this.fragment;
                Objects.requireNonNull(mineFragment4);
                try {
                    NavHostFragment.findNavController(mineFragment4).navigate(2131296378);
                    return;
                } catch (Exception e2) {
                    return;
                }
            case 4:
                MineFragment mineFragment5 = (MineFragment) this.fragment;
                Objects.requireNonNull(mineFragment5);
                // A null login user means there is no session, so the login dialog is shown in
                // place of the background editor.
                if (UserManager.getLoginUser() == null) {
                    mineFragment5.showLoginDialog();
                    return;
                } else {
                    mineFragment5.showUpdateBackgroundDialog();
                    return;
                }
            case 5:
                MineFragment mineFragment6 = (MineFragment) this.fragment;
                Objects.requireNonNull(mineFragment6);
                if (UserManager.getLoginUser() == null) {
                    mineFragment6.showLoginDialog();
                    return;
                } else {
                    // The dialog is added to the fragment's child fragment manager under the tag
                    // MemoFragment.
                    new MemoDialog().show(mineFragment6.getChildFragmentManager(), "MemoFragment");
                    return;
                }
            case 6:
                MineFragment mineFragment7 = (MineFragment) this.fragment;
                Objects.requireNonNull(mineFragment7);
                if (UserManager.getLoginUser() == null) {
                    mineFragment7.showLoginDialog();
                    return;
                }
                // Same login gate as types 4 and 5, and a failure to navigate is caught and
                // ignored.
                try {
                    NavHostFragment.findNavController(mineFragment7).navigate(2131296374);
                    return;
                } catch (Exception e3) {
                    e3.toString();
                    return;
                }
            default:
                MineFragment mineFragment8 = (MineFragment) this.fragment;
                // Any other type behaves like type 4, but only while appBarExpanded is true; a
                // click while the app bar is collapsed does nothing.
                if (mineFragment8.appBarExpanded) {
                    if (UserManager.getLoginUser() == null) {
                        mineFragment8.showLoginDialog();
                        return;
                    } else {
                        mineFragment8.showUpdateBackgroundDialog();
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
