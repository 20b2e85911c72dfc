/*
 * Shows the secondary comments under a comment, collapsed to the first two with a footer giving
 * the total, or expanded to the full list once that footer is tapped. showCommends stores the list
 * and picks the collapsed or full form. After the footer sets expanded, later calls keep showing
 * every row. A long press opens a popup whose delete action records the row in removePosition and
 * notifies CommendListener. removePendingCommend then takes that row out of both the adapter and
 * commendList and redraws.
 */
package com.priderix.avatar.feature.plaza.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.databinding.ViewSecondaryCommendBinding
import com.priderix.avatar.feature.plaza.ui.adapter.SecondaryCommendAdapter
import app.avatar2.AvatarPostComment
import popup.CommentPopupWindow

/**
 * 广场-动态的二级评论View
 * 展示评论下的二级评论
 */
class SecondaryCommendView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding: ViewSecondaryCommendBinding

    private val secondaryCommendAdapter: SecondaryCommendAdapter by lazy { SecondaryCommendAdapter() }

    /**
     * 二级评论的脚部View
     */
    private val secondaryCommendFooterView: SecondaryCommendFooterView by lazy { SecondaryCommendFooterView(context) }

    /**
     * 展开标志位
     */
    private var expanded = false

    var commendListener: CommendListener? = null

    /**
     * 弹框
     */
    private val commendOperationPopWindow: CommentPopupWindow by lazy { CommentPopupWindow(context) }

    /**
     * The full list last passed to showCommends; the adapter shows either all of it or its first
     * two items, so an adapter position also indexes this list.
     */
    private var commendList: List<AvatarPostComment> = emptyList()

    init {
        LayoutInflater.from(context).inflate(R.layout.view_secondary_commend, this, false).also {
            addView(it)
            binding = ViewSecondaryCommendBinding.bind(it)
        }

        binding.recyclerSecondaryComment.layoutManager = LinearLayoutManager(context)
        binding.recyclerSecondaryComment.adapter = secondaryCommendAdapter
        // The footer is added once and starts hidden; showCommends makes it visible only in the
        // collapsed state.
        secondaryCommendAdapter.addFooterView(secondaryCommendFooterView)
        secondaryCommendFooterView.visibility = View.GONE
        (binding.recyclerSecondaryComment.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        secondaryCommendAdapter.apply {

            setOnItemChildClickListener { _, view, position ->
                val commend = secondaryCommendAdapter.data[position]
                when (view.id) {
                    R.id.tv_secondary_commend -> commendListener?.onCommendClick(commend)
                }
            }

            setOnItemChildLongClickListener { _, view, position ->
                val commend = secondaryCommendAdapter.data[position]
                when (view.id) {
                    R.id.tv_secondary_commend -> {
                        val commend = secondaryCommendAdapter.data[position]
                        // The popup is created once and reused, so each long press overwrites its
                        // user id and content and replaces its delete listener; it opens below the
                        // pressed view, shifted right by that view's width.
                        commendOperationPopWindow.apply {
                            setCommendUserId(commend.userId.toLong())
                            setCommendContent(commend.commentContent)
                        }.showAsDropDown(view, view.width, 0)
                        commendOperationPopWindow.onDeleteListener = object : CommentPopupWindow.OnDeleteListener {
                            override fun onDelete() {
                                // Only the position is kept here; the row itself is removed later
                                // by removePendingCommend, not on this tap.
                                removePosition = position
                                commendListener?.onCommendLongClick(commend)
                            }
                        }
                    }
                }
                return@setOnItemChildLongClickListener false
            }

        }

        secondaryCommendFooterView.setOnFootViewListener(object : SecondaryCommendFooterView.OnFooterClickListener {
            override fun onFooterClick() {
                // Expanding shows the whole stored list and hides the footer, and expanded stays
                // true from then on for this view.
                secondaryCommendAdapter.setList(commendList)
                secondaryCommendFooterView.visibility = View.GONE
                expanded = true
            }

        })
    }

    /**
     * 待删除评论的位置
     */
    var removePosition = -1

    fun removePendingCommend() {
        // -1 means nothing is pending, so a call without an earlier delete tap changes nothing.
        if (removePosition < 0) {
            return
        }
        secondaryCommendAdapter.removeAt(removePosition)
        // Filtering by index keeps commendList lined up with the adapter rows, which stay a prefix
        // of this list.
        commendList = commendList.filterIndexed { index, _ -> index != removePosition }
        removePosition = -1
        // While collapsed, redrawing re-picks the first two and refreshes the footer count: with 4
        // comments, deleting row 1 leaves 3, so two show with a count of 3; with 3 comments it
        // leaves 2, which both show with the footer hidden.
        if (!expanded && commendList.isNotEmpty()) {
            showCommends(commendList)
        }
        val size = secondaryCommendAdapter.data.size
        // Covers deleting the last remaining comment, the case in which showCommends is skipped
        // above.
        if (size == 0) {
            binding.recyclerSecondaryComment.visibility = View.GONE
        }
    }

    fun setOnSecondaryCommendViewListener(listener: CommendListener?) {
        commendListener = listener
    }

    /**
     * 显示二级评论
     *
     */
    fun showCommends(commendList: List<AvatarPostComment>?) {
        // Null or empty hides the list but leaves the stored list and the adapter contents
        // unchanged.
        if (commendList.isNullOrEmpty()) {
            binding.recyclerSecondaryComment.visibility = View.GONE
            return
        }
        this.commendList = commendList
        binding.recyclerSecondaryComment.visibility = View.VISIBLE

        // E.g. 5 comments while collapsed: rows 0 and 1 show and the footer text is formatted with
        // 5; with 2 or fewer, or once expanded, every row shows and the footer hides.
        if (this.commendList.size > 2 && !expanded) {
            // 默认显示两条
            val list = commendList.subList(0, 2)
            secondaryCommendAdapter.setList(list)
            secondaryCommendFooterView.apply {
                binding.tvSecondaryCommendCount.text = context.getString(R.string.fragment_dynamic_details_secondary_commend_count, this@SecondaryCommendView.commendList.size)
            }.visibility = View.VISIBLE
        } else {
            secondaryCommendAdapter.setList(this.commendList)
            secondaryCommendFooterView.visibility = View.GONE
        }
    }


    interface CommendListener {

        /**
         * 评论点击
         */
        fun onCommendClick(item: AvatarPostComment)

        /**
         * 删除评论
         */
        fun onCommendLongClick(item: AvatarPostComment)
    }
}
