/*
 * Handles both buttons of the reward-video hint dialog on SymbolTextActivity: watching an ad
 * starts a reward ad whose result goes to RewardAdCallback, and opening VIP starts OpenVipActivity
 * for a logged-in user.
 */
package app.avatar.callback;

import android.content.Intent;

import ads.splash.RewardAdHelper;
import app.session.UserManager;
import com.priderix.avatar.core.ui.activity.OpenVipActivity;
import com.priderix.avatar.core.ui.dialog.RewardVideoHintDialog;
import com.priderix.avatar.core.ui.dialog.UserLoginDialog;
import com.priderix.avatar.view.activity.SymbolTextActivity;

import java.util.Objects;

public class RewardVideoListener implements RewardVideoHintDialog.RewardListener {

    public final SymbolTextActivity activity;

    public RewardVideoListener(SymbolTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShowRewardAd() {
        int defaultPosition =SymbolTextActivity.DEFAULT_POSITION;
        Objects.requireNonNull(activity);
        // 显示激励广告
        RewardAdHelper.showRewardAd(activity, new RewardAdCallback(activity));
    }

    @Override
    public void onOpenVip() {
        // A user with no login record gets the login dialog instead, and the VIP screen is not
        // opened on that tap.
        boolean loggedIn = UserManager.getLoginUser() != null;
        if (!loggedIn) {
            new UserLoginDialog().show(activity.getSupportFragmentManager(), "userLoginDialog");
            return;
        }
        Intent intent = new Intent(activity, OpenVipActivity.class);
        activity.startActivity(intent);
    }
}
