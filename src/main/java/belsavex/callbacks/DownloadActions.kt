package belsavex.callbacks

import ad.listener.RewardAdCallback
import ads.splash.RewardAdHelper
import android.content.Context
import android.content.Intent
import app.photoset.PhotoSet
import app.util.CommonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.priderix.avatar.core.ui.activity.OpenVipActivity
import com.priderix.avatar.core.ui.dialog.RewardVideoHintDialog
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.belsavex.ui.fragment.BelsaVexFragment

/** Downloads a photo set on first use or for a VIP user, once storage access is granted. */
class DownloadAction(
    private val fragment: BelsaVexFragment,
    private val context: Context,
    private val photoSet: PhotoSet,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.downloadImage(context, photoSet)
    }
}

/** Downloads a photo set when today's unlock flag is already set. */
class DirectDownloadAction(
    private val fragment: BelsaVexFragment,
    private val context: Context,
    private val photoSet: PhotoSet,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.downloadImage(context, photoSet)
    }
}

/**
 * The reward video's outcome: once rewarded, today's photo-set flag is set and the set downloads;
 * otherwise a toast tells of the failure.
 */
class RewardDownloadAction(
    private val fragment: BelsaVexFragment,
    private val context: Context,
    private val photoSet: PhotoSet,
) : RewardAdCallback {
    override fun onRewardSuccess() {
        SPUtils.getInstance().put("photo_set" + CommonUtils.getTodayDate(), true)
        fragment.requestStoragePermission(DirectDownloadAction(fragment, context, photoSet))
    }

    override fun onRewardFail() {
        ToastUtils.showShort(R.string.toast_reward_fail)
    }
}

/** The reward hint dialog's two ways: watch the video, or open VIP. */
class RewardDialogListener(
    private val fragment: BelsaVexFragment,
    private val rewardAction: RewardDownloadAction,
) : RewardVideoHintDialog.RewardListener {
    override fun onShowRewardAd() {
        RewardAdHelper.showRewardAd(fragment.activity, rewardAction)
    }

    override fun onOpenVip() {
        fragment.startActivity(Intent(fragment.context, OpenVipActivity::class.java))
    }
}
