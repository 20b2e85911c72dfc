/*
 * Handles the two choices in the save screen's reward video hint dialog. One shows a reward ad,
 * with the result handled by VelriTecSaveRewardListener; the other starts OpenVipActivity.
 */
package app.velritec.listener

import android.content.Intent
import com.priderix.avatar.core.ui.activity.OpenVipActivity
import com.priderix.avatar.core.ui.dialog.RewardVideoHintDialog
import com.priderix.avatar.velritec.view.VelriTecSaveFragment
import ads.splash.RewardAdHelper

class VelriTecSaveDialogListener(private val fragment: VelriTecSaveFragment) : RewardVideoHintDialog.RewardListener {

    override fun onShowRewardAd() {
        // The ad callback holds the same fragment, so a granted reward can save its image.
        RewardAdHelper.showRewardAd(
            fragment.activity, VelriTecSaveRewardListener(fragment)
        )
    }

    override fun onOpenVip() {
        fragment.startActivity(Intent(fragment.context, OpenVipActivity::class.java))
    }
}
