/*
 * Shows one post inside a parent post-details fragment and connects each of its views to a
 * listener object that holds a reference back to this fragment. It shares a PostViewModel with
 * that parent, so the model's currentPost and likeState updates reach the PostDetailsPostObserver
 * instances registered here. Nothing in this class assigns post, so it stays null until another
 * class sets it. Because binding is set only in onCreateView, updateFollowState must not run
 * before the view exists.
 */
package com.priderix.avatar.feature.plaza.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ToastUtils
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.databinding.FragmentPostDetailsPostBinding
import com.priderix.avatar.feature.plaza.viewmodel.PostViewModel
import app.avatar2.AvatarPost
import app.cache.FollowManager
import app.listener.MultiTargetListener
import app.plaza.listener2.ActionPostDetailsToOthersHomePage
import app.plaza.listener2.PostDetailsClickListener
import app.plaza.listener2.PostDetailsMentionListener
import app.plaza.listener2.PostDetailsPostObserver
import app.plaza.listener2.PostDetailsTagListener
import app.session.UserManager

class PostDetailsPostFragment : Fragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: FragmentPostDetailsPostBinding
    /**
     * Scoped to the parent fragment rather than this one, so this fragment uses the parent's
     * PostViewModel instance. requireParentFragment throws if this fragment is not nested, and the
     * lazy block first runs in onCreateView.
     */
    val viewModel by lazy {
        ViewModelProvider(requireParentFragment())[PostViewModel::class.java]
    }
    var currentPosition = DEFAULT_INDEX
    @JvmField
    var post: AvatarPost? = null

    /**
     * The post's owner never gets a follow button: when userId matches the signed-in user, the
     * button is hidden. Otherwise its label follows FollowManager.isFollow.
     */
    fun updateFollowState(post: AvatarPost) {
        if (post.userId == UserManager.getUserId()) {
            binding.tvFollow.isGone = true
        } else {
            val boolean = FollowManager.isFollow(post)
            if (boolean) {
                binding.tvFollow.setText(R.string.already_follow)
            } else {
                binding.tvFollow.setText(R.string.add_follow)
            }
        }
    }

    /**
     * Does nothing while post is null. Opening your own home page is refused with a toast. For any
     * other user it navigates through the NavController found from the parent fragment.
     */
    fun navigateToUserHome() {
        post?.run {
            if (userId == UserManager.getUserId()) {
                ToastUtils.showShort(R.string.toast_to_other_home_page_fail)
            } else {
                val action = ActionPostDetailsToOthersHomePage(userId)
                NavHostFragment.findNavController(requireParentFragment()).navigate(action)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentPostDetailsPostBinding.inflate(inflater, container, false).apply {
                // Every listener receives this fragment. The click listeners are told apart by an
                // integer: 0 avatar, 1 user name, 2 time, 3 follow, 4 download-all, 5 like.
                recyclerWallpaper.setOnViewInteractionListener(
                    MultiTargetListener(this@PostDetailsPostFragment)
                )
                ivUserAvatar.setOnClickListener(
                    PostDetailsClickListener(this@PostDetailsPostFragment, 0)
                )
                tvUserName.setOnClickListener(
                    PostDetailsClickListener(this@PostDetailsPostFragment, 1)
                )
                tvTime.setOnClickListener(
                    PostDetailsClickListener(this@PostDetailsPostFragment, 2)
                )
                tvFollow.setOnClickListener(
                    PostDetailsClickListener(this@PostDetailsPostFragment, 3)
                )
                tvContent.setListener(
                    PostDetailsMentionListener(this@PostDetailsPostFragment)
                )
                viewPostTag.setOnViewInteractionListener(
                    PostDetailsTagListener(this@PostDetailsPostFragment)
                )
                // Ignore repeated taps within two seconds
                ClickUtils.applySingleDebouncing(
                    btnDownloadAll, 2000L,
                    PostDetailsClickListener(this@PostDetailsPostFragment, 4)
                )
                ClickUtils.applySingleDebouncing(
                    ivLike, 2000L,
                    PostDetailsClickListener(this@PostDetailsPostFragment, 5)
                )
            }
        // Both observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed and a recreated view does not add duplicates. Tag 1 marks the like-state
        // observer and 0 the current-post one.
        viewModel.likeState.observe(
            viewLifecycleOwner,
            PostDetailsPostObserver(this, 1)
        )
        viewModel.currentPost.observe(
            viewLifecycleOwner,
            PostDetailsPostObserver(this, 0)
        )
        return binding.root
    }
}
