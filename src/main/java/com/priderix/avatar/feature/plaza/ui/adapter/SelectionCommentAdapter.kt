/*
 * Lists preset comment texts, one row per AvatarPostCommentSelection, showing only its
 * commentContent. Any other item type fails the cast in convert.
 */
package com.priderix.avatar.feature.plaza.ui.adapter

import android.widget.TextView
import app.avatar2.AvatarPostCommentSelection
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priderix.avatar.feature.R

/**
 * 选择评论 Adapter
 */
class SelectionCommentAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_selection_comment) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        item as AvatarPostCommentSelection
        holder.getView<TextView>(R.id.tv_selection_comment).text = item.commentContent
    }

}
