/*
 * Shows a post's comments in a list whose data comes from a CommentViewModel owned by the parent
 * fragment. onCreateView attaches the adapter and registers handlers for item clicks, child clicks
 * and long clicks. It also observes three LiveData streams: the comment list, operation success
 * and delete errors. Those handlers receive this fragment and read or update its shared state,
 * such as isLoading, isReplyDelete and the selected position.
 */
package com.priderix.avatar.feature.plaza.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.plaza.listener2.PostCommentClickHandler
import app.plaza.listener2.PostCommentListener
import app.plaza.listener2.PostDetailsCommentObserver
import com.priderix.avatar.feature.databinding.FragmentPostDetailsCommentBinding
import com.priderix.avatar.feature.plaza.ui.adapter.PostCommendAdapter
import com.priderix.avatar.feature.plaza.viewmodel.CommentViewModel
import popup.CommentPopupWindow

class PostDetailsCommentFragment : Fragment() {
    lateinit var binding: FragmentPostDetailsCommentBinding
    var isLoading = false

    /**
     * True while a deleted reply is waiting to leave the list.
     */
    @JvmField
    var isReplyDelete = false
    /**
     * Scoped to the parent fragment, so this fragment and its parent share one CommentViewModel.
     * requireParentFragment throws if this fragment is not nested in another fragment.
     */
    val commentViewModel by lazy { ViewModelProvider(requireParentFragment()).get(CommentViewModel::class.java) }
    val commentAdapter by lazy { PostCommendAdapter() }
    /**
     * Returns the same instance as commentAdapter, under the other spelling.
     */
    val commendAdapter get() = commentAdapter
    /**
     * Built lazily from the nullable context, so it must first be accessed while the fragment is
     * attached.
     */
    val loadingAdapter by lazy { CommentPopupWindow(context) }
    companion object {
        private const val DEFAULT_INDEX = 0
    }

    @JvmField
    var currentPosition = -1
    /**
     * Reads and writes currentPosition, so both names always hold the same value.
     */
    var replyPosition: Int
        get() = currentPosition
        set(value) {
            currentPosition = value
        }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPostDetailsCommentBinding.inflate(inflater, container, false)
        // 创建 LinearLayoutManager并设置
        val linearLayoutManager = LinearLayoutManager(context)

        binding.recyclerComment.layoutManager = linearLayoutManager
        binding.recyclerComment.adapter = commentAdapter
        // 防止刷新时发生动画
        (binding.recyclerComment.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        // The three handler instances differ only in the integer passed in, one each for item
        // click, child click and child long click.
        commentAdapter.setOnItemClickListener(PostCommentClickHandler(this,0))
        commentAdapter.setOnItemChildClickListener(PostCommentClickHandler(this,1))
        commentAdapter.setOnItemChildLongClickListener(PostCommentClickHandler(this,2))
        commentAdapter.listener = PostCommentListener(this)

        // Observe the comments state
        commentViewModel.commentsState.observe(viewLifecycleOwner, PostDetailsCommentObserver(this,0))
        commentViewModel.operationSuccess.observe(viewLifecycleOwner, PostDetailsCommentObserver(this,1))
        commentViewModel.deleteError.observe(viewLifecycleOwner, PostDetailsCommentObserver(this,2))
        return binding.root
    }

    override fun onResume() {
        super.onResume()
    }
}
