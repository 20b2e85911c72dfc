/*
 * Lists tag search results, one row per Tag, and shows each tag name through the tag_text string
 * format.
 */
package com.priderix.avatar.feature.plaza.ui.adapter

import android.widget.TextView
import app.model.Tag
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priderix.avatar.feature.R

/**
 * 标签搜索结果 Adapter
 */
class SearchTagResultAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_search_tag_result) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        //标签
        item as Tag
        val tvTag = holder.getView<TextView>(R.id.tv_search_tag_result)
        // The tagName is the only format argument given to tag_text. Any item that is not a Tag
        // fails the cast above with ClassCastException.
        tvTag.text = context.getString(R.string.tag_text, item.tagName)
    }

}
