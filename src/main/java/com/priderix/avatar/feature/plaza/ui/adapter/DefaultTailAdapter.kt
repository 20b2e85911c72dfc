/*
 * Lists Tail entries as rows of tail text and highlights the single row whose adapter position
 * equals selectedPosition by swapping the frame_root background.
 */
package com.priderix.avatar.feature.plaza.ui.adapter

import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priderix.avatar.feature.R
import app.model.Tail

class DefaultTailAdapter : BaseQuickAdapter<Tail, BaseViewHolder>(R.layout.item_default_tail) {

    /**
     * Index of the highlighted row, with -1 for none; convert reads it, so a change shows only on
     * rows rebound afterwards.
     */
    @JvmField
    var selectedPosition = -1

    override fun convert(holder: BaseViewHolder, item: Tail) {
        holder.getView<TextView>(R.id.tv_default_tail).apply {
            text = item.tailContent
        }

        holder.getView<FrameLayout>(R.id.frame_root).apply {
            if (holder.adapterPosition == selectedPosition) {
                setBackgroundResource(R.drawable.shape_default_tail_selected)
            } else {
                setBackgroundResource(R.drawable.shape_default_tail_unselected)
            }
        }
    }
}
