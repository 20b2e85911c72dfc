/*
 * Shows a choosable list of fonts, each item a Pair of a drawable resource id and its text. The
 * row at selectedPosition gets the selected background, and every row after the first shows a
 * premium badge unless the user is VIP. getSelectedText reads the text half of the selected pair.
 */
package com.priderix.avatar.feature.gif.ui.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priderix.avatar.feature.R
import app.session.UserManager

class GifEditFontAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_edit_font) {

    /**
     * convert reads this during binding, so after changing it the caller has to notify the adapter
     * for rows to redraw.
     */
    @JvmField
    var selectedPosition: Int = 0

    override fun convert(holder: BaseViewHolder, item: Any) {
        val gifEditTextFont = item as Pair<Int, String>
        val ivFont = holder.getView<ImageView>(R.id.iv_font)
        val ivVip = holder.getView<ImageView>(R.id.iv_is_premium)
        Glide.with(ivFont).load(gifEditTextFont.first).into(ivFont)
        val position = holder.adapterPosition
        if (position == selectedPosition) {
            ivFont.setBackgroundResource(R.drawable.gif_edit_font_select)
        } else {
            ivFont.setBackgroundResource(R.drawable.gif_edit_font_unselect)
        }
        // Position 0 is the one font that never shows the premium badge.
        if (position > 0 ) {
            if (UserManager.isVip()) {
                ivVip.visibility = View.GONE
            } else {
                ivVip.visibility = View.VISIBLE
            }
        } else {
            ivVip.visibility = View.GONE
        }
    }

    fun getSelectedText(): String {
        // Throws if selectedPosition is outside the current data.
        return (getItem(selectedPosition) as Pair<*, *>).second as String
    }

}
