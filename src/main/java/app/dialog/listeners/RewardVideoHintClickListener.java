package app.dialog.listeners;

import android.view.View;

import com.priderix.avatar.core.ui.dialog.RewardVideoHintDialog;

public final class RewardVideoHintClickListener implements View.OnClickListener{
    public final int action;
    public final RewardVideoHintDialog dialog;
    public RewardVideoHintClickListener(RewardVideoHintDialog dialog, int action){
        this.action = action;
        this.dialog = dialog;
    }

    /**
     * Action 0 only closes. Action 1 calls onShowRewardAd and any other value calls onOpenVip. The
     * callback runs before dismiss, and the dialog closes even without a listener.
     */
    @Override
    public final void onClick(View view) {
        switch (action){
            case 0:
                dialog.dismiss();
            break;
            case 1: {
                RewardVideoHintDialog.RewardListener listener = dialog.listener;
                if (listener != null) {
                    listener.onShowRewardAd();
                }
                dialog.dismiss();
            }
            break;
            default: {
                RewardVideoHintDialog.RewardListener listener = dialog.listener;
                if (listener != null) {
                    listener.onOpenVip();
                }
                dialog.dismiss();
            }
        }
    }
}
