/*
 * Handles native ad events for the show fragment's list, where only a click has an effect. A click
 * finds the first item of type 2 whose native view or express view equals the clicked view, then
 * removes that item from the adapter.
 */
package app.imagetext.nav

import ad.listener.NativeExpressAdListener
import android.view.View
import com.huawei.hms.ads.nativead.NativeAd
import com.priderix.avatar.feature.imagetext.ui.fragment.ImageTextShowFragment
import com.qq.e.ads.nativ.NativeExpressADView

/**
 * Native广告事件监听
 */
internal class NativeAdListener(private val showFragment: ImageTextShowFragment) :
    NativeExpressAdListener {

    override fun onAdShown(view: View) {
    }

    override fun onAdClicked(adView: View) {
        // Stays -1 when no item matches, and then nothing is removed.
        var removeIndex = -1
        val adapter = showFragment.adapter
        val dataCount = adapter.data.size
        for (i in 0 until dataCount) {
            val item = adapter.getItem(i)
            if (item?.itemType == 2) {
                if (adView == item.nativeAdView) {
                    removeIndex = i
                    break
                } else if (adView == item.ttNativeAd?.expressAdView) {
                    removeIndex = i
                    break
                }
            }
        }
        "removeNativeAd: 待移除的native广告位置: $removeIndex"
        if (removeIndex >= 0) {
            adapter.removeAt(removeIndex)
        }
    }

    override fun onExpressAdReceived(adView: NativeExpressADView) {

    }

    override fun onNativeAdReceived(nativeAd: NativeAd) {

    }
}
