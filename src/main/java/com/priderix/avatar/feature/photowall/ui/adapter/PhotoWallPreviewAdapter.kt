/*
 * Shows a list of PhotoWall items as rows, each loading its preview image from the app assets and
 * exposing the iv_make button to the adapter's child-click listener.
 */
package com.priderix.avatar.feature.photowall.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priderix.avatar.feature.R
import app.photowall.model.PhotoWall

class PhotoWallPreviewAdapter : BaseQuickAdapter<PhotoWall, BaseViewHolder>(R.layout.item_photo_wall_preview) {

    init {
        addChildClickViewIds(R.id.iv_make)
    }

    override fun convert(holder: BaseViewHolder, item: PhotoWall) {
        val photoWall = item as PhotoWall
        val ivPreview = holder.getView<ImageView>(R.id.iv_preview)
        Glide.with(ivPreview).load("file:///android_asset/${photoWall.preview}").into(ivPreview)
    }
}
