/*
 * Connects the preview screen's reward-video dialog to its two outcomes. One is watching an ad,
 * whose result goes to AvatarPreviewListener. The other is opening the VIP purchase screen, which
 * first requires a logged-in user.
 */
package app.avatar.callbacks;

import android.content.Intent;

import ads.splash.RewardAdHelper;
import com.priderix.avatar.core.ui.activity.OpenVipActivity;
import com.priderix.avatar.core.ui.dialog.RewardVideoHintDialog;
import com.priderix.avatar.view.fragment.AvatarPreviewFragment;

public class AvatarPreviewRewardListener implements RewardVideoHintDialog.RewardListener {

    public final AvatarPreviewFragment fragment;

    public AvatarPreviewRewardListener(AvatarPreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShowRewardAd() {
        RewardAdHelper.showRewardAd(fragment.getActivity(), new AvatarPreviewListener(fragment));
    }

    @Override
    public void onOpenVip() {
        // If the user is not logged in, nothing is opened; ensureLoggedIn's return value gates the
        // VIP screen.
        if (!fragment.ensureLoggedIn()) {
            return;
        }
        fragment.startActivity(new Intent(fragment.getContext(), OpenVipActivity.class));
    }
}
