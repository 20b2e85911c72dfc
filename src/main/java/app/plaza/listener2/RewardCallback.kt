package app.plaza.listener2

import com.blankj.utilcode.util.ToastUtils
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.plaza.ui.fragment.AvatarImageListFragment
import app.ad.AdHolder
import app.util.CommonUtils
import ad.listener.RewardAdCallback

class RewardCallback(private val fragment: AvatarImageListFragment) : RewardAdCallback {
  override fun onRewardSuccess() {
    // Marks ads excluded for today before clearing bannerAdContainer and removing list ads.
    CommonUtils.markAdExcludedToday()
    if (fragment.binding.bannerAdContainer.childCount > 0) {
      fragment.binding.bannerAdContainer.removeAllViews()
    }
    // Remove every ad item (type 2) from the list
    for (i in fragment.postImageAdapter.data.indices.reversed()) {
      if (i >= fragment.postImageAdapter.data.size) return
      // Every item must be an AdHolder for this cast. The size check above returns from
      // onRewardSuccess if an index lies past the end of data.
      val adHolder = fragment.postImageAdapter.getItem(i) as AdHolder
      if (adHolder.type == 2) {
        fragment.postImageAdapter.remove(adHolder)
      }
    }
  }

  override fun onRewardFailed() {
    ToastUtils.showShort(R.string.toast_reward_fail)
  }
}
