/*
 * Shows tail suggestions and highlights the one at selectedPosition. Text color and background are
 * chosen by ListUtils.getCyclic from the adapter position, and the background comes from the
 * selected or unselected list. All three lists have four entries in the same order, so a given
 * position gets matching text, selected and unselected styles.
 */
package com.priderix.avatar.feature.plaza.ui.adapter

import android.graphics.Color
import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priderix.avatar.feature.R
import app.listener.ListUtils
import app.model.Tail

class RecommendTailAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_recommend_tail) {

    /**
     * 选中的位置
     */
    @JvmField
    var selectedPosition = -1

    val selectedBgResIds: List<Int> = listOf(
        R.drawable.shape_recommend_tail_selected_pink,
        R.drawable.shape_recommend_tail_selected_yellow,
        R.drawable.shape_recommend_tail_selected_blue,
        R.drawable.shape_recommend_tail_selected_purple
    )

    val unselectedBgResIds: List<Int> = listOf(
        R.drawable.shape_recommend_tail_unselected_pink,
        R.drawable.shape_recommend_tail_unselected_yellow,
        R.drawable.shape_recommend_tail_unselected_blue,
        R.drawable.shape_recommend_tail_unselected_purple
    )

    val textColors = listOf("#EE7C6B", "#F7AC5B", "#7BBEEE", "#AB8AFF")

    override fun convert(holder: BaseViewHolder, item: Any) {
        val tail = item as Tail

        val tvTail = holder.getView<TextView>(R.id.tv_recommend_tail)
        val rootView = holder.getView<FrameLayout>(R.id.frame_root)
        tvTail.text = tail.tailContent
        // The same position indexes all three lists, so selecting a row changes only its
        // background, never its text color.
        val position = holder.adapterPosition
        val textColor = ListUtils.getCyclic(textColors, position) as String
        tvTail.setTextColor(Color.parseColor(textColor))
        // Only the row at selectedPosition gets a selected background; all others, including every
        // row when it is -1, get the unselected one.
        if (holder.adapterPosition == selectedPosition) {
            // 选中时的颜色
            val bgResId = ListUtils.getCyclic(selectedBgResIds, position) as Int
            rootView.setBackgroundResource(bgResId)
        } else {
            // 未选中的颜色
            val bgResId = ListUtils.getCyclic(unselectedBgResIds, position) as Int
            rootView.setBackgroundResource(bgResId)
        }
    }
}
