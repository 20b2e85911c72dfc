/*
 * Renders the user's incoming messages. Each row shows the sender's decorated avatar, an HTML
 * preview made of the sender name followed by the message content, and an optional picture. Read
 * rows get a dimmed text color and shade overlays. selectedPosition hides the split line under one
 * row, and avatar taps reach the adapter's child-click listener.
 */
package com.priderix.avatar.feature.plaza.ui.adapter

import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.ui.animation.decorate.AvatarDecorateView
import app.avatar2.AvatarUserMessage

class MineMessageAdapter : BaseQuickAdapter<AvatarUserMessage, BaseViewHolder>(R.layout.item_mine_message) {

    /**
     * Row whose split line is hidden; -1 matches no row.
     */
    var selectedPosition = -1

    /**
     * The last row of the list, refreshed when a page of messages arrives.
     */
    @JvmField
    var lastItemPosition = -1

    init {
        val options = RequestOptions().circleCrop()
        // Registers the avatar view so its taps are delivered through the adapter's item child
        // click listener.
        addChildClickViewIds(R.id.iv_user_avatar)
    }

    override fun convert(holder: BaseViewHolder, item: AvatarUserMessage) {
        val userImage = holder.getView<AvatarDecorateView>(R.id.iv_user_avatar)
        val userShade = holder.getView<RoundedImageView>(R.id.iv_user_avatar_shade)
        val message = holder.getView<TextView>(R.id.tv_message)
        val messageImage = holder.getView<ImageView>(R.id.iv_message)
        val messageShade = holder.getView<ImageView>(R.id.iv_message_shade)
        val splitLine = holder.getView<View>(R.id.view_split_line)

        // Sender avatars are drawn with isVip and isOfficial forced to false, whatever the message
        // data holds.
        userImage.setHeadImage(
            item.fromUserHeadImage,
            item.fromUserAvatarDecorate,
            isVip = false,
            isOfficial = false
        )

        // 消息预览
        val messages = StringBuilder()
            .append(item.fromUserName)
            .append(item.messageContent)
            .toString()

        // Name and content are joined with no separator and parsed as HTML. API 24 and later use
        // the flags overload, and older versions use the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            message.text = Html.fromHtml(messages, Html.FROM_HTML_MODE_LEGACY)
        } else {
            message.text = Html.fromHtml(messages)
        }

        // 消息图片
        if (TextUtils.isEmpty(item.messageImage)) {
            // Each branch sets visibility explicitly because a recycled holder keeps the previous
            // row's state; a null or empty messageImage hides the picture.
            messageImage.visibility = View.GONE
        } else {
            messageImage.visibility = View.VISIBLE
            Glide.with(messageImage)
                .load(item.messageImage)
                .into(messageImage)
        }

        // 是否已读
        if (item.isRead) {
            message.setTextColor(Color.parseColor("#979797"))
            userShade.visibility = View.VISIBLE
            messageShade.visibility = View.VISIBLE
        } else {
            message.setTextColor(Color.parseColor("#1a1a1a"))
            userShade.visibility = View.GONE
            messageShade.visibility = View.GONE
        }

        if (holder.adapterPosition == selectedPosition) {
            // INVISIBLE keeps the line's layout space, so moving the selection does not change the
            // row height.
            splitLine.visibility = View.INVISIBLE
        } else {
            splitLine.visibility = View.VISIBLE
        }
    }
}
