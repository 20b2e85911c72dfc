/*
 * Shows a post's images in item_post_details_image rows that all share one height. setList
 * computes that height once from the whole list through getPostImageShowHeight. convert then
 * applies it to each row before Glide loads the image URL.
 */
package com.priderix.avatar.feature.plaza.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priderix.avatar.feature.R
import app.avatar2.AvatarImage
import util.getPostImageShowHeight

class PostDetailsImageAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_post_details_image) {

    /**
     * 0 until a non-empty list arrives. An empty or null list keeps the previous height.
     */
    var imageHeight: Int = 0

    override fun setList(list: Collection<Any>?) {
        if (!list.isNullOrEmpty()) {
            imageHeight = getPostImageShowHeight(list.toMutableList())
        }
        super.setList(list)
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        val avatarImage = item as AvatarImage
        val imageView = holder.getView<ImageView>(R.id.iv_image)
        // 修改长图高度
        val layoutParams = imageView.layoutParams
        layoutParams.height = imageHeight
        imageView.layoutParams = layoutParams
        // 加载图片
        imageView.post {
            Glide.with(imageView).load(avatarImage.url).into(imageView)
        }
    }
}
