/*
 * Shows each report option string as a row and gives the row at selectedPosition the selected
 * background, with every other row unselected. The owner sets selectedPosition, and the change
 * only shows once the rows are bound again.
 */
package com.priderix.avatar.feature.plaza.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priderix.avatar.feature.R

/**
 * 举报 Adapter
 */
class ReportAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_report) {

    @JvmField
    var selectedPosition = -1

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Items must be Strings, or this cast throws ClassCastException.
        item as String
        val tvOption = holder.getView<TextView>(R.id.tv_option)
        tvOption.text = item
        if (holder.bindingAdapterPosition == selectedPosition) {
            tvOption.setBackgroundResource(R.drawable.shape_report_option_selected)
        } else {
            tvOption.setBackgroundResource(R.drawable.shape_report_option_unselected)
        }
    }

}
