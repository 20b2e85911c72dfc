/*
 * Listener for the choices in a RewardVideoHintDialog shown by QRCodeMakeActivity. Choosing the
 * reward ad hands the activity to RewardAdHelper, along with a QrMakeActionCallback built from the
 * activity and its QR text. Choosing VIP opens OpenVipActivity for logged-in users and shows the
 * login dialog otherwise.
 */
package app.qrcode;

import android.content.Intent;

import com.priderix.avatar.core.ui.activity.OpenVipActivity;
import com.priderix.avatar.core.ui.dialog.RewardVideoHintDialog;
import com.priderix.avatar.core.ui.dialog.UserLoginDialog;
import com.priderix.avatar.view.qrcode.QRCodeMakeActivity;

import ads.splash.RewardAdHelper;
import app.session.AccountHelpers;

import java.util.Objects;

public class VipRewardCallback implements RewardVideoHintDialog.RewardListener {
    public final QRCodeMakeActivity activity;
    /**
     * QR text captured at construction and forwarded unchanged to the callback that runs after the
     * ad.
     */
    public final String text;

    @Override
    public void onShowRewardAd() {
        QRCodeMakeActivity activity = this.activity;
        String qrText = this.text;
        int defaultIndex = QRCodeMakeActivity.DEFAULT_INDEX;

        Objects.requireNonNull(activity);

        RewardAdHelper.showRewardAd(activity,
                new QrMakeActionCallback(activity, qrText)
        );
    }

    @Override
    public void onOpenVip() {
        if (AccountHelpers.UserManager.getLoginUser() == null) {
            new UserLoginDialog()
                    .show(activity.getSupportFragmentManager(), "userLoginDialog");
        } else {
            activity.startActivity(new Intent(activity, OpenVipActivity.class));
        }
    }

    public VipRewardCallback(QRCodeMakeActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }
}
