/*
 * Lists the GIFs of one set, loading each at full size with a 200px-wide resized thumbnail and
 * placeholder, and shows a selection marker on the row at selectedPosition.
 */
package com.priderix.avatar.feature.gif.ui.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priderix.avatar.feature.R
import app.avatar2.AvatarImage as AvatarPlanet

class GifSetDetailAdapter() :
    BaseQuickAdapter<AvatarPlanet, BaseViewHolder>(R.layout.item_gif_set_detail) {
    /**
     * Read during binding, so changing it needs the affected rows to be notified before the marker
     * moves.
     */
    var selectedPosition: Int = 0
    override fun convert(holder: BaseViewHolder, item: AvatarPlanet) {
        val gif = item as AvatarPlanet
        val ivGifSet = holder.getView<ImageView>(R.id.iv_gif_set)
        val viewSelect = holder.getView<View>(R.id.view_gif_set_select)
        Glide.with(ivGifSet).load(gif.url)
            .thumbnail(Glide.with(ivGifSet).load(gif.url + "?x-oss-process=image/resize,w_200"))
            .placeholder(R.drawable.placeholder)
            .into(ivGifSet)
        // The marker shows only when this row's current binding position equals selectedPosition.
        val position = holder.bindingAdapterPosition
        if (position == selectedPosition) {
            viewSelect.visibility = View.VISIBLE
        } else {
            viewSelect.visibility = View.GONE
        }
    }

}
