/*
 * Handles the clicks of the save screen's buttons, with the mode choosing the action. Mode 0 goes
 * back, 1 goes to home, and any other mode saves the image if one of three checks passes, or else
 * shows a reward video dialog.
 */
package app.velritec.listener;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.blankj.utilcode.util.SPUtils;
import com.priderix.avatar.core.ui.dialog.RewardVideoHintDialog;
import com.priderix.avatar.velritec.R;
import com.priderix.avatar.velritec.view.VelriTecSaveFragment;

import app.session.UserManager;
import app.util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class VelriTecSaveClickListener implements View.OnClickListener {

    /**
     * Only 0 and 1 have their own branch; every other value reaches the save branch.
     */
    public final int mode;
    public final VelriTecSaveFragment fragment;

    public VelriTecSaveClickListener(VelriTecSaveFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                VelriTecSaveFragment fragment = this.fragment;
                int i = VelriTecSaveFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavHostFragment.findNavController(fragment).navigateUp();
                break;
            }
            case 1: {
                VelriTecSaveFragment fragment = this.fragment;
                int i = VelriTecSaveFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavHostFragment.findNavController(fragment).navigate(R.id.action_to_home);
                break;
            }
            default: {
                VelriTecSaveFragment fragment = this.fragment;
                int i = VelriTecSaveFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // the first save, a save already unlocked today, or a VIP user saves directly
                if (SPUtils.getInstance().getBoolean("is_first_gird_cut_save", true)) {
                    fragment.saveImage();
                    // Written after the save call, so later clicks skip this branch and go on to
                    // the daily and VIP checks.
                    SPUtils.getInstance().put("is_first_gird_cut_save", false);
                } else if (SPUtils.getInstance().getBoolean("gird_cut_save" + CommonUtils.getTodayDate(), false)) {
                    fragment.saveImage();
                } else if (UserManager.isVip()) {
                    fragment.saveImage();
                } else {
                    RewardVideoHintDialog rewardVideoHintDialog = new RewardVideoHintDialog();
                    rewardVideoHintDialog.show(fragment.getChildFragmentManager(), "RewardVideoHintDialog");
                    // The listener is built with the fragment, so the dialog's handler can act on
                    // this save screen.
                    rewardVideoHintDialog.listener = new VelriTecSaveDialogListener(fragment);
                }
                break;
            }
        }
    }
}
