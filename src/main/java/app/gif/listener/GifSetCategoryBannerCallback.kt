/*
 * Banner ad callbacks for the GIF set category screen that size the fragment's banner container to
 * the screen width and move the ad view into it. Each display path clears the container, detaches
 * the ad view from any earlier parent, then makes the container visible and adds the ad. Closing
 * the ad empties and hides the container.
 */
package app.gif.listener

import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.priderix.avatar.feature.gif.ui.fragment.GifSetCategoryFragment
import com.qq.e.ads.banner2.UnifiedBannerView
import ad.listener.BannerAdListener

class GifSetCategoryBannerCallback(private val fragment: GifSetCategoryFragment) : BannerAdListener {
    override fun onAdReceived(ad: UnifiedBannerView) {
        val layoutParams = fragment.binding.bannerContainer.layoutParams
        layoutParams.width = ScreenUtils.getScreenWidth()
        // Height is the width divided by 6.4, truncated: a 1080 px wide screen gives 168 px.
        layoutParams.height = (ScreenUtils.getScreenWidth() / 6.4f).toInt()
        fragment.binding.bannerContainer.layoutParams = layoutParams
        if (fragment.binding.bannerContainer.childCount>0) {
            fragment.binding.bannerContainer.removeAllViews()
        }
        // A view can have only one parent, so addView below would throw if the ad were still
        // attached elsewhere. This empties that old parent first.
        val parent = ad.parent
        if (parent is ViewGroup) {
            parent.removeAllViews()
        }
        fragment.binding.bannerContainer.visibility = View.VISIBLE
        fragment.binding.bannerContainer.addView(ad)
    }

    override fun onAdClicked(view: View?) {
        view?.apply {
            val layoutParams = fragment.binding.bannerContainer.layoutParams
            layoutParams.width = ScreenUtils.getScreenWidth()
            // This path uses a 6.3 divisor: a width of 1080 px gives 171 px.
            layoutParams.height = (ScreenUtils.getScreenWidth() / 6.3f).toInt()
            fragment.binding.bannerContainer.layoutParams = layoutParams
            // Any exception during the move is swallowed, so a failed move raises no error to the
            // caller.
            try {
                fragment.binding.bannerContainer.visibility = View.VISIBLE
                if (fragment.binding.bannerContainer.childCount>0) { // 移除所有的子View
                    fragment.binding.bannerContainer.removeAllViews()
                }
                val parent = parent
                if (parent is ViewGroup) {
                    parent.removeAllViews()
                }
                fragment.binding.bannerContainer.addView(view)
            } catch (e: Exception) {
            }
        }
    }

    override fun onADClosed() {
        try {
            if (fragment.binding.bannerContainer.childCount>0) {
                fragment.binding.bannerContainer.removeAllViews()
                // The container is hidden only when there was something to remove. An already
                // empty container keeps its current visibility.
                fragment.binding.bannerContainer.visibility = View.GONE
            }
        } catch (e: Exception) {
        }
    }

    override fun onAdShown(ad: View) {
        val layoutParams = fragment.binding.bannerContainer.layoutParams
        layoutParams.width = ScreenUtils.getScreenWidth()
        // Height here is a quarter of the screen width: 1080 px gives 270 px.
        layoutParams.height = (ScreenUtils.getScreenWidth() / 4.0f).toInt()
        fragment.binding.bannerContainer.layoutParams = layoutParams
        if (fragment.binding.bannerContainer.childCount>0) {
            fragment.binding.bannerContainer.removeAllViews()
        }
        val parent = ad.parent
        if (parent is ViewGroup) {
            parent.removeAllViews()
        }
        fragment.binding.bannerContainer.visibility = View.VISIBLE
        fragment.binding.bannerContainer.addView(ad)
    }
}
