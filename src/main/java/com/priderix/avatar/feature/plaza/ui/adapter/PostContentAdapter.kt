/*
 * Binds feed posts into item_post_content rows and supports load-more paging. setList, addData and
 * insertItems drop hidden posts before they reach the list. refreshLike and refreshFollow store
 * the changed row in companion fields and then notify it. The next convert of that row reads these
 * fields to skip the image reload and to pulse the like icon once, then resets them to -1. Like
 * state, like counts and follow state are read from the caches each time a row is bound.
 */
package com.priderix.avatar.feature.plaza.ui.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.module.LoadMoreModule
import app.cache.FollowManager
import app.cache.LikeCache
import app.cache.LikeCountCache
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priderix.avatar.core.ui.view.PostNineGridView
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.plaza.ui.view.ExpansionTextView
import com.priderix.avatar.feature.plaza.ui.view.PostTagView
import com.priderix.avatar.feature.ui.animation.decorate.AvatarDecorateView
import app.avatar2.AvatarPost
import format.FormatUtils
import callerix.nav.ClickDispatcher
import app.session.UserManager
import ui.ExpansionTextListener
import ui.PostTagListener
import app.util.CommonUtils
import util.isHidden

/**
 * Items are typed Any, but every filter and bind casts them to AvatarPost, so any other item
 * throws ClassCastException.
 */
class PostContentAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_post_content), LoadMoreModule {

    var listener: PostItemListener? = null

    /**
     * Like taps go straight to this listener when one is set, instead of the child click listener.
     */
    var contentListener: OnContentListener? = null

    /**
     * Only rows bound after this call get the direct like click, because convert attaches it at
     * bind time. Setting null does not remove listeners from rows that are already bound.
     */
    fun setOnContentListener(listener: OnContentListener?) {
        contentListener = listener
    }

    /**
     * The load-more module under the name the feed screens use.
     */
    val loadMoreHelper get() = loadMoreModule

    /**
     * Null passes through as null. Otherwise hidden posts are removed, so data indices can differ
     * from indices in the caller's collection.
     */
    override fun setList(data: Collection<Any>?) {
        val list = data?.filterNot { (it as AvatarPost).isHidden() }
        super.setList(list)
    }

    /**
     * 插入到指定位置
     *
     * @param postList   数据列表
     * @param startIndex 起始位置
     */
    fun insertItems(startIndex: Int, postList: Collection<AvatarPost>) {
        // Hidden posts never enter data, so the inserted count can be smaller than postList.size.
        val showList = postList.filterNot { it.isHidden() }
        data.addAll(startIndex, showList)
        // startIndex is an index into data. The notified position adds 1 when there is a header.
        // Example: startIndex 3, a header, 5 posts with 1 hidden gives 4 items at data[3..6] and a
        // notified range starting at 4 with count 4.
        notifyItemRangeInserted((if (hasHeaderLayout()) 1 else 0) + startIndex, showList.size)
        compatibilityDataSizeChanged(showList.size)
    }

    /**
     * 关注、取关刷新列表位置
     */
    fun refreshFollow(position: Int) {
        // position is a data index, and the stored index is a layout position. Example: position 2
        // with a header gives 3, which is what holder.adapterPosition returns when convert rebinds
        // that row.
        val index = if (hasHeaderLayout()) position + 1 else position
        lastFollowedPosition = index
        notifyItemChanged(index)
    }

    /**
     * 点赞、取消点赞刷新列表位置
     */
    fun refreshLike(position: Int) {
        // Stored as a layout position so that convert, comparing it to holder.adapterPosition,
        // pulses only this row's like icon.
        val index = if (hasHeaderLayout()) position + 1 else position
        lastLikedPosition = index
        notifyItemChanged(index)
    }

    /**
     * Same hidden-post filter as setList, so appended pages never show hidden posts.
     */
    override fun addData(data: Collection<Any>) {
        val list = data.filterNot { (it as AvatarPost).isHidden() }
        super.addData(list)
    }

    /**
     * Registers these view ids for child clicks.
     */
    init {
        // 子控件点击事件
        addChildClickViewIds(
            R.id.tv_follow,
            R.id.iv_wallpaper_one,
            R.id.iv_wallpaper_two,
            R.id.iv_share,
            R.id.frame_like,
            R.id.tv_comment,
            R.id.iv_user_avatar,
            R.id.tv_user_name,
            R.id.tv_content
        )
    }

    /**
     * Every view is set on each bind, in both branches, because recycled holders keep the state of
     * the post they showed before.
     */
    override fun convert(holder: BaseViewHolder, item: Any) {
        val avatarPost = item as AvatarPost
        val ivUserAvatar = holder.getView<AvatarDecorateView>(R.id.iv_user_avatar)
        val tvUsername = holder.getView<TextView>(R.id.tv_user_name)
        val tvDescription = holder.getView<ExpansionTextView>(R.id.tv_content)
        val tvFollow = holder.getView<TextView>(R.id.tv_follow)
        val tvTop = holder.getView<TextView>(R.id.tv_top)
        val tvTail = holder.getView<TextView>(R.id.tv_tail)

        // 加载用户头像
        val avatarUrl = avatarPost.headImage
        val avatarDecorate = avatarPost.avatarDecorate
        val isVip = avatarPost.isVip
        val official = avatarPost.isOfficial
        ivUserAvatar.setHeadImage(avatarUrl, avatarDecorate, isVip, official)

        // VIP takes precedence over official. A post that is both gets the VIP color.
        if (isVip) {
            tvUsername.setTextColor(Color.parseColor("#FFCC01"))
        } else if (official) {
            tvUsername.setTextColor(Color.parseColor("#F2A79C"))
        } else {
            tvUsername.setTextColor(Color.parseColor("#000000"))
        }
        tvUsername.text = avatarPost.nickname

        // 展示文字
        if (TextUtils.isEmpty(avatarPost.postContent)) {
            tvDescription.visibility = View.GONE
        } else {
            tvDescription.visibility = View.VISIBLE
            tvDescription.setText(avatarPost)
        }
        // 文字展开事件监听
        tvDescription.setListener(ExpansionTextListener(this, avatarPost))

        // 是否已关注
        val followed = FollowManager.isFollow(avatarPost)
        // The follow button shows only when the post is not followed and was not written by the
        // current user. Followed posts and the user's own posts hide it.
        if (followed) {
            tvFollow.setText(R.string.already_follow)
            tvFollow.visibility = View.GONE
        } else {
            tvFollow.setText(R.string.add_follow)
            if (avatarPost.userId == UserManager.getUserId()) {
                tvFollow.visibility = View.GONE
            } else {
                tvFollow.visibility = View.VISIBLE
            }
        }

        // 置顶的展示
        if (avatarPost.isTop) {
            tvTop.visibility = View.VISIBLE
        } else {
            tvTop.visibility = View.GONE
        }
        // 尾巴
        if (TextUtils.isEmpty(avatarPost.tailContent)) {
            tvTail.visibility = View.GONE
        } else {
            tvTail.visibility = View.VISIBLE
            tvTail.text = context.getString(R.string.tail_text, avatarPost.tailContent)
        }

        // 点赞、关注刷新时不重新加载图片
        val pulsePosition = holder.adapterPosition
        val postGridImage = holder.getView<PostNineGridView>(R.id.post_nine_grid_view)
        // A row refreshed for a like or follow keeps its current images to avoid a reload. Only
        // lastFollowedPosition is cleared here; lastLikedPosition is cleared after the pulse
        // below.
        if (lastLikedPosition == pulsePosition || lastFollowedPosition == pulsePosition) {
            lastFollowedPosition = -1
        } else {
            if (avatarPost.images.isNullOrEmpty()) {
                postGridImage.visibility = View.GONE
            } else {
                postGridImage.visibility = View.VISIBLE
                postGridImage.setList(avatarPost.images)
                postGridImage.setOnViewInteractionListener(
                    ClickDispatcher(
                        this,
                        avatarPost
                    )
                )
            }
        }

        // 点赞数量
        val likeCount = holder.getView<TextView>(R.id.tv_like_count)
        val likeImage = holder.getView<ImageView>(R.id.iv_like)
        val replyCount = holder.getView<TextView>(R.id.tv_comment)
        likeCount.text = FormatUtils.formatLikeCount(LikeCache.getLikeNumber(avatarPost))
        // Rebound each time so the click carries the current post. This runs only when
        // contentListener is set.
        contentListener?.let { l -> holder.getView<View>(R.id.frame_like).setOnClickListener { l.onLikeClick(avatarPost) } }
        val like = LikeCache.isLiked(avatarPost)
        if (like) {
            likeImage.setImageResource(R.drawable.favour_selected)
        } else {
            likeImage.setImageResource(R.drawable.favour_unselected)
        }
        replyCount.text = FormatUtils.formatCount(LikeCountCache.getLikeCount(avatarPost))
        // Pulses once and then resets, so later binds of this row, such as on scroll, do not
        // animate again.
        if (holder.adapterPosition == lastLikedPosition) {
            CommonUtils.pulseView(likeImage)
            lastLikedPosition = -1
        }

        val postTagView = holder.getView<PostTagView>(R.id.view_post_tag)
        val tags = avatarPost.tags
        // An empty tag list hides the tag view, so it does not keep tags from a recycled row.
        if (tags.isEmpty()) {
            postTagView.visibility = View.GONE
        } else {
            postTagView.visibility = View.VISIBLE
            postTagView.setPostTagData(tags)
            postTagView.setOnViewInteractionListener(PostTagListener(this, avatarPost))
        }
    }

    /**
     * Because these live in the companion, every PostContentAdapter instance shares them. A
     * refresh in one adapter can affect a bind in another at the same position.
     */
    companion object {
        // 最后一次点赞的位置，刷新数据的时候需要播放动画
        var lastLikedPosition = -1
        // 最后一次关注的位置，刷新数据时跳过图片加载
        var lastFollowedPosition = -1
    }

    interface OnContentListener {
        fun onLikeClick(data: AvatarPost)
    }

    interface PostItemListener {
        // 点击事件
        fun onImageClick(postPosition: Int, imagePosition: Int)

        // 长按事件
        fun onImageLongClick(postPosition: Int, imagePosition: Int)

        // 点击尾巴事件
        fun onTailClick(postPosition: Int)

        // 点击回复事件
        fun onReplyClick(postPosition: Int, content: String)
    }
}
