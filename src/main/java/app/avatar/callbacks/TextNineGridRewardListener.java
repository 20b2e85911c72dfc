/*
 * Connects the text nine-grid save screen's reward dialog to its outcomes. Watching an ad hands
 * the result to TextNineGridSaveListener. Opening VIP shows the login dialog for guests, or the
 * VIP purchase screen for users who are logged in.
 */
package app.avatar.callbacks;

import android.content.Intent;

import app.session.AccountHelpers;
import ads.splash.RewardAdHelper;
import com.priderix.avatar.core.ui.activity.OpenVipActivity;
import com.priderix.avatar.core.ui.dialog.RewardVideoHintDialog;
import com.priderix.avatar.core.ui.dialog.UserLoginDialog;
import com.priderix.avatar.view.fragment.TextNineGridSaveFragment;

public class TextNineGridRewardListener implements RewardVideoHintDialog.RewardListener {

    public final TextNineGridSaveFragment fragment;

    public TextNineGridRewardListener(TextNineGridSaveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShowRewardAd() {
        RewardAdHelper.showRewardAd(fragment.getActivity(), new TextNineGridSaveListener(fragment));
    }

    @Override
    public void onOpenVip() {
        // A null login user means a guest. Guests get the login dialog in place of the purchase
        // screen, and nothing else happens.
        if (AccountHelpers.getLoginUser() == null) {
            UserLoginDialog dialog = new UserLoginDialog();
            dialog.show(fragment.getChildFragmentManager(), "userLoginDialog");
        } else {
            fragment.startActivity(new Intent(fragment.getContext(), OpenVipActivity.class));
        }
    }
}
