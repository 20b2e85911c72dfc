/*
 * Binds a post's comments: avatar and name styled by VIP status, a floor label from the row index,
 * the date, expression-rendered text, an attached image, like state, and a nested replies view
 * keyed by comment id. Two instance flags each act once. changedPosition bounces the like icon of
 * its own row. replyDeleted removes a pending reply in whichever row binds next.
 */
package com.priderix.avatar.feature.plaza.ui.adapter

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.plaza.ui.view.ExpressionTextView
import com.priderix.avatar.feature.plaza.ui.view.SecondaryCommendView
import com.priderix.avatar.feature.ui.animation.decorate.AvatarDecorateView
import app.avatar2.AvatarPostComment
import app.dialog3.GlideHelper
import java.text.SimpleDateFormat
import java.util.Locale
import listener.SecondaryCommendListener
import format.FormatUtils

class PostCommendAdapter : BaseQuickAdapter<AvatarPostComment, BaseViewHolder>(R.layout.item_comment) {

    /**
     * When true, the next row bound calls removePendingCommend on its replies view and resets this
     * to false, whatever comment that row holds.
     */
    @JvmField
    var replyDeleted = false

    var listener: OnCommendInteractionListener? = null

    /**
     * Row whose like icon bounces on its next bind, with -1 for none; unlike the flag in
     * OthersHomePageAdapter, each instance has its own.
     */
    @JvmField
    var changedPosition: Int = -1

    init {
        addChildLongClickViewIds(
            R.id.tv_commend_content,
            R.id.frame_iv_comment,
            R.id.iv_comment
        )

        addChildClickViewIds(
            R.id.frame_like,
            R.id.iv_comment,
            R.id.tv_commend_content,
            R.id.iv_user_avatar,
            R.id.tv_user_name,
            R.id.tv_floor,
            R.id.tv_time
        )
    }

    @JvmField
    var secondaryCommentGroup: Map<Long, List<AvatarPostComment>> = emptyMap()
    /**
     * Alias that reads and writes secondaryCommentGroup; replacing the map does not redraw any
     * rows by itself.
     */
    var childCommentMap: Map<Long, List<AvatarPostComment>>
        get() = secondaryCommentGroup
        set(value) {
            secondaryCommentGroup = value
        }

    override fun convert(holder: BaseViewHolder, item: AvatarPostComment) {
        val avatar = holder.getView<AvatarDecorateView>(R.id.iv_user_avatar)
        val name = holder.getView<TextView>(R.id.tv_user_name)
        val floorNumber = holder.getView<TextView>(R.id.tv_floor)
        val time = holder.getView<TextView>(R.id.tv_time)
        val content = holder.getView<ExpressionTextView>(R.id.tv_commend_content)
        val mediaContent = holder.getView<ImageView>(R.id.iv_comment)
        val likeNumber = holder.getView<TextView>(R.id.tv_like_count)
        val likeIcon = holder.getView<ImageView>(R.id.iv_like)
        val secondComments = holder.getView<SecondaryCommendView>(R.id.view_secondary_commend)
        // Only this one fixed user id is shown as official, and a null userId never is.
        val isOfficial = (item.userId != null && item.userId == 282700570844860416L)

        avatar.setHeadImage(
            item.userHeadImage,
            item.avatarDecorate,
            item.isVip,
            isOfficial
        )

        name.text = item.userName

        if (item.isVip) {
            name.setTextColor(Color.parseColor("#FFCC00"))
        } else {
            name.setTextColor(Color.parseColor("#686868"))
        }

        // Floor labels are 1-based from the adapter position, so row 0 shows 1楼. Once rebound, the
        // labels shift when earlier rows are inserted or removed.
        floorNumber.text = "${holder.adapterPosition + 1}楼"

        // createTime is treated as epoch milliseconds and formatted as yyyy.MM.dd in the default
        // locale.
        time.text = TimeUtils.millis2String(
            item.createTime.toLong(),
            SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
        )

        if (TextUtils.isEmpty(item.commentContent)) {
            content.visibility = View.GONE
        } else {
            content.visibility = View.VISIBLE
            content.applyExpressionSpans(SpannableStringBuilder(item.commentContent), false)
        }

        GlideHelper.getGlideFromView(mediaContent)
            .load(item.commentImage)
            .into(mediaContent)

        likeNumber.text = FormatUtils.formatLikeCount(item.numberLike)

        // 点击点赞之后让爱心跳动起来
        if (holder.adapterPosition == changedPosition) {
            val set = AnimatorSet()
            // translationY goes 0, -30, 0 pixels over 300 ms, lifting the icon and dropping it
            // back.
            val likeAnimation = ObjectAnimator.ofFloat(
                likeIcon,
                "translationY",
                0f, -30f, 0f
            )
            set.apply {
                playTogether(likeAnimation)
                duration = 300

            }.start()
            // Cleared after the first matching bind, so the bounce plays once even if the row
            // rebinds.
            changedPosition = -1
        }

        // Liked state comes from the comment's own isLike field.
        if (item.isLike) {
            likeIcon.setImageResource(R.drawable.like_selected)
        } else {
            likeIcon.setImageResource(R.drawable.like_unselected)
        }

        // Replies are looked up by comment id; a comment with no group passes null to
        // showCommends.
        secondComments.showCommends(secondaryCommentGroup[item.id])
        if (replyDeleted) {
            secondComments.removePendingCommend()
            replyDeleted = false
        }
        secondComments.setOnSecondaryCommendViewListener(
            SecondaryCommendListener(holder, this)
        )
    }

    /**
     * Callbacks for liking and replying, given the row position and the comment.
     */
    interface OnCommendInteractionListener {

        fun onLikeClick(position: Int, commend: AvatarPostComment)

        fun onReplyClick(position: Int, commend: AvatarPostComment)
    }
}
