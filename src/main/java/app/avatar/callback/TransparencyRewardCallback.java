/*
 * Handles the two choices of the reward video dialog on the transparent nickname screen. Watching
 * an ad hands a TransparencyAdCallback to RewardAdHelper, so a completed ad performs the copy.
 * Opening VIP starts OpenVipActivity, or asks for login first.
 */
package app.avatar.callback;

import android.content.Intent;

import com.priderix.avatar.core.ui.activity.OpenVipActivity;
import com.priderix.avatar.core.ui.dialog.RewardVideoHintDialog;
import com.priderix.avatar.core.ui.dialog.UserLoginDialog;
import com.priderix.avatar.view.activity.TransparencyNicknameActivity;

import java.util.Objects;

import ads.splash.RewardAdHelper;
import app.session.UserManager;

public class TransparencyRewardCallback implements RewardVideoHintDialog.RewardListener {
    public final TransparencyNicknameActivity activity;

    public TransparencyRewardCallback(TransparencyNicknameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShowRewardAd() {
        TransparencyNicknameActivity activity = this.activity;
        int i = TransparencyNicknameActivity.DEFAULT_POSITION;
        Objects.requireNonNull(activity);
        RewardAdHelper.showRewardAd(activity, new TransparencyAdCallback(activity));
    }

    @Override
    public void onOpenVip() {
        // A null login user shows the login dialog instead of the VIP screen.
        if (UserManager.getLoginUser() == null) {
            new UserLoginDialog().show(activity.getSupportFragmentManager(), "userLoginDialog");
        } else {
            activity.startActivity(new Intent(activity, OpenVipActivity.class));
        }
    }
}
