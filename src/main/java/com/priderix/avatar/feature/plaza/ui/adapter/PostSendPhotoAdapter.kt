/*
 * Shows picked photos as center-cropped thumbnails, with iv_delete registered as a child click. A
 * row whose adapter position equals animatePosition plays CommonUtils.animateView once, and then
 * the field goes back to -1. Setting it before notifying a row makes that row animate on its next
 * bind.
 */
package com.priderix.avatar.feature.plaza.ui.adapter

import android.widget.ImageView
import base.AnimatableAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priderix.avatar.feature.R
import app.dialog3.GlideHelper
import app.media.PhotoItem
import app.util.CommonUtils

class PostSendPhotoAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_post_send_photo), AnimatableAdapter {

    init {
        addChildClickViewIds(R.id.iv_delete)
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        val photoItem = item as PhotoItem
        val ivPhoto = holder.getView<ImageView>(R.id.iv_photo)
        GlideHelper.getGlideFromView(ivPhoto).load(photoItem.path).centerCrop().into(ivPhoto)

        // 需要播放动画
        if (holder.adapterPosition == animatePosition) {
            CommonUtils.animateView(ivPhoto)
            // 动画只播放一次
            animatePosition = -1
        }
    }

    companion object {
        /**
         * Shared by every instance through the companion. -1 matches no row, so no photo animates.
         */
        var animatePosition = -1
    }
}
