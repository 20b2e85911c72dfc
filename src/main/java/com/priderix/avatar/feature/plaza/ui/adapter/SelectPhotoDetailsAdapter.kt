/*
 * Binds the photos of the post photo detail view. Photos in selectedPhotos show their 1-based pick
 * order, and all others show the select icon. This adapter only displays the selection: the owner
 * fills selectedPhotos and rebinds the rows. Clicks on the select icon and the number view reach
 * the child click listener.
 */
package com.priderix.avatar.feature.plaza.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.dialog3.GlideHelper
import app.media.PhotoItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priderix.avatar.feature.R

/**
 * 发帖 选择图片详情 Adapter
 */
class SelectPhotoDetailsAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_select_photo_details) {

    /**
     * Read on every bind, so replacing or changing this list only shows after the rows are
     * rebound.
     */
    var selectedPhotos: MutableList<PhotoItem> = ArrayList(9)

    init {
        addChildClickViewIds(R.id.iv_select, R.id.tv_select_photo)
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        item as PhotoItem
        val ivPhoto = holder.getView<ImageView>(R.id.iv_photo)
        val ivSelect = holder.getView<ImageView>(R.id.iv_select)
        val tvSelectPhoto = holder.getView<TextView>(R.id.tv_select_photo)
        val ivSelectPhotoBg = holder.getView<ImageView>(R.id.iv_select_photo_bg)
        GlideHelper.getGlideFromView(ivPhoto).load(item.path).into(ivPhoto)
        if (selectedPhotos.contains(item)) {
            ivSelect.visibility = View.GONE
            tvSelectPhoto.visibility = View.VISIBLE
            ivSelectPhotoBg.visibility = View.VISIBLE
            // The third photo picked shows "3", because indexOf is 0-based.
            tvSelectPhoto.text = (selectedPhotos.indexOf(item) + 1).toString()
        } else {
            ivSelect.visibility = View.VISIBLE
            tvSelectPhoto.visibility = View.GONE
            ivSelectPhotoBg.visibility = View.GONE
        }
    }

}
