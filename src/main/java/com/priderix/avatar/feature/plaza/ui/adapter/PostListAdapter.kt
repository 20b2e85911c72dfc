/*
 * Binds each post into a PostListImageView row through setPostDetailsData. Only the row at adapter
 * position 0 is also told to show its first image.
 */
package com.priderix.avatar.feature.plaza.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.avatar2.AvatarPost
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.plaza.ui.view.PostListImageView

class PostListAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_post_list) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Any item that is not an AvatarPost throws here.
        val avatarPost = item as AvatarPost

        val postingImageView = holder.getView<PostListImageView>(R.id.view_wallpaper_details)
        postingImageView.setPostDetailsData(avatarPost)

        // 第一个帖子默认展示第一张图片
        if (holder.adapterPosition == 0) {
            postingImageView.setShowPosition(0)
        }
    }
}
