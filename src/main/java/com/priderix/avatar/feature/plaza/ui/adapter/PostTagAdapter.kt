/*
 * Shows each Tag's tagName in an item_post_tag row. Any item that is not a Tag throws in the cast.
 */
package com.priderix.avatar.feature.plaza.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priderix.avatar.feature.R
import app.model.Tag

class PostTagAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_post_tag) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        val tag = item as Tag
        val tvTagName = holder.getView<TextView>(R.id.tv_tag_name)
        tvTagName.text = tag.tagName
    }
}
