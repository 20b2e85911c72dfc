/*
 * Shows category names as tags whose background cycles through four drawables by position. The row
 * at selectedPosition uses the selected variant of its drawable.
 */
package com.priderix.avatar.feature.belsavex.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priderix.avatar.feature.R

class PhotoSetCategoryAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_photo_set_category) {
    /**
     * Set from outside; a change shows only after the affected rows are bound again.
     */
    @JvmField
    var selectedPosition: Int = -1

    private val normalTagBackgrounds: Lazy<List<Int>> = lazy {
        listOf(
            R.drawable.tag_1, R.drawable.tag_2, R.drawable.tag_3, R.drawable.tag_4
        )
    }

    /**
     * Must keep the same length and order as the normal list, so that one position picks the
     * matching normal and selected shapes.
     */
    private val selectedTagBackgrounds: Lazy<List<Int>> = lazy {
        listOf(
            R.drawable.tag_1_selected, R.drawable.tag_2_selected, R.drawable.tag_3_selected, R.drawable.tag_4_selected
        )
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val textView = holder.getView<TextView>(R.id.tv_category_name)
        textView.text = item
        val position = holder.bindingAdapterPosition
        textView.setBackgroundResource(
            if (position == selectedPosition) {
                // Position modulo the list size picks the drawable: position 6 gives index 2, so
                // tag_3_selected here or tag_3 below.
                selectedTagBackgrounds.value[position % selectedTagBackgrounds.value.size]
            } else {
                normalTagBackgrounds.value[position % normalTagBackgrounds.value.size]
            }
        )
    }
}
