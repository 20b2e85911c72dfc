/*
 * Builds a post detail screen. onCreate looks up the post in ItemStore using the navigation
 * argument. onCreateView inflates the layout, puts two child fragments into their containers, and
 * wires click, scroll, keyboard and LiveData callbacks, each given this fragment plus an integer
 * selector. When a post was found, it fills the header, hands the post to PostViewModel and starts
 * comment loading in CommentViewModel. Later lifecycle hooks unregister the keyboard listener,
 * release native ads and track page time, and onActivityResult passes a picked image back to the
 * comment editor.
 */
package com.priderix.avatar.feature.plaza.ui.fragment

import ads.splash.NativeAdScheduler
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.avatar2.AvatarPost
import app.cache.ItemStore
import app.plaza.coroutine.CommentErrorHandler2
import app.plaza.coroutine.QueryPostCommentCoroutine
import app.plaza.listener2.PostCommentEditCallback
import app.plaza.listener2.PostDetailsAdCallback
import app.plaza.listener2.PostDetailsClickListener2
import app.plaza.listener2.PostDetailsLayoutListener
import app.plaza.listener2.PostDetailsObserver
import app.plaza.listener2.ResultToastObserver
import app.session.UserManager
import app.share.IntentFilePathResolver
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.databinding.FragmentPostDetailsBinding
import com.priderix.avatar.feature.plaza.viewmodel.CommentViewModel
import com.priderix.avatar.feature.plaza.viewmodel.PostViewModel
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class PostDetailsFragment : Fragment() {

    companion object {
        const val DEFAULT_INDEX = 0
        const val DEFAULT_VALUE = 0
    }

    /**
     * Both view models are scoped to this fragment instance, so they survive view recreation but
     * not removal of the fragment.
     */
    val postViewModel by viewModels<PostViewModel>()
    val commentViewModel by viewModels<CommentViewModel>()

    /**
     * Exposing the Lazy holders lets callers test isInitialized() without creating a child
     * fragment; the private properties below delegate to them.
     */
    val postFragmentLazy = lazy { PostDetailsPostFragment() }
    val commentFragmentLazy = lazy { PostDetailsCommentFragment() }
    private val postFragment: PostDetailsPostFragment by postFragmentLazy
    private val commentFragment: PostDetailsCommentFragment by commentFragmentLazy

    lateinit var binding: FragmentPostDetailsBinding

    /**
     * Stays null when there are no arguments or ItemStore has no entry for the key, and then the
     * header setup and comment loading in onCreateView are skipped.
     */
    @JvmField
    var post: AvatarPost? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // fromBundle throws IllegalArgumentException when the bundle lacks userId.
            val args = PostDetailsFragmentArgs.fromBundle(it)
            post = ItemStore.items[args.userId]
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // replace swaps out whatever fragment already sits in each container, so a recreated view
        // gets one child per container rather than a stacked duplicate.
        binding = FragmentPostDetailsBinding.inflate(inflater, container, false).apply {
            childFragmentManager.beginTransaction()
                .replace(R.id.fragment_post, postFragment)
                .commit()
            childFragmentManager.beginTransaction()
                .replace(R.id.fragment_comment, commentFragment)
                .commit()
            // Each listener receives this fragment and an integer that selects its action; here
            // DEFAULT_VALUE is 0.
            ivBack.setOnClickListener(PostDetailsClickListener2(this@PostDetailsFragment, DEFAULT_VALUE))
            ivUserAvatar.setOnClickListener(PostDetailsClickListener2(this@PostDetailsFragment, 1))
            tvFollow.setOnClickListener(PostDetailsClickListener2(this@PostDetailsFragment, 2))
            viewCommentEdit.setOnViewInteractionListener(PostCommentEditCallback(this@PostDetailsFragment))
            nestedScrollView.setOnScrollChangeListener(PostDetailsLayoutListener(this@PostDetailsFragment, 0))

        }
        // All five observers share one class, told apart by indices 0 to 4, and are bound to
        // viewLifecycleOwner so they stop when the view is destroyed.
        commentViewModel.commentEvent.observe(
            viewLifecycleOwner,
            PostDetailsObserver(this@PostDetailsFragment, 0)
        )
        commentViewModel.commentState.observe(
            viewLifecycleOwner,
            PostDetailsObserver(this@PostDetailsFragment, 1)
        )
        postViewModel.followSuccess.observe(
            viewLifecycleOwner,
            PostDetailsObserver(this@PostDetailsFragment, 2)
        )
        postViewModel.blockState.observe(
            viewLifecycleOwner,
            PostDetailsObserver(this@PostDetailsFragment, 3)
        )
        commentViewModel.commentListState.observe(viewLifecycleOwner, PostDetailsObserver(this@PostDetailsFragment, 4))
        // Ad width is the screen width minus 30dp in pixels; for example, a 1080px screen at
        // density 3 gives 1080 - 90 = 990.
        val width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30f)
        NativeAdScheduler.scheduleNativeAd(context, width, PostDetailsAdCallback(this@PostDetailsFragment))
        // Taps on the more-settings button within 500 ms of the last accepted tap are ignored.
        ClickUtils.applySingleDebouncing(binding.ivMoreSetting, 500L, PostDetailsClickListener2(this@PostDetailsFragment, 3))
        post?.let { currentPost ->
            Glide.with(binding.ivUserAvatar).load(currentPost.headImage).into(binding.ivUserAvatar)
            // When the viewer is the author, the follow and more-settings buttons are hidden;
            // otherwise the follow label reflects isFollow.
            if (UserManager.getUserId() == currentPost.getUserId()) {
                binding.tvFollow.visibility = View.GONE
                binding.ivMoreSetting.visibility = View.GONE
            } else {
                if (currentPost.isFollow) {
                    binding.tvFollow.setText(R.string.already_follow)
                } else {
                    binding.tvFollow.setText(R.string.add_follow)
                }
            }
                postViewModel.currentPost.value = post
                val postId = currentPost.id.toLong()
                // Comments are fetched only for a logged-in user, on the view model's scope with
                // CommentErrorHandler2 in the launch context.
                if (UserManager.getLoginUser() !== null) {
                    commentViewModel.viewModelScope.launch(CommentErrorHandler2(CoroutineExceptionHandler.Key, commentViewModel)) {
                        QueryPostCommentCoroutine(postId, commentViewModel).invoke()
                    }
                }
                // Runs whether or not a user is logged in.
                commentViewModel.querySelectionComment()
        }
        // Observed with the fragment's own lifecycle rather than the view's, so it stays active
        // until the fragment is destroyed.
        postViewModel.deleteState.observe(
            this@PostDetailsFragment,
            ResultToastObserver.FEEDBACK
        )
        // 监听键盘变化
        activity?.also {
                // Registered against the activity; onDestroyView removes it through the activity
                // window.
                KeyboardUtils.registerSoftInputChangedListener(it, PostDetailsLayoutListener(this, 1))
            }
        return binding.root
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) return
        if (data.data == null) return
        // Only request 1000 with RESULT_OK and a non-null data URI is handled; anything else
        // returns with no effect.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            val imagePath = IntentFilePathResolver.getFilePathFromIntent(data, context)
            // The resolved path is kept as the editor's lastText, previewed with Glide, and the
            // image area is made visible.
            binding.viewCommentEdit.lastText = imagePath
            Glide.with(binding.viewCommentEdit.binding.ivCommentImage).load(imagePath).into(binding.viewCommentEdit.binding.ivCommentImage)
            binding.viewCommentEdit.binding.layoutCommentImage.visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        // Pairs with the keyboard listener registered in onCreateView.
        activity?.window?.let { KeyboardUtils.unregisterSoftInputChangedListener(it) }
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Native ads are released only when the fragment itself is destroyed, not when its view is
        // recreated.
        NativeAdScheduler.destroyNativeAds()
    }

    override fun onPause() {
        super.onPause()
        // onPageEnd and onPageStart mark the visible period under the same page name, and the
        // keyboard is hidden on leaving.
        MobclickAgent.onPageEnd("post_detail")
        KeyboardUtils.hideSoftInput(binding.viewCommentEdit)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("post_detail")
    }
}
