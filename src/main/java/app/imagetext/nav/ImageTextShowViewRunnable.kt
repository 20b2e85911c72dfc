package app.imagetext.nav

import android.view.View
import android.view.ViewGroup
import com.priderix.avatar.feature.imagetext.ui.fragment.ImageTextShowFragment

/**
 * Puts a loaded banner view into the picture list's banner container, after the container has
 * taken its new size. Mode 0 is a clicked banner, 1 a shown one and 2 a received one; each shows
 * the same way. A null view, or one already in the container, changes nothing.
 */
internal class ImageTextShowViewRunnable(
    private val fragment: ImageTextShowFragment,
    private val adView: View?,
    private val mode: Int
) : Runnable {
    override fun run() {
        val view = adView ?: return
        val container = fragment.binding.bannerContainer
        if (view.parent === container) {
            return
        }
        (view.parent as? ViewGroup)?.removeView(view)
        container.removeAllViews()
        container.addView(view)
    }
}
