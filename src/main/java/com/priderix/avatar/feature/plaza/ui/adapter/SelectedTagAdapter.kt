/*
 * Shows the chosen tags as chips. Each chip displays the tag name through tag_text and takes its
 * background in turn from four colored shapes, based on row position. The delete icon is
 * registered as a child click view so that the owner can remove a tag.
 */
package com.priderix.avatar.feature.plaza.ui.adapter

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.model.Tag
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priderix.avatar.feature.R

/**
 * 已选标签 Adapter
 */
class SelectedTagAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_selected_tag) {

    /**
     * Backgrounds cycle in this order: row 0 pink, row 1 yellow, row 2 blue, row 3 purple, then
     * row 4 pink again.
     */
    val tagColors = listOf(
        R.drawable.shape_selected_tag_pink,
        R.drawable.shape_selected_tag_yellow,
        R.drawable.shape_selected_tag_blue,
        R.drawable.shape_selected_tag_purple
    )

    init {
        addChildClickViewIds(R.id.iv_delete_tag)
    }

    fun refreshList(tags: List<Tag>) {
        // setList replaces the whole list and rebinds every row, so each chip's color follows its
        // new position.
        setList(tags)
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        item as Tag
        val tvSelectedTag = holder.getView<TextView>(R.id.tv_selected_tag)
        val constraintSelectedTag = holder.getView<ConstraintLayout>(R.id.constraint_selected_tag)
        tvSelectedTag.text = context.getString(R.string.tag_text, item.tagName)
        // Colors follow the row position, not the tag. For example, position 6 gives 6 % 4 = 2,
        // which is blue. After a removal, the remaining chips change color once they are rebound.
        val colorPosition = holder.adapterPosition % tagColors.size
        constraintSelectedTag.setBackgroundResource(tagColors[colorPosition])
    }

}
