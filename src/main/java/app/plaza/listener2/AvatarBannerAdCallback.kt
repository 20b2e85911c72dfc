/*
 * Places banner ads into the image list fragment's bannerAdContainer as the ad SDK reports events.
 * Each show path sizes the container to full screen width and a height derived from that width,
 * makes it visible, empties it, and then adds the ad view; closing only empties it. Exceptions
 * raised while attaching are caught and dropped, so a failure leaves the container sized and
 * possibly visible but empty.
 */
package app.plaza.listener2

import ad.listener.BannerAdListener
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.priderix.avatar.feature.plaza.ui.fragment.AvatarImageListFragment
import com.qq.e.ads.banner2.UnifiedBannerView

internal class AvatarBannerAdCallback(private val fragment: AvatarImageListFragment) : BannerAdListener {
    override fun onAdShown(mAdView: View) {
        // An ad view that already has a parent is left where it is, and the container is not
        // resized.
        if (mAdView.parent != null) return

        val params = fragment.binding.bannerAdContainer.layoutParams
        params.width = ScreenUtils.getScreenWidth()
        // Height is a quarter of the width: a 1080 px wide screen gives 270 px.
        params.height = (ScreenUtils.getScreenWidth() / 4f).toInt()
        fragment.binding.bannerAdContainer.layoutParams = params

        try {
            fragment.binding.bannerAdContainer.visibility = View.VISIBLE
            if (fragment.binding.bannerAdContainer.childCount > 0) {
                fragment.binding.bannerAdContainer.removeAllViews()
            }
            if (mAdView.parent is ViewGroup) {
                (mAdView.parent as ViewGroup).removeAllViews()
            }
            fragment.binding.bannerAdContainer.addView(mAdView)
        } catch (e: Exception) {
        }
    }

    override fun onAdReceived(unifiedBannerView: UnifiedBannerView) {
        if (unifiedBannerView.parent != null) return
        val params: ViewGroup.LayoutParams = fragment.binding.bannerAdContainer.layoutParams
        params.width = ScreenUtils.getScreenWidth()
        // This path uses width / 6.4, truncated by toInt: 1080 px gives 168 px.
        params.height = (ScreenUtils.getScreenWidth() / 6.4f).toInt()
        fragment.binding.bannerAdContainer.layoutParams = params
        try {
            fragment.binding.bannerAdContainer.visibility = View.VISIBLE
            if (fragment.binding.bannerAdContainer.childCount > 0) {
                fragment.binding.bannerAdContainer.removeAllViews()
            }
            if (unifiedBannerView.parent is ViewGroup) {
                (unifiedBannerView.parent as ViewGroup).removeAllViews()
            }
            fragment.binding.bannerAdContainer.addView(unifiedBannerView)
        } catch (e: Exception) {
        }
    }

    override fun onAdClicked(mAdView: View?) {
        if (mAdView == null) return

        val params = fragment.binding.bannerAdContainer.layoutParams
        params.width = ScreenUtils.getScreenWidth()
        // A click re-attaches the clicked view at width / 6.3, so 1080 px gives 171 px.
        params.height = (ScreenUtils.getScreenWidth() / 6.3f).toInt()
        fragment.binding.bannerAdContainer.layoutParams = params
        try {
            fragment.binding.bannerAdContainer.visibility = View.VISIBLE
            if (fragment.binding.bannerAdContainer.childCount > 0) {
                fragment.binding.bannerAdContainer.removeAllViews()
            }
            if (mAdView.parent is ViewGroup) {
                (mAdView.parent as ViewGroup).removeAllViews()
            }
            fragment.binding.bannerAdContainer.addView(mAdView)
        } catch (e: Exception) {

        }
    }

    /**
     * Only removes the children; the container's size and visibility stay as the last show path
     * set them.
     */
    override fun onADClosed() {
        try {
            if (fragment.binding.bannerAdContainer.childCount > 0) {
                fragment.binding.bannerAdContainer.removeAllViews()
            }
        } catch (e: Exception) {
            "onADClosed: 关闭Banner广告出错 $e"
        }
    }
}
