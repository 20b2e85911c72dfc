/*
 * Shows each Tag's name in an item_add_tag row, giving its TextView one of four background
 * drawables that rotate with row position.
 */
package com.priderix.avatar.feature.plaza.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priderix.avatar.feature.R
import app.model.Tag

class AddTagAdapter : BaseQuickAdapter<Tag, BaseViewHolder>(R.layout.item_add_tag) {

    private val backgrounds =
        listOf(
            R.drawable.shape_selected_tag_pink,
            R.drawable.shape_selected_tag_yellow,
            R.drawable.shape_selected_tag_blue,
            R.drawable.shape_selected_tag_purple
        )

    override fun convert(holder: BaseViewHolder, item: Tag) {
        holder.getView<TextView>(R.id.tv_tag).apply {
            text = item.tagName
            // Position modulo the list size picks the drawable: rows 0 to 3 use pink, yellow, blue
            // and purple, and row 5 gives 5 % 4 = 1, which is yellow again.
            val position = holder.adapterPosition % backgrounds.size
            setBackgroundResource(backgrounds[position])
        }
    }
}
