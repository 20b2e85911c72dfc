/*
 * Click listener for the transparent nickname screen. Action 0 closes the screen; any other action
 * copies the empty nickname, gated by preferences. The first use is free. Later uses are free for
 * the rest of a day once that day's flag is set, or for VIP users. Otherwise a reward-video dialog
 * appears, and its listener drives the ad and VIP flow.
 */
package app.avatar.callback;

import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.priderix.avatar.core.ui.dialog.RewardVideoHintDialog;
import com.priderix.avatar.view.activity.TransparencyNicknameActivity;

import java.util.Objects;

import app.session.UserManager;
import app.util.CommonUtils;

public final class TransparencyNicknameClick implements View.OnClickListener {
    public final int action;
    public final TransparencyNicknameActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                int i = TransparencyNicknameActivity.DEFAULT_POSITION;
                this.activity.finish();
                return;
            }
            default: {
                TransparencyNicknameActivity activity = this.activity;
                int i = TransparencyNicknameActivity.DEFAULT_POSITION;
                Objects.requireNonNull(activity);

                // The first-use flag defaults to true and is set to false only after the copy, so
                // the first tap skips every other check.
                if (SPUtils.getInstance().getBoolean("is_first_transparency_nickname", true)) {
                    activity.copyEmptyNickname();
                    SPUtils.getInstance().put("is_first_transparency_nickname", false);
                } else if (SPUtils.getInstance().getBoolean("transparency_nickname" + CommonUtils.getTodayDate(),
                        false)) {
                    activity.copyEmptyNickname();
                } else if (UserManager.isVip()) {
                    activity.copyEmptyNickname();
                } else {
                    RewardVideoHintDialog dialog = new RewardVideoHintDialog();
                    dialog.show(activity.getSupportFragmentManager(), "RewardVideoHintDialog");
                    dialog.listener = new TransparencyRewardCallback(activity);
                }
                return;
            }
        }
    }

    public TransparencyNicknameClick(TransparencyNicknameActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
