/*
 * Puts banner ad views into the category fragment's bannerContainer and clears the container when
 * the ad closes. Each display callback follows the same steps: it sets the container to full
 * screen width, with a height worked out from that width, then empties the container, detaches the
 * view from any old parent, makes the container visible and adds the view. Only the height ratio
 * differs between the callbacks.
 */
package app.gif.listener

import android.view.View
import android.view.ViewGroup
import ad.listener.BannerAdListener
import com.blankj.utilcode.util.ScreenUtils
import com.priderix.avatar.feature.gif.ui.fragment.GifCategoryFragment
import com.qq.e.ads.banner2.UnifiedBannerView

/**
 * 动画页面Banner广告监听
 */
class GifCategoryBannerListener(private val fragment: GifCategoryFragment): BannerAdListener {
    /**
     * The height is a quarter of the width, so on a 1080 px wide screen the container becomes 1080
     * by 270.
     */
    override fun onAdShown(view: View) {
        fragment.binding.bannerContainer.let {
            it.layoutParams = it.layoutParams.apply {
                this.width = ScreenUtils.getScreenWidth()
                this.height = (ScreenUtils.getScreenWidth() / 4f).toInt()
            }
            if (it.childCount > 0) { it.removeAllViews() }
            // A view can have only one parent, and addView throws if the child is still attached
            // elsewhere, so the old parent is emptied first.
            if (view.parent is ViewGroup) { (view.parent as ViewGroup).removeAllViews() }
            it.visibility = View.VISIBLE
            it.addView(view)
        }
    }

    override fun onAdReceived(unifiedBannerView: UnifiedBannerView) {
        fragment.binding.bannerContainer.let {
            it.layoutParams = it.layoutParams.apply {
                this.width = ScreenUtils.getScreenWidth()
                // 640 / 100f is 6.4, so a 1080 px width gives 168.75, which is truncated to 168.
                this.height = (ScreenUtils.getScreenWidth() / (640 / 100f)).toInt()
            }
            if (it.childCount > 0) { it.removeAllViews() }
            if (unifiedBannerView.parent is ViewGroup) { (unifiedBannerView.parent as ViewGroup).removeAllViews() }
            it.visibility = View.VISIBLE
            it.addView(unifiedBannerView)
        }
    }

    override fun onAdClicked(view: View?) {
        if (view != null) {
            fragment.binding.bannerContainer.let {
                it.layoutParams = it.layoutParams.apply {
                    this.width = ScreenUtils.getScreenWidth()
                    // The divisor here is 6.3, so 1080 / 6.3 ≈ 171.4, giving 171 px.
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
            fragment.binding.bannerContainer.let {
                // The container is hidden only when it held a view, so an empty container keeps
                // its current visibility.
                if (it.childCount > 0) {
                    it.removeAllViews()
                    it.visibility = View.GONE
                }
            }
        }catch (e: Exception){
        }
    }

}
