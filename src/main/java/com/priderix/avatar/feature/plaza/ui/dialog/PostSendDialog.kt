/*
 * A full-screen dialog fragment for composing a post from text, a photo grid that can be reordered
 * by dragging, tags and a tail. onCreateView builds the views and wires clicks to
 * PostSendClickListener and LiveData to PostSendObserver, each with an integer code per target.
 * The tail and tag view models are scoped to the activity, so their state outlives this dialog and
 * confirmExit clears it before dismissing. updatePublishButton must be called again whenever the
 * text or photo list changes. The analytics page name depends on whether avatarId was passed.
 */
package com.priderix.avatar.feature.plaza.ui.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.dialog3.GlideHelper
import app.listener.MultiTargetListener
import app.plaza.coroutine.SilentErrorHandler
import app.plaza.coroutine.TailQuery
import app.plaza.listener.MentionTextWatcher
import app.plaza.listener.PostSendClickListener
import app.plaza.listener.PostSendObserver
import app.plaza.listener.PostSendPhotoDragListener
import app.session.UserManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.priderix.avatar.core.base.BaseDialog
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.databinding.DialogPostSendBinding
import com.priderix.avatar.feature.plaza.ui.adapter.AddTagAdapter
import com.priderix.avatar.feature.plaza.ui.adapter.PostSendPhotoAdapter
import com.priderix.avatar.feature.plaza.ui.view.AddPhotoView
import com.priderix.avatar.feature.plaza.viewmodel.AddTagViewModel
import com.priderix.avatar.feature.plaza.viewmodel.AddTailViewModel
import com.priderix.avatar.feature.plaza.viewmodel.PostViewModel
import com.umeng.analytics.MobclickAgent
import comment.selection.CommentHints
import app.media.PhotoItem
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 发送帖子弹窗
 */
class PostSendDialog(private val avatarId: String? = null) : BaseDialog(),
        DialogInterface.OnKeyListener {

    /**
     * Assigned in onCreateView, so updatePublishButton and confirmExit must not run before the
     * view is created.
     */
    lateinit var binding: DialogPostSendBinding

    /**
     * Scoped to this fragment, so its state is dropped with the dialog.
     */
    val postViewModel by viewModels<PostViewModel>()
    /**
     * Scoped to the activity, so its state is shared with other fragments there and survives
     * dismissal until it is reset in confirmExit.
     */
    val addTailViewModel by activityViewModels<AddTailViewModel>()
    val addTagViewModel by activityViewModels<AddTagViewModel>()

    /**
     * Created lazily, so addPhotoView calls requireContext only once the fragment is attached.
     */
    val postSendPhotoAdapter by lazy { PostSendPhotoAdapter() }
    val addPhotoView by lazy { AddPhotoView(requireContext()) }
    val addTagAdapter by lazy { AddTagAdapter() }

    /**
     * JvmField exposes this as a plain public field without a getter or setter.
     */
    @JvmField
    var confirmListener: ConfirmListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set in onCreate, before the dialog is built, for the full-screen style to apply.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogPostSendBinding.inflate(inflater, container, false)

        // 标签列表
        val flexboxLayoutManager = FlexboxLayoutManager(context).apply {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
        }
        binding.rvAddTag.layoutManager = flexboxLayoutManager
        binding.rvAddTag.adapter = addTagAdapter

        // 头像
        GlideHelper.getGlideFromView(binding.ivUserAvatar)
                .load(UserManager.getDisplayName())
                .placeholder(R.drawable.mine_head_picture)
                .into(binding.ivUserAvatar)

        // The stored index picks a rotating hint. Example: with nothing stored it is 0, so
        // HINTS[0] is shown and 1 is stored. With 4 stored, HINTS[4] is shown and 5 exceeds 4, so
        // 1 is stored. Index 0 therefore appears only on first use, and later calls cycle through
        // 1 to 4.
        val positionIndex = SPUtils.getInstance().getInt("postContentPosition", DEFAULT_POSITION)
        var hint = CommentHints.HINTS[positionIndex]
        // Only hint 2 gets today's date prefixed.
        if (positionIndex == 2) {
            val date = TimeUtils.millis2String(System.currentTimeMillis(), SimpleDateFormat("MM月dd日", Locale.getDefault()))
            hint = date + hint
        }
        val nextIndex = SPUtils.getInstance().getInt("postContentPosition", DEFAULT_POSITION) + 1
        SPUtils.getInstance().put("postContentPosition", if (nextIndex > 4) 1 else nextIndex)
        binding.editContent.hint = hint

        // 图片列表
        binding.recyclerPhoto.layoutManager = GridLayoutManager(context, 3)
        // Drag reordering of photos is enabled. PostSendPhotoDragListener, attached below, handles
        // the drag events.
        postSendPhotoAdapter.draggableModule.isDragEnabled = true
        binding.recyclerPhoto.adapter = postSendPhotoAdapter
        (binding.recyclerPhoto.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        // Setting footerViewAsFlow lets the add-photo footer sit in the grid as one more cell
        // after the photos, not as a full-width row.
        postSendPhotoAdapter.addFooterView(addPhotoView)
        postSendPhotoAdapter.footerViewAsFlow = true
        addPhotoView.setOnClickListener(PostSendClickListener(this, 0))

        // 返回
        binding.ivBack.setOnClickListener(PostSendClickListener(this, 4))

        // 添加标签
        binding.viewAddTag.setOnClickListener(PostSendClickListener(this, 2))

        // 添加小尾巴
        binding.constraintAddTail.setOnClickListener(PostSendClickListener(this, 3))
        postViewModel.followState.observe(viewLifecycleOwner, PostSendObserver(this, 3))

        // 默认添加传入的图片
        avatarId?.let {
            // A passed avatarId is preloaded as the only photo. updatePublishButton must run after
            // setList because it reads the adapter's size.
            postSendPhotoAdapter.setList(listOf(PhotoItem(0L, it, "", "")))
            updatePublishButton()
        }

        // 添加小尾巴
        addTailViewModel.tailSaveResult.observe(viewLifecycleOwner, PostSendObserver(this, 0))

        // 添加标签
        addTagViewModel.tagListData.observe(viewLifecycleOwner, PostSendObserver(this, 1))

        // 提交
        postViewModel.postDetail.observe(viewLifecycleOwner, PostSendObserver(this, 2))

        // Runs in the view model's scope, so the query is not tied to the view and is cancelled
        // only when the view model is cleared. Its errors go to the given handler.
        postViewModel.viewModelScope.launch(
                SilentErrorHandler(CoroutineExceptionHandler.Key),
                block = { TailQuery(postViewModel).query() }
        )
        binding.ivAddTagMore.setOnClickListener(PostSendClickListener(this, 1))

        // 发布
        binding.btnSend.setOnClickListener(PostSendClickListener(this, 5))

        // @
        binding.tvAt.setOnClickListener(PostSendClickListener(this, 6))

        // Reacts to edits of the post text.
        binding.editContent.addTextChangedListener(MentionTextWatcher(this))

        postSendPhotoAdapter.setOnItemChildClickListener(MultiTargetListener(this))
        postSendPhotoAdapter.draggableModule.setOnItemDragListener(PostSendPhotoDragListener(this))
        // The runnable is posted to the text field's queue, so it runs after the current layout
        // pass.
        binding.editContent.post(androidx.constraintlayout.helper.widget.HostDispatchRunnable(this))

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The window is null until the dialog exists, and then the styling is skipped.
        val window = dialog?.window ?: return
        when {
            // From Android M the light status-bar flag gives dark icons. This assignment replaces
            // any other system UI flags. Older versions can't do this, so they use a black bar.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            else -> {
                window.statusBarColor = Color.BLACK
            }
        }
        // A transparent background and zero dim let the layout itself fill the screen with nothing
        // darkened behind it.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setDimAmount(0f)
        // The window was non-null above, so the dialog is non-null here.
        dialog!!.setOnKeyListener(this)
    }

    /**
     * Only the back key's ACTION_UP is consumed, to run confirmExit in place of the default
     * cancel. Other keys return false and keep their normal handling.
     */
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_UP) {
            confirmExit()
            return true
        }
        return false
    }

    /**
     * Send is enabled when the text is non-empty or at least one photo is present. Example: empty
     * text with 1 photo enables it, and empty text with 0 photos disables it.
     */
    fun updatePublishButton() {
        val text = binding.editContent.text.toString()
        val photoSize = postSendPhotoAdapter.data.size
        if (TextUtils.isEmpty(text) && photoSize <= 0) {
            binding.btnSend.setBackgroundResource(R.drawable.shape_plaza_btn_publish_enabled)
            binding.btnSend.isEnabled = false
        } else {
            binding.btnSend.setBackgroundResource(R.drawable.shape_plaza_btn_publish)
            binding.btnSend.isEnabled = true
        }
    }

    /**
     * Hides the keyboard first. With no text and no photos it resets the shared tail and tag state
     * and closes at once. Otherwise it asks for confirmation, and the state is reset only if the
     * user confirms.
     */
    fun confirmExit() {
        val text = binding.editContent.text
        val photoCount = postSendPhotoAdapter.data.size

        KeyboardUtils.hideSoftInput(binding.editContent)

        if (TextUtils.isEmpty(text) && photoCount == 0) {
            addTailViewModel.tailSaveResult.value = null
            addTagViewModel.tagListData.value = emptyList()
            dismiss()
        } else {
            val dialog = QuitPostSendHintDialog()
            dialog.show(childFragmentManager, "QuitPostSendHintDialog")
            // The listener is set after show, which works because onConfirm can only fire on a
            // later user action.
            dialog.listener = object : QuitPostSendHintDialog.OnConfirmListener {
                override fun onConfirm() {
                    addTailViewModel.tailSaveResult.value = null
                    addTagViewModel.tagListData.value = emptyList()
                    dismiss()
                }
            }
        }
    }

    interface ConfirmListener {
        fun onConfirm()
    }

    companion object {
        /**
         * Fallback hint index when no position has been stored yet.
         */
        const val DEFAULT_POSITION = 0
    }

    /**
     * Paired with onResume. The same page name must be used for start and end, so both use the
     * same avatarId test.
     */
    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(if (avatarId == null) "post_release_page" else "avatar_diy_post")
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart(if (avatarId == null) "post_release_page" else "avatar_diy_post")
    }

}
