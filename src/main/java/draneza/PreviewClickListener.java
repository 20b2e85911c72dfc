/*
 * Handles clicks on the card preview screen, with the branch chosen by the action code. Code 0
 * saves the image behind a usage gate, code 1 goes back, and any other code jumps to the home
 * destination.
 */
package draneza;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.session.UserManager;
import app.util.CommonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.priderix.avatar.core.ui.dialog.RewardVideoHintDialog;
import com.priderix.avatar.feature.R;
import com.priderix.avatar.feature.draneza.ui.fragment.DraneZaPreviewFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewClickListener implements View.OnClickListener {
    public final int action;
    public final DraneZaPreviewFragment fragment;

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                DraneZaPreviewFragment fragment = this.fragment;
                int initialPosition = DraneZaPreviewFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The first save ever is free: the flag defaults to true, so it holds on the first
                // read and is then set to false.
                if (SPUtils.getInstance().getBoolean("is_first_raise_card", true)) {
                    fragment.saveImage();
                    SPUtils.getInstance().put("is_first_raise_card", false);
                } else {
                    // Later saves go ahead if the flag under today's date key is true or the user
                    // is VIP. Otherwise a reward video prompt is shown instead of saving.
                    if (SPUtils.getInstance().getBoolean("raise_card" + CommonUtils.getTodayDate(), false)) {
                        fragment.saveImage();
                    } else {
                        if (UserManager.isVip()) {
                            fragment.saveImage();
                        } else {
                            RewardVideoHintDialog dialog = new RewardVideoHintDialog();
                            dialog.show(fragment.getChildFragmentManager(), "RewardVideoHintDialog");
                            // The listener is attached after show() and is given this fragment.
                            dialog.listener = new DraneZaPreviewRewardListener(fragment);
                        }
                    }
                }
                break;
            case 1:
                fragment = this.fragment;
                initialPosition = DraneZaPreviewFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavHostFragment.findNavController(fragment).navigateUp();
                break;
            default:
                fragment = this.fragment;
                initialPosition = DraneZaPreviewFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Any action code other than 0 or 1 reaches this navigation to the home
                // destination.
                NavHostFragment.findNavController(fragment).navigate(R.id.action_to_home);
                break;
        }
    }

    public PreviewClickListener(DraneZaPreviewFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
