/*
 * Renders each second-level comment as one styled line on an ExpressionTextView. A direct reply
 * reads "name：content", and a reply to a reply reads "name 回复 replied：content". The names are
 * tinted, and applyExpressionSpans then finishes the built text. The text view is registered for
 * both child click and child long click, so the owner's child listeners get both events from it.
 */
package com.priderix.avatar.feature.plaza.ui.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import app.avatar2.AvatarPostComment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.plaza.ui.view.ExpressionTextView

/**
 * 二级评论 Adapter
 */
class SecondaryCommendAdapter :
    BaseQuickAdapter<AvatarPostComment, BaseViewHolder>(R.layout.item_secondary_commend ) {

    /**
     * Clicks and long clicks on the comment text reach the owner's child listeners instead of the
     * row listener.
     */
    init {
        addChildLongClickViewIds(R.id.tv_secondary_commend)
        addChildClickViewIds(R.id.tv_secondary_commend)
    }

    override fun convert(holder: BaseViewHolder, item: AvatarPostComment) {
        val tvSecondaryCommend = holder.getView<ExpressionTextView>(R.id.tv_secondary_commend)
        val userName = item.userName
        val commentContent = item.commentContent
        val replyUserName = item.replyUserName
        // Equal ids mean the reply targets the top-level comment itself, so no replied name is
        // shown. For userName "Amy", the span runs from 0 to 4 and covers "Amy" plus the
        // full-width colon.
        if (item.parentCommentId == item.replyCommentId) {//直接回复
            //用户名：评论内容
            val ssb = SpannableStringBuilder("$userName：$commentContent")
            //跟用户名相同的颜色
            ssb.setSpan(ForegroundColorSpan(Color.parseColor("#EA8F82")), 0, userName.length+1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            tvSecondaryCommend.applyExpressionSpans(ssb, true)
        } else {//回复回复
            //用户名 回复 被回复用户名：评论内容，用户名和被回复用户名都是红色
            val ssb = SpannableStringBuilder("$userName 回复 $replyUserName：$commentContent")
            //跟用户名相同的颜色
            ssb.setSpan(ForegroundColorSpan(Color.parseColor("#EA8F82")), 0, userName.length+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            //被回复用户名也加上红色高亮，查找起始位置为用户名长度+4
            ssb.setSpan(ForegroundColorSpan(Color.parseColor("#EA8F82")), userName.length+4,
                userName.length+4 + replyUserName.length+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // 设置TextView支持链接点击
            tvSecondaryCommend.movementMethod = LinkMovementMethod.getInstance()
            // " 回复 " is four characters, so the replied name starts at userName.length+4. For
            // "Amy" replying to "Bob", the spans cover 0 to 4 ("Amy" and the space) and 7 to 11
            // ("Bob" and the colon).
            tvSecondaryCommend.applyExpressionSpans(ssb, true)
        }
    }

}
