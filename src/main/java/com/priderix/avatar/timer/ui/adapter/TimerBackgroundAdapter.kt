/*
 * Binds timer backgrounds to grid cells, each with a rounded 6dp thumbnail loaded by Glide. A
 * "small" item forces the thumbnail to 1:1, and any other item restores the ratio the layout
 * declared. A border marks the row whose position equals activePosition.
 */
package com.priderix.avatar.timer.ui.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priderix.avatar.timer.R
import app.timer.entity.TimerBackground
import transformation.RoundedCornersTransform

class TimerBackgroundAdapter : BaseQuickAdapter<TimerBackground, BaseViewHolder>(R.layout.item_diy_menu_background) {

    /**
     * -1 matches no adapter position, so no border is shown until a row is chosen.
     */
    @JvmField
    var activePosition = -1

    override fun convert(holder: BaseViewHolder, item: TimerBackground) {
        val ivBackground = holder.getView<ImageView>(R.id.iv_background)
        val clRoot = holder.getView<ConstraintLayout>(R.id.root)
        // The XML ratio is read only on a view's first bind and cached as a tag, because later
        // binds would read the ratio a previous item applied. A null ratio is stored as "".
        val layoutRatio = ivBackground.getTag(R.id.iv_background) as? String
            ?: ((ivBackground.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio ?: "")
                .also { ivBackground.setTag(R.id.iv_background, it) }
        if (item.type == "small") {
            val constraintSet = ConstraintSet()
            constraintSet.clone(clRoot)
            constraintSet.setDimensionRatio(R.id.iv_background, "1:1") // 设置宽高比为1:1
            constraintSet.applyTo(clRoot) // 将新的约束集应用到ConstraintLayout上
        } else {
            val constraintSet = ConstraintSet()
            constraintSet.clone(clRoot)
            // Restores the cached ratio, so a recycled cell that last showed a "small" item stops
            // being square.
            constraintSet.setDimensionRatio(R.id.iv_background, layoutRatio)
            constraintSet.applyTo(clRoot)
        }

        Glide.with(ivBackground)
            .load(item.thumbId)
            .transform(RoundedCornersTransform(ConvertUtils.dp2px(6f)))
            .into(ivBackground)

        // Changing activePosition must be followed by rebinding both the old and the new row, or
        // the border stays where it was.
        val isSelected = activePosition == holder.absoluteAdapterPosition
        holder.setVisible(R.id.view_border, isSelected)
    }

}
