/*
 * Binds each template cell to a drawable looked up by name. The cell at selectedPosition uses
 * selectedIcon and the highlight background, and every other cell uses unselectedIcon with no
 * background.
 */
package com.priderix.avatar.velritec.view.adapter

import android.widget.FrameLayout
import model.GridCutTemplate
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priderix.avatar.velritec.R

class VelriTecMenuTemplateAdapter : BaseQuickAdapter<GridCutTemplate, BaseViewHolder>(R.layout.item_grid_cut_menu_template) {

    /**
     * Name-to-id caches, one per icon state, so getIdentifier runs only once per name. A name with
     * no matching drawable is cached as 0.
     */
    private val selectedIdCache: MutableMap<String, Int> = mutableMapOf()
    private val unselectedIdCache: MutableMap<String, Int> = mutableMapOf()
    @JvmField
    var selectedPosition = -1

    override fun convert(holder: BaseViewHolder, item: GridCutTemplate) {
        val container = holder.getView<FrameLayout>(R.id.container_template)
        if (selectedPosition == holder.adapterPosition) {
            container.setBackgroundResource(R.drawable.shape_grid_cut_menu_bg)
            // A cached 0 is reused as it is, so a missing name is never looked up again.
            val resId = if (selectedIdCache.containsKey(item.selectedIcon)) selectedIdCache[item.selectedIcon] ?: 0 else {
                val id = context.resources.getIdentifier(item.selectedIcon, "drawable", context.packageName)
                selectedIdCache[item.selectedIcon] = id
                id
            }
            holder.setImageResource(R.id.iv_template, resId)
        } else {
            // Background is cleared because a recycled view may still hold the selected
            // background.
            container.background = null
            val resId = if (unselectedIdCache.containsKey(item.unselectedIcon)) unselectedIdCache[item.unselectedIcon] ?: 0 else {
                val id = context.resources.getIdentifier(item.unselectedIcon, "drawable", context.packageName)
                unselectedIdCache[item.unselectedIcon] = id
                id
            }
            holder.setImageResource(R.id.iv_template, resId)
        }
    }

}
