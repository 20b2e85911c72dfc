/*
 * Shows a palette of ARGB color ints as rounded swatches drawn through Glide, outlining white and
 * showing a selection mark on the row at selectedPosition.
 */
package com.priderix.avatar.timer.ui.adapter

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priderix.avatar.timer.R
import transformation.RoundedCornersTransform
import options.CornerTransformOptions

class TimerColorAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_diy_menu_color) {

    /**
     * Built once and shared by every row, so the 5dp corner transform isn't recreated on each
     * bind.
     */
    val glideTransform =
        CornerTransformOptions.bitmapTransform(RoundedCornersTransform(SizeUtils.dp2px(5f)))

    @JvmField
    var selectedPosition = -1

    override fun convert(holder: BaseViewHolder, item: Int) {
        val ivColor = holder.getView<ImageView>(R.id.iv_color)
        Glide.with(ivColor)
            .load(ColorDrawable(item))
            .apply(glideTransform)
            .into(ivColor)
        // Only exact opaque white (0xFFFFFFFF) shows the outline, so near-white colors get none.
        holder.setVisible(R.id.iv_border, item == Color.WHITE)
        // -1 matches no position, so nothing is marked until selectedPosition is set.
        holder.setVisible(R.id.iv_selected, selectedPosition == holder.adapterPosition)
    }

}
