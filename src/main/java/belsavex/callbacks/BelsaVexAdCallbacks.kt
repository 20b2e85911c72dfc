/*
 * BannerCallback sizes the fragment's banner container to the screen width, with a height from the
 * ad kind's width-to-height ratio, and moves the ad view into it. GlideImageLoader only stores the
 * received native ads on the photo-set adapter.
 */
package belsavex.callbacks

import ad.listener.BannerAdListener
import ad.listener.NativeExpressAdListener
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.huawei.hms.ads.nativead.NativeAd
import com.priderix.avatar.feature.belsavex.ui.fragment.BelsaVexFragment
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.ads.nativ.NativeExpressADView

/**
 * Puts the photo-set screen's banner into its banner container, as wide as the screen.
 */
class BannerCallback(private val fragment: BelsaVexFragment) : BannerAdListener {
    private fun show(ad: View, heightRatio: Float) {
        val container = fragment.binding.bannerContainer
        val layoutParams = container.layoutParams
        layoutParams.width = ScreenUtils.getScreenWidth()
        // On a 1080 px wide screen, ratio 6.4 gives 168 px and ratio 4.0 gives 270 px.
        layoutParams.height = (ScreenUtils.getScreenWidth() / heightRatio).toInt()
        container.layoutParams = layoutParams
        container.visibility = View.VISIBLE
        // Any earlier ad is removed, so the container holds one ad.
        if (container.childCount > 0) {
            container.removeAllViews()
        }
        (ad.parent as? ViewGroup)?.removeView(ad)
        container.addView(ad)
    }

    override fun onAdShown(adContainerView: View) {
        // An ad view that is already attached is left where it is when it reports being shown
        // again.
        if (adContainerView.parent == null) show(adContainerView, 4.0f)
    }

    override fun onAdReceived(bannerView: UnifiedBannerView) {
        if (bannerView.parent == null) show(bannerView, 6.4f)
    }

    override fun onAdClicked(adContainerView: View) {}

    override fun onADClosed() {
        fragment.binding.bannerContainer.removeAllViews()
        // GONE frees the space the banner took.
        fragment.binding.bannerContainer.visibility = View.GONE
    }
}

/**
 * Keeps the native ads loaded for the photo-set list on its adapter, which puts them into the
 * next page it is given.
 */
class GlideImageLoader(private val fragment: BelsaVexFragment) : NativeExpressAdListener {
    override fun onNativeAdReceived(nativeAd: NativeAd) {
        // Only the latest ad of each kind is kept, and a newer one replaces it.
        fragment.photoSetAdapter.huaweiAd = nativeAd
    }

    override fun onExpressAdReceived(adView: NativeExpressADView) {
        fragment.photoSetAdapter.gdtAdView = adView
    }

    override fun onAdClicked(adContainerView: View) {}

    override fun onAdShown(adContainerView: View) {}
}
