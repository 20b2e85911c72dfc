/*
 * Handles the two choices of the reward video hint dialog on the font converter screen. Watching a
 * reward ad sends its result to a new FontConvertListener. Opening VIP shows the login dialog to a
 * logged-out user and otherwise starts OpenVipActivity.
 */
package app.avatar.callback;

import android.content.Intent;

import com.priderix.avatar.core.ui.activity.OpenVipActivity;
import com.priderix.avatar.core.ui.dialog.RewardVideoHintDialog;
import com.priderix.avatar.core.ui.dialog.UserLoginDialog;
import com.priderix.avatar.view.activity.FontConverterDetailActivity;

import app.session.UserManager;
import ads.splash.RewardAdHelper;

public class FontConverterDialogListener implements RewardVideoHintDialog.RewardListener {

    public final FontConverterDetailActivity activity;

    public FontConverterDialogListener(FontConverterDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShowRewardAd() {
        // Each request gets its own FontConvertListener bound to this activity.
        RewardAdHelper.showRewardAd(activity, new FontConvertListener(activity));
    }

    @Override
    public void onOpenVip() {
        if (UserManager.getLoginUser() == null) {
            new UserLoginDialog().show(activity.getSupportFragmentManager(), "userLoginDialog");
        } else {
            activity.startActivity(new Intent(activity, OpenVipActivity.class));
        }
    }
}
