/*
 * Shows the albums to pick from when creating a post. Each PhotoAlbum row gets its thumbnail
 * loaded through GlideHelper, along with its name and image count. Clicks on the select icon and
 * the number view are forwarded to the owner as child clicks.
 */
package com.priderix.avatar.feature.plaza.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import app.dialog3.GlideHelper
import app.media.PhotoAlbum
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priderix.avatar.feature.R

/**
 * 发帖 选择相册 Adapter
 */
class SelectAlbumAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_select_album) {

    init {
        // Taps on these two views reach the owner's child click listener instead of the row click
        // listener.
        addChildClickViewIds(R.id.iv_select, R.id.tv_select_photo)
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        item as PhotoAlbum
        val ivAlbum = holder.getView<ImageView>(R.id.iv_album)
        val tvAlbumName = holder.getView<TextView>(R.id.tv_album_name)
        val tvAlbumNumber = holder.getView<TextView>(R.id.tv_album_number)
        GlideHelper.getGlideFromView(ivAlbum).load(item.albumThumb).into(ivAlbum)
        tvAlbumName.text = item.albumName
        tvAlbumNumber.text = item.imageNumber.toString()
    }

}
