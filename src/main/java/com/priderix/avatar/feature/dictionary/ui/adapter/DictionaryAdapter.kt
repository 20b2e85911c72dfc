/*
 * Binds each string of the list into the tv_dictionary text view of one item_dictionary row.
 */
package com.priderix.avatar.feature.dictionary.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priderix.avatar.feature.R

class DictionaryAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dictionary) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_dictionary, item)
    }
}
