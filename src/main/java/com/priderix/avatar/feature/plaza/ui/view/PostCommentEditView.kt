/*
 * Provides a comment input bar for a post: an EditText, a horizontal row of expressions, a list of
 * selection comments, and photo, toggle and send controls. The constructor inflates and binds the
 * layout, wires both adapters, and sends clicks, item clicks and focus changes to listener objects
 * built with this view and an integer code. A TextWatcher switches the send button's label as the
 * text changes. Public handlers act on binding and the adapters, so they must only be called after
 * construction, and the host receives callbacks through OnViewInteractionListener.
 */
package com.priderix.avatar.feature.plaza.ui.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiClientHolder
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.databinding.ViewPostCommentEditBinding
import com.priderix.avatar.feature.plaza.ui.adapter.ExpressionAdapter
import com.priderix.avatar.feature.plaza.ui.adapter.SelectionCommentAdapter
import app.plaza.comment.PostCommentClickListener
import comment.PostCommentFocusChangeListener
import comment.PostCommentItemClickListener
import io.reactivex.schedulers.Schedulers
import app.media.Expression
import app.avatar2.AvatarPostComment
import app.avatar2.AvatarPostCommentSelection
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import app.session.UserManager

class PostCommentEditView : FrameLayout {

    /**
     * 点击精选评论：填入输入框并上报点击
     */

    fun onSelectionCommentClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes the adapter holds AvatarPostCommentSelection items, and position must
        // be within data's range.
        val item = selectionCommentAdapter.data[position] as AvatarPostCommentSelection
        // setText replaces whatever the user had typed with the selected comment.
        binding.editCommend.setText(item.commentContent)
        // The report is fire-and-forget. The try catches errors while building the request, the
        // empty error consumer swallows failures after three retries, and the returned Disposable
        // is not kept.
        try {
            val map = mutableMapOf<String, Any?>()
            map["isVip"] = UserManager.isVip()
            map["avatarPostCommentSelection"] = item
            // Gson serializes the map to JSON shaped like
            // {"isVip":true,"avatarPostCommentSelection":{...}}, which becomes the label part.
            val commentSelectionLabelJson = GsonUtils.toJson(map)
            val mediaType = "text/plain;charset=utf-8".toMediaTypeOrNull()
            val labelBody = commentSelectionLabelJson.toRequestBody(mediaType)
            val eventBody = "avatar_click_selection_comment".toRequestBody(mediaType)
            // Without a user id, a null part is passed instead of the text "null".
            val userIdBody = if (UserManager.getUserId() != null) {
                UserManager.getUserId().toString().toRequestBody(mediaType)
            } else {
                null
            }
            ApiClientHolder.getDdnService()
                .reportEvent(null, labelBody, null, eventBody, userIdBody)
                .retry(3)
                .subscribeOn(Schedulers.io())
                .subscribe({ }, { })
        } catch (e: Exception) {
            // 忽略上报异常
        }
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val view = LayoutInflater.from(context).inflate(R.layout.view_post_comment_edit, this, false)
        addView(view)
        // Property initializers such as the lazy adapters and pendingSelectionShow run before this
        // constructor body. binding is lateinit and is set only here, so no method that touches
        // binding may run before this line.
        binding = ViewPostCommentEditBinding.bind(view)
        binding.recyclerSelectionComment.layoutManager = LinearLayoutManager(context)
        binding.recyclerSelectionComment.adapter = selectionCommentAdapter
        // Listeners are built with this view and an integer code. The same code appears on
        // different controls (1 is used for both the expression list and the add-photo button), so
        // the code alone does not identify a control.
        selectionCommentAdapter.setOnItemClickListener(
            PostCommentItemClickListener(this, DEFAULT_VALUE)
        )
        binding.rvExpression.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.HORIZONTAL, false
        )
        binding.rvExpression.adapter = expressionAdapter
        expressionAdapter.setOnItemClickListener(
            PostCommentItemClickListener(this, 1)
        )
        // The expression row lists every Expression value in enum order.
        expressionAdapter.setList(Expression.values().toList())
        binding.ivCommentSelection.setOnClickListener(
            PostCommentClickListener(this, DEFAULT_VALUE)
        )
        binding.ivAddPhoto.setOnClickListener(
            PostCommentClickListener(this, 1)
        )
        binding.ivDeletePhoto.setOnClickListener(
            PostCommentClickListener(this, 2)
        )
        binding.editCommend.onFocusChangeListener = PostCommentFocusChangeListener(this)
        binding.editCommend.setOnClickListener(
            PostCommentClickListener(this, 3)
        )
        binding.editCommend.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Non-empty text shows the send label and empty input shows cancel, so one button
            // serves both roles. A null Editable leaves the label unchanged.
            override fun afterTextChanged(s: Editable?) {
                s ?: return
                if (s.isNotEmpty()) {
                    binding.tvSend.setText(R.string.fragment_dynamic_details_tv_send)
                } else {
                    binding.tvSend.setText(R.string.cancel)
                }
            }
        })
        binding.tvSend.setOnClickListener(
            PostCommentClickListener(this, 4)
        )
    }

    /**
     * Created on first access, which happens in the constructor's wiring.
     */
    private val expressionAdapter by lazy { ExpressionAdapter() }

    private val selectionCommentAdapter by lazy { SelectionCommentAdapter() }

    /**
     * 点击表情，追加到输入框
     */

    fun onExpressionClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Appends at the end of the text whatever the cursor position is. The raw expression text
        // is inserted, not an image.
        val item = expressionAdapter.data[position]
        binding.editCommend.text.append(item.expressionText)
    }

    /**
     * Set when opening the selection list has to wait for the keyboard. It stays true after
     * onSelectionToggleClick hides the keyboard, so the list can be shown later.
     */
    var pendingSelectionShow = false

    var selectionCommentData: AvatarPostComment? = null

    var onViewInteractionListener: OnViewInteractionListener? = null
        private set

    var lastText: String = ""

    fun setOnViewInteractionListener(onViewInteractionListener: OnViewInteractionListener) {
        this.onViewInteractionListener = onViewInteractionListener
    }

    /**
     * 设置精选评论数据
     */

    fun setSelectionComment(selectionCommentList: List<AvatarPostCommentSelection>) {
        selectionCommentAdapter.setList(selectionCommentList)
    }

    /**
     * 打开或关闭精选评论区
     */

    fun onSelectionToggleClick(view: View?) {
        // With no selection comments loaded, a toast is shown and nothing toggles; this check
        // covers both a null and an empty list.
        if (selectionCommentAdapter.data.isNullOrEmpty()) {
            ToastUtils.showShort(R.string.toast_selection_comment_fail)
            return
        }
        if (binding.recyclerSelectionComment.visibility == View.VISIBLE) {
            binding.recyclerSelectionComment.visibility = View.GONE
        } else {
            pendingSelectionShow = true
            // If the keyboard is up, it is hidden first and the list stays hidden with the pending
            // flag left set. Otherwise the list is shown at once and the flag is cleared.
            if (KeyboardUtils.isSoftInputVisible(ActivityUtils.getTopActivity())) {
                KeyboardUtils.hideSoftInput(binding.editCommend)
            } else {
                if (pendingSelectionShow) {
                    binding.recyclerSelectionComment.visibility = View.VISIBLE
                    pendingSelectionShow = false
                }
            }
            // The listener is told in both branches, even when showing the list is still pending.
            onViewInteractionListener?.onSelectionCommentShown()
        }
    }

    /**
     * Editing off closes the keyboard and both panels and drops the input's focus; on focuses the
     * input.
     */
    fun setEditing(editing: Boolean) {
        if (editing) {
            // Returning here leaves both panels and the keyboard as they are.
            focusEditText(this)
            return
        }
        KeyboardUtils.hideSoftInput(binding.editCommend)
        binding.recyclerSelectionComment.visibility = View.GONE
        binding.rvExpression.visibility = View.GONE
        binding.editCommend.clearFocus()
    }

    /**
     * 显示或隐藏表情面板
     */
    fun setExpressionVisible(visible: Boolean) {
        if (visible) {
            binding.rvExpression.visibility = View.VISIBLE
        } else {
            binding.rvExpression.visibility = View.GONE
        }
    }

    lateinit var binding: ViewPostCommentEditBinding

    /**
     * In this class only onSelectionCommentShown is invoked, from onSelectionToggleClick.
     */
    interface OnViewInteractionListener {

        fun onCommentSent(commentId: Long?, content: String, imagePath: String)

        fun onSelectionCommentShown()

        fun onEditorShown()
    }

    companion object {
        /**
         * Used as the integer code for the selection list's item listener and the selection
         * toggle's click listener.
         */
        const val DEFAULT_VALUE = 0

        /**
         * 让编辑框获取焦点
         */
        @JvmStatic
        fun onSelectionToggleClick(view: PostCommentEditView, v: View?) {
            view.onSelectionToggleClick(v)
        }

        /**
         * requestFocus is followed by requestFocusFromTouch so the input can also take focus while
         * the device is in touch mode.
         */
        @JvmStatic
        fun focusEditText(view: PostCommentEditView) {
            view.binding.run {
                editCommend.requestFocus()
                editCommend.requestFocusFromTouch()
            }
        }
    }
}
