/*
 * Shows each AvatarCategory as a text tag: the item_category_tag TextView gets categoryName, and
 * the adapter sets up no clicks or per-row state of its own.
 */
package com.priderix.avatar.feature.plaza.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priderix.avatar.feature.R
import app.avatar2.AvatarCategory

class CategoryTagAdapter : BaseQuickAdapter<AvatarCategory, BaseViewHolder>(R.layout.item_category_tag) {

    override fun convert(holder: BaseViewHolder, item: AvatarCategory) {
        holder.getView<TextView>(R.id.tv_category_tag).apply {
            text = item.categoryName
        }
    }
}
