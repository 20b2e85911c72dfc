/*
 * Shows banner ad views in the details fragment's bannerAdContainer. The shown, received and
 * clicked callbacks each size the container to full screen width, with a height that depends on
 * the callback. Inside a try that swallows any exception, each one then empties the container,
 * detaches the view from its earlier parent, makes the container visible and adds the view.
 * Closing only removes the children.
 */
package app.gif.listener

import android.view.View
import android.view.ViewGroup
import ad.listener.BannerAdListener
import com.blankj.utilcode.util.ScreenUtils
import com.priderix.avatar.feature.gif.ui.fragment.GifDetailsFragment
import com.qq.e.ads.banner2.UnifiedBannerView

/**
 * @describe 动画DetailsBanner广告监听
 */
class GifDetailsBannerListener(
    private val fragment: GifDetailsFragment
) : BannerAdListener {
    /**
     * The height is width / 4, so a 1440 px wide screen gives a 360 px tall banner.
     */
    override fun onAdShown(view: View) {
        fragment.binding.bannerAdContainer.let {
            it.layoutParams = it.layoutParams.apply {
                this.width = ScreenUtils.getScreenWidth()
                this.height = (ScreenUtils.getScreenWidth() / 4f).toInt()
            }
            try {
                it.visibility = View.VISIBLE
                if (it.childCount > 0) { it.removeAllViews() }
                // ViewGroup.addView throws IllegalStateException for a child that still has a
                // parent, so that parent is emptied first.
                if (view.parent is ViewGroup) { (view.parent as ViewGroup).removeAllViews() }
                it.addView(view)
            }catch (e: Exception){

            }
        }
    }

    override fun onAdReceived(unifiedBannerView: UnifiedBannerView) {
        fragment.binding.bannerAdContainer.let {
            it.layoutParams = it.layoutParams.apply {
                this.width = ScreenUtils.getScreenWidth()
                // 640 / 100f is 6.4, so a 720 px width gives 112.5, which is truncated to 112.
                this.height = (ScreenUtils.getScreenWidth() / (640 / 100f)).toInt()
            }
            try {
                it.visibility = View.VISIBLE
                if (it.childCount > 0) { it.removeAllViews() }
                if (unifiedBannerView.parent is ViewGroup) { (unifiedBannerView.parent as ViewGroup).removeAllViews() }
                it.addView(unifiedBannerView)
            }catch (e: Exception){

            }

        }
    }

    override fun onAdClicked(view: View?) {
        // A null view leaves the container exactly as it was.
        if (view != null) {
            fragment.binding.bannerAdContainer.let {
                it.layoutParams = it.layoutParams.apply {
                    this.width = ScreenUtils.getScreenWidth()
                    // With a divisor of 6.3, a 720 px width gives about 114.3, so the height is
                    // 114.
                    this.height = (ScreenUtils.getScreenWidth() / (630 / 100f)).toInt()
                }
                try {
                    it.visibility = View.VISIBLE
                    if (it.childCount > 0) { it.removeAllViews() }
                    if (view.parent is ViewGroup) { (view.parent as ViewGroup).removeAllViews() }
                    it.addView(view)
                }catch (e: Exception){

                }
            }
        }
    }

    override fun onADClosed() {
        try {
            fragment.binding.bannerAdContainer.let {
                // Visibility is not changed here, so the empty container stays VISIBLE and keeps
                // the size it was given.
                if (it.childCount > 0) {
                    it.removeAllViews()
                }
            }
        }catch (e: Exception){

        }
    }
}
