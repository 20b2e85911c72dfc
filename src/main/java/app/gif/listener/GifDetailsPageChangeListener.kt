/*
 * Keeps the GIF details screen in step with the banner. Each selected page updates the fragment's
 * current position, reloads the background from that page's image and hands the image to the
 * details view model.
 */
package app.gif.listener

import app.avatar2.AvatarImage
import com.priderix.avatar.feature.gif.ui.fragment.GifDetailsFragment
import com.youth.banner.listener.OnPageChangeListener

class GifDetailsPageChangeListener(private val fragment: GifDetailsFragment) : OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        "onPageSelected: position=$position"
        fragment.currentPosition = position
        // Every adapter item must be an AvatarImage; any other type throws ClassCastException
        // here.
        val data = fragment.gifDetailAdapter.getData(position) as AvatarImage
        "onPageSelected: 当前选中的头像: $data"
        fragment.loadBackground(data)

        // 同步到ViewModel
        fragment.gifDetailsViewModel.gifImage = data
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
