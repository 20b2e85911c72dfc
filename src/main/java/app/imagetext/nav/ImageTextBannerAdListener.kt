/*
 * Resizes and fills the show fragment's banner container as banner ad events arrive. Each handler
 * sets the container to full screen width, with a height derived from that width. It then posts an
 * ImageTextShowViewRunnable carrying the ad view and an integer that differs per event, so the
 * view work runs after the new layout params are queued.
 */
package app.imagetext.nav

import ad.listener.BannerAdListener
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.priderix.avatar.feature.imagetext.ui.fragment.ImageTextShowFragment
import com.qq.e.ads.banner2.UnifiedBannerView

/**
 * banner广告监听
 */
internal class ImageTextBannerAdListener(private val showFragment: ImageTextShowFragment) :
    BannerAdListener {

    /**
     * Height is width / 6.4, truncated, so a 1080-pixel-wide screen gives 168.
     */
    override fun onAdReceived(bannerView: UnifiedBannerView?) {
        val layoutParams = showFragment.binding.bannerContainer.layoutParams
        layoutParams.width = ScreenUtils.getScreenWidth()
        layoutParams.height = (ScreenUtils.getScreenWidth() / 6.4f).toInt()
        showFragment.binding.bannerContainer.layoutParams = layoutParams
        showFragment.binding.bannerContainer.post(ImageTextShowViewRunnable(showFragment, bannerView, 2)
        )
    }

    /**
     * Same steps as onAdReceived but with width / 4, so 1080 pixels gives 270.
     */
    override fun onAdShown(adView: View?) {
        val layoutParams = showFragment.binding.bannerContainer.layoutParams
        layoutParams.width = ScreenUtils.getScreenWidth()
        layoutParams.height = (ScreenUtils.getScreenWidth() / 4f).toInt()
        showFragment.binding.bannerContainer.layoutParams = layoutParams
        showFragment.binding.bannerContainer.post(ImageTextShowViewRunnable(showFragment,adView,1))
    }

    /**
     * Ignores a null view. Otherwise it uses width / 6.3 (1080 gives 171), clears any existing
     * children and posts the runnable, catching and dropping any exception.
     */
    override fun onAdClicked(adView: View?) {
        if (adView == null) {
            return
        }
        val layoutParams = showFragment.binding.bannerContainer.layoutParams
        layoutParams.width = ScreenUtils.getScreenWidth()
        layoutParams.height = (ScreenUtils.getScreenWidth() / 6.3f).toInt()
        showFragment.binding.bannerContainer.layoutParams = layoutParams
        try {
            showFragment.binding.bannerContainer.visibility = View.VISIBLE
            if (showFragment.binding.bannerContainer.childCount > 0) {
                showFragment.binding.bannerContainer.removeAllViews()
            }
            showFragment.binding.bannerContainer.post(
                ImageTextShowViewRunnable(showFragment,adView,0)
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Clears and hides the container only when it holds children. An empty container keeps its
     * current visibility, and errors are caught.
     */
    override fun onADClosed() {
        try {
            if (showFragment.binding.bannerContainer.childCount > 0) {
                showFragment.binding.bannerContainer.removeAllViews()
                showFragment.binding.bannerContainer.visibility = View.GONE
            }
        } catch (e: Exception) {
            "onADClosed: 关闭Banner广告出错 ${e}"
        }
    }
}
