/*
 * Shows native ads in the post details containerFrame. Each receive or show path empties the frame
 * and adds a single ad view, so at most one ad sits there at a time; a click empties the frame.
 * Express ads are rendered before being added, and native ads are inflated from
 * native_video_template and bound through AdManager.
 */
package app.plaza.listener2

import ad.listener.NativeExpressAdListener
import ads.AdManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.huawei.hms.ads.nativead.NativeAd
import com.huawei.hms.ads.nativead.NativeView
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.plaza.ui.fragment.PostDetailsFragment
import com.qq.e.ads.nativ.NativeExpressADView

internal class PostDetailsAdCallback(private val fragment: PostDetailsFragment) :
    NativeExpressAdListener {

    override fun onAdShown(view: View) {
        if (fragment.binding.containerFrame.childCount > 0) {
            fragment.binding.containerFrame.removeAllViews()
        }

        // A View that still has a parent cannot be added to another ViewGroup, so it is detached
        // first.
        if (view.parent != null) {
            (view.parent as ViewGroup).removeView(view)
        }

        fragment.binding.containerFrame.addView(view)
    }

    override fun onExpressAdReceived(expressADView: NativeExpressADView) {
        if (fragment.binding.containerFrame.childCount > 0) {
            fragment.binding.containerFrame.removeAllViews()
        }

        if (expressADView.parent != null) {
            (expressADView.parent as ViewGroup).removeView(expressADView)
        }

        expressADView.render()
        fragment.binding.containerFrame.addView(expressADView)
    }

    override fun onAdClicked(view: View) {
        if (fragment.binding.containerFrame.childCount > 0) {
            fragment.binding.containerFrame.removeAllViews()
        }
    }

    override fun onNativeAdReceived(nativeAd: NativeAd) {
        // Inflated with a null root, so layout params from the template's root are not applied
        // against a parent.
        val mContentView = LayoutInflater.from(fragment.context)
            .inflate(R.layout.native_video_template, null) as NativeView

        AdManager.bindNativeAd(nativeAd, mContentView)

        if (fragment.binding.containerFrame.childCount > 0) {
            fragment.binding.containerFrame.removeAllViews()
        }

        fragment.binding.containerFrame.addView(mContentView)
    }
}
