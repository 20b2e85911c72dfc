/*
 * Binds timer styles to cells with a rounded 6dp thumbnail and a border on the row at
 * activePosition. A "small" style forces the thumbnail square; others get back the ratio the
 * layout declared. That original ratio is remembered per ImageView in a weak map, filled on each
 * view's first bind before any constraint change touches it.
 */
package com.priderix.avatar.timer.ui.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import java.util.WeakHashMap
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priderix.avatar.timer.R
import app.timer.entity.TimerStyle
import transformation.RoundedCornersTransform

class TimerStyleAdapter : BaseQuickAdapter<TimerStyle, BaseViewHolder>(R.layout.item_diy_menu_style) {

    @JvmField
    var activePosition = -1

    /**
     * Weak keys let entries disappear when a view is garbage-collected. Values may be null when
     * the layout declares no ratio.
     */
    private val defaultThumbRatios = WeakHashMap<ImageView, String?>()

    override fun convert(helper: BaseViewHolder, item: TimerStyle) {
        val ivStyleThumb = helper.getView<ImageView>(R.id.iv_style_thumb)
        val clRoot = helper.getView<ConstraintLayout>(R.id.root)
        // containsKey rather than a null check, so a view whose recorded ratio is null is still
        // not re-read after its constraints change.
        if (!defaultThumbRatios.containsKey(ivStyleThumb)) {
            defaultThumbRatios[ivStyleThumb] = (ivStyleThumb.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio
        }
        if (item.type == "small") {
            val constraintSet = ConstraintSet()
            constraintSet.clone(clRoot)
            constraintSet.setDimensionRatio(R.id.iv_style_thumb, "1:1") // 设置宽高比为1:1
            constraintSet.applyTo(clRoot) // 将新的约束集应用到ConstraintLayout上
        } else {
            val constraintSet = ConstraintSet()
            constraintSet.clone(clRoot)
            // Uses the ratio captured on this view's first bind, undoing a 1:1 set by an earlier
            // "small" item on the same recycled view.
            constraintSet.setDimensionRatio(R.id.iv_style_thumb, defaultThumbRatios[ivStyleThumb])
            constraintSet.applyTo(clRoot)
        }
        Glide.with(ivStyleThumb)
            .load(item.thumbId)
            .transform(RoundedCornersTransform(ConvertUtils.dp2px(6f)))
            .into(ivStyleThumb)

        // After activePosition changes, both the old and the new row need rebinding for the
        // border to move.
        val isSelected = activePosition == helper.adapterPosition
        helper.setVisible(R.id.view_border, isSelected)
    }
}
