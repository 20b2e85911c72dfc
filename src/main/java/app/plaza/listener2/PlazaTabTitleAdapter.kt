/*
 * Tab title adapter for the plaza screen whose items are string resource ids; tapping a title
 * moves viewPagerPlaza to the same position, so title order must match page order.
 */
package app.plaza.listener2

import adapter.ItemBindingAdapter
import android.view.View
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.plaza.ui.fragment.PlazaFragment

internal class PlazaTabTitleAdapter(
    private val fragment: PlazaFragment,
    titles: List<Int>,
    layout: Int
) : ItemBindingAdapter<Int>(layout, titles) {
    override fun convert(
        view: View,
        item: Int?,
        position: Int
    ) {
        item?.let { setText(view, R.id.tv_title_name, it) }
    }

    override fun onItemClick(
        view: View,
        item: Int?,
        position: Int
    ) {
        "onItemClick: $position"
        try {
            // An exception while switching pages is caught and dropped.
            fragment.binding.viewPagerPlaza.currentItem = position
        } catch (e: Exception) {

        }
    }
}
