/*
 * Binds another user's posts into a load-more list: avatar, name, expandable text, optional tail,
 * recommend marker, image grid, like and comment counts, and tags. The listed view ids report taps
 * through child clicks. Text, grid and tag events go to helper listeners built from this adapter
 * and the holder. The shared changedPosition marks one row for a like pulse, and while it is set,
 * rows leave their image grid as it was.
 */
package com.priderix.avatar.feature.plaza.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.cache.LikeCache
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priderix.avatar.core.ui.view.PostNineGridView
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.plaza.ui.view.ExpansionTextView
import com.priderix.avatar.feature.plaza.ui.view.PostTagView
import com.priderix.avatar.feature.ui.animation.decorate.AvatarDecorateView
import app.util.CommonUtils
import app.avatar2.AvatarPost
import app.mine.ui.MineItemClickListener
import listener.TagClickListener
import listener.TextClickListener
import com.chad.library.adapter.base.module.LoadMoreModule
import format.FormatUtils

class OthersHomePageAdapter : BaseQuickAdapter<AvatarPost, BaseViewHolder>(R.layout.item_others_home_page),
    LoadMoreModule {
    /**
     * changedPosition lives in the companion object, so every instance of this adapter shares one
     * value, and setting it for one list affects binding in all of them.
     */
    companion object {
        // 需要播放点赞动画的位置，-1 表示没有
        @JvmField
        var changedPosition = -1
    }

    /**
     * Target for the comment, picture and tag callbacks declared below; it may stay null.
     */
    @JvmField
    var interactionListener: OnPostInteractionListener? = null

    init {
        // Taps on these views go to the adapter's item child click listener instead of only to the
        // row click.
        addChildClickViewIds(
            R.id.iv_wallpaper_one,
            R.id.iv_wallpaper_two,
            R.id.iv_like,
            R.id.tv_content,
            R.id.tv_comment,
        )
    }

    override fun convert(holder: BaseViewHolder, item: AvatarPost) {
        val avatar = holder.getView<AvatarDecorateView>(R.id.iv_user_avatar)
        val name = holder.getView<TextView>(R.id.tv_user_name)
        val content = holder.getView<ExpansionTextView>(R.id.tv_content)
        val tailContent = holder.getView<TextView>(R.id.tv_tail)
        val recommend = holder.getView<ImageView>(R.id.iv_recommend)

        avatar.setHeadImage(item.headImage, item.avatarDecorate, item.isVip, item.isOfficial)

        name.text = item.nickname

        if (TextUtils.isEmpty(item.postContent)) {
            content.visibility = View.GONE
        } else {
            content.visibility = View.VISIBLE
            content.setText(item)
        }
        // The text listener is set on every bind, even when the content is hidden, so a recycled
        // view never keeps another row's listener.
        content.setListener(TextClickListener(this, holder))

        if (TextUtils.isEmpty(item.tailContent)) {
            tailContent.visibility = View.GONE
        } else {
            tailContent.visibility = View.VISIBLE
            tailContent.text = context.getString(R.string.tail_text, item.tailContent)
        }

        if (item.isRecommend) {
            recommend.visibility = View.VISIBLE
        } else {
            recommend.visibility = View.GONE
        }

        val gridView = holder.getView<PostNineGridView>(R.id.post_nine_grid_view)
        // While a like pulse is pending, the grid keeps its current visibility, images and
        // listener instead of being rebound, in every row bound before the flag clears.
        if (changedPosition < 0) {
            if (item.images.isNullOrEmpty()) {
                gridView.visibility = View.GONE
            } else {
                gridView.visibility = View.VISIBLE
                // The position is captured at bind time, so grid clicks report the index the row
                // had when it was last bound.
                val position = holder.adapterPosition
                gridView.setList(item.images)
                gridView.setOnViewInteractionListener(
                    MineItemClickListener(this, position)
                )
            }
        }

        val likeNumber = holder.getView<TextView>(R.id.tv_like_count)
        val likeBtn = holder.getView<ImageView>(R.id.iv_like)
        val commentNumber = holder.getView<TextView>(R.id.tv_comment)

        // Like count and liked state are read from LikeCache for this post, not from fields on
        // AvatarPost.
        likeNumber.text = FormatUtils.formatLikeCount(LikeCache.getLikeNumber(item))

        if (LikeCache.isLiked(item)) {
            likeBtn.setImageResource(R.drawable.favour_selected)
        } else {
            likeBtn.setImageResource(R.drawable.favour_unselected)
        }

        commentNumber.text = FormatUtils.formatCommentCount(item.numberComment)

        // 点击点赞之后让爱心跳动起来
        if (holder.adapterPosition == changedPosition) {
            // changedPosition is reset after the first matching bind, so the pulse plays only once;
            // the grid block above was skipped in this same pass.
            CommonUtils.pulseView(likeBtn)
            changedPosition = -1
        }

        val tagView = holder.getView<PostTagView>(R.id.view_post_tag)
        // tags is tested with isNotEmpty, so it must be non-null here, unlike images, which may be
        // null.
        if (item.tags.isNotEmpty()) {
            tagView.visibility = View.VISIBLE
            val tags = item.tags
            tagView.setPostTagData(tags)
            tagView.setOnViewInteractionListener(TagClickListener(this, holder))
        } else {
            tagView.visibility = View.GONE
        }
    }

    /**
     * Implemented by the hosting screen to handle comment taps, picture clicks and long clicks by
     * index within a post, and tag clicks that carry the tag text.
     */
    interface OnPostInteractionListener {

        fun onCommentClick(position: Int)

        fun onPictureClick(
            postPosition: Int,
            pictureIndex: Int,
        )

        fun onPictureLongClick(
            postPosition: Int,
            pictureIndex: Int,
        )

        fun onTagClick(
            postPosition: Int,
            tag: String,
        )
    }
}
