/*
 * The post title view on plaza cards, which highlights @mentions as tappable spans and collapses
 * or expands long text. setText stores the post and looks up its PostShowLine through
 * TemplateInfoRegistry. When one exists, it picks either a three-line ellipsized state or a
 * maxLine state, with the matching toggle label. Without one, it renders the text and posts a
 * HostArgDispatchRunnable to tvContent. renderMentions runs before any line limit is applied and
 * sets maxLines to 50, so setText must apply its own limit after it. Taps on the content and the
 * toggle go to ExpansionClickListener with codes 0 and 1, and mention taps go to the
 * ExpansionListener.
 */
package com.priderix.avatar.feature.plaza.ui.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.avatar2.AvatarMentionUser
import app.avatar2.AvatarPost
import app.model.PostShowLine
import app.plaza.comment.ExpansionClickListener
import app.plaza.comment.ExpansionLongClickListener
import com.blankj.utilcode.util.GsonUtils
import com.priderix.avatar.core.repo.provider.TemplateInfoRegistry
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.databinding.ViewExpansionTextViewBinding
import textlink.LinkTouchMovementMethod
import textlink.TouchableSpan

/**
 * 广场卡片显示的标题部分，实现 @ 、点击展开 即收起•全文 逻辑
 */
class ExpansionTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    val binding: ViewExpansionTextViewBinding
    /**
     * The last post passed to setText; renderMentions on its own does not change it.
     */
    var avatarPost: AvatarPost? = null
    @JvmField
    var listener: ExpansionListener? = null
    /**
     * Set to true when a mention span is tapped and never cleared in this class.
     */
    var mentionClicked = false

    init {
        val v =
            LayoutInflater.from(context).inflate(
                R.layout.view_expansion_text_view,
                this,
                false,
            )

        addView(v)

        binding = ViewExpansionTextViewBinding.bind(v)

        binding.apply {
            tvContent.setOnClickListener(ExpansionClickListener(this@ExpansionTextView, 0))
            tvContent.setOnLongClickListener(
                ExpansionLongClickListener(
                    this@ExpansionTextView,
                    context
                )
            )
            tvExpansion.setOnClickListener(ExpansionClickListener(this@ExpansionTextView, 1))
        }
    }

    fun renderMentions(post: AvatarPost) {
        // post.mentionUsers holds a JSON array that Gson turns into a list; a null or empty list
        // falls through to plain text.
        val mentionUsers: List<AvatarMentionUser>? =
            GsonUtils.fromJson(
                post.mentionUsers,
                GsonUtils.getListType(AvatarMentionUser::class.java),
            )
        binding.tvContent.maxLines = 50
        if (mentionUsers.isNullOrEmpty()) {
            binding.tvContent.text = post.postContent
            "showAtUser: 没有@的用户，直接展示文本内容 ${post.postContent}"
            return
        }
        // 指定需要高亮的文本内容
        val highlightedText = post.postContent
        // 创建一个 SpannableStringBuilder 以便处理文本中的不同部分
        val spannableStringBuilder = SpannableStringBuilder(highlightedText)
        mentionUsers.size

        // 查找每个区域的位置，并设置颜色和点击事件
        for (mention in mentionUsers) {
            // The trailing space is part of the match. For content "hi @Ann and" and userName Ann,
            // name is "@Ann " at index 3, and the span covers 3 up to 8. A mention at the very end
            // of the content, with no space after it, is skipped.
            val name = "@${mention.userName} "
            // indexOf finds only the first occurrence, so a user mentioned twice gets one
            // highlighted span.
            val index = highlightedText.indexOf(name)
            if (index < 0) continue
            val start = if (index >= 0) index else 0
            val end = (index + name.length)
            val highlightColor = Color.parseColor("#EA9082") // 高亮颜色
            val clickColor = Color.parseColor("#EA9082") // 点击颜色
            val longClickColor = Color.parseColor("#80EA9082") // 长按颜色
            spannableStringBuilder.setSpan(
                object : TouchableSpan(
                    highlightColor,
                    clickColor,
                    longClickColor,
                ) {
                    override fun onClick(widget: View) {
                        "onClick: 点击用户名称 $name"
                        mentionClicked = true
                        listener?.onMentionClick(mention.userName)
                    }
                },
                start,
                end,
                0,
            )
        }

        // 将 SpannableStringBuilder 设置为 TextView 的文本内容
        binding.tvContent.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)
        // Without this movement method the TextView would not pass touches on to the TouchableSpan
        // click handlers.
        binding.tvContent.movementMethod = LinkTouchMovementMethod()
    }

    fun setListener(listener: ExpansionListener) {
        this.listener = listener
    }

    fun setText(avatarPost: AvatarPost) {
        this.avatarPost = avatarPost
        val showLine = TemplateInfoRegistry.getTemplateInfo(avatarPost)
        if (showLine != null) {
            val statusType = showLine.statusType
            val maxLine = showLine.showTextMaxLine
            // The toggle label appears only when the allowed line count is above three: maxLine 5
            // shows it and maxLine 3 hides it.
            if (maxLine > 3) {
                binding.tvExpansion.visibility = View.VISIBLE
            } else {
                binding.tvExpansion.visibility = View.GONE
            }
            if (statusType ==
                PostShowLine.StatusType.STATUS_CONTRACT
            ) { // 应该展开
                renderMentions(showLine.avatarPost)
                binding.tvContent.maxLines = 3
                binding.tvContent.ellipsize =
                    TextUtils.TruncateAt.END
                binding.tvExpansion.setText(R.string.fragment_plaza_item_tv_expansion)
            } else {
                renderMentions(showLine.avatarPost)
                // Expanded state: up to maxLine lines with no ellipsis, and the toggle switches to
                // the pack-up label.
                binding.tvContent.maxLines = maxLine
                binding.tvContent.ellipsize = null
                binding.tvExpansion.setText(R.string.fragment_plaza_item_tv_pack_up)
            }
        } else {
            renderMentions(avatarPost)
            // Queued on tvContent with this view and the post, so it runs later on the UI thread
            // after setText returns.
            binding.tvContent.post(
                androidx.constraintlayout.motion.widget.HostArgDispatchRunnable(this@ExpansionTextView, avatarPost)
            )
        }
    }

    interface ExpansionListener {
        fun onContentClick()
        fun onMentionClick(name: String)
    }
}
