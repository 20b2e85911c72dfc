/*
 * Binds each FontType to a font row and loads its icon with Glide. The row at selectedPosition
 * gets the select background and every other row gets the unselect one. Rows after the first show
 * the premium badge only for non-VIP users. The adapter never changes selectedPosition itself, so
 * a new value shows only when rows are rebound.
 */
package com.priderix.avatar.feature.draneza.ui.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priderix.avatar.feature.R
import fonts.FontType
import app.session.UserManager

class DraneZaFontAdapter : BaseQuickAdapter<FontType, BaseViewHolder>(R.layout.item_edit_font) {

    /**
     * Exposed as a plain Java field for outside code. It starts at 0, so the first font is drawn
     * as selected.
     */
    @JvmField
    var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: FontType) {
        val fontView = holder.getView<ImageView>(R.id.iv_font)
        val premiumView = holder.getView<ImageView>(R.id.iv_is_premium)
        Glide.with(fontView)
            .load(item.FontIcon)
            .into(fontView)
        // adapterPosition is -1 for a holder not bound to the list, which matches neither branch's
        // selection nor the badge rule.
        val position = holder.adapterPosition
        if (position == selectedPosition) {
            fontView.setBackgroundResource(R.drawable.gif_edit_font_select)
        } else {
            fontView.setBackgroundResource(R.drawable.gif_edit_font_unselect)
        }
        // Position 0 never shows the badge, whatever the VIP state.
        if (position > 0) {
            if (UserManager.isVip()) {
                premiumView.visibility = View.GONE
            } else {
                premiumView.visibility = View.VISIBLE
            }
        } else {
            premiumView.visibility = View.GONE
        }
    }
}
