/*
 * Lists the users found for an @ mention, showing each AvatarMentionUser's avatar and user name.
 */
package com.priderix.avatar.feature.plaza.ui.adapter

import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.priderix.avatar.feature.R
import app.avatar2.AvatarMentionUser

/**
 * 用户搜索 @ 结果列表 Adapter
 */
class UserSearchResultAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_user_search_result) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        item as AvatarMentionUser
        val ivUserAvatar = holder.getView<RoundedImageView>(R.id.iv_user_avatar)
        val tvUserName = holder.getView<TextView>(R.id.tv_user_name)
        // The placeholder drawable shows while headImage loads. Glide.with(view) ties the request
        // to the lifecycle of the screen that holds this view.
        Glide.with(ivUserAvatar).load(item.headImage)
            .placeholder(R.drawable.placeholder).into(ivUserAvatar)
        tvUserName.text = item.userName
    }

}
