/*
 * Shows the followed-posts feed in a list, with a shimmer skeleton over the list while the follow
 * view model holds no posts. Scrolling turns pull-to-refresh on or off and shows or hides a
 * back-to-top button. Clicks, refresh, load-more and LiveData updates go to helper listener and
 * observer objects built with this fragment and an integer code, so they reach the public fields
 * here. On each resume, a logged-in user gets the follow-posts observer re-registered and the
 * adapter filled from cached posts or a new query; a logged-out user gets a login dialog.
 */
package com.priderix.avatar.feature.plaza.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.priderix.avatar.core.ui.dialog.UserLoginDialog
import com.priderix.avatar.core.ui.view.PostEmptyDataView
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.databinding.FragmentPlazaFollowBinding
import com.priderix.avatar.feature.plaza.ui.adapter.PostContentAdapter
import com.priderix.avatar.feature.plaza.viewmodel.PostFollowViewModel
import com.priderix.avatar.feature.plaza.viewmodel.PostViewModel
import com.umeng.analytics.MobclickAgent
import app.cache.FollowManager.isFollow
import app.listener.MultiClickListener
import feature.loadmore.LoadMoreViewFactory
import app.plaza.listener2.PlazaFollowItemClickListener
import app.plaza.listener2.PlazaFollowListener
import app.plaza.listener2.PlazaFollowObserver
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.SkeletonScreen
import app.session.UserManager

class PlazaFollowFragment : Fragment() {

    /**
     * Set in onCreateView and public so the helper listeners can reach the views; reading it
     * before the view is created throws.
     */
    lateinit var binding: FragmentPlazaFollowBinding
    val postViewModel by viewModels<PostViewModel>()
    val followViewModel by viewModels<PostFollowViewModel>()
    val contentAdapter by lazy { PostContentAdapter() }
    /**
     * Lazy because requireContext only works once the fragment is attached; first used in
     * onCreateView.
     */
    val emptyDataView by lazy { PostEmptyDataView(requireContext()) }

    /**
     * Stays null unless the view was created while no posts were cached.
     */
    @JvmField var skeletonScreen: SkeletonScreen? = null
    @JvmField var hasLoaded = false
    @JvmField var clickLockTime = 0L

    /**
     * True while the request in flight is a load-more.
     */
    @JvmField
    var isLoadMore = false

    @JvmField
    var selectedPosition = -1
    private val scrollDelayMillis = 800L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPlazaFollowBinding.inflate(inflater,container,false)

        // 布局管理器
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerFollow.layoutManager = layoutManager
        binding.recyclerFollow.adapter = contentAdapter

        emptyDataView.setTvHint(getString(R.string.view_post_empty_data_tv_hint))
        contentAdapter.setEmptyView(emptyDataView)

        // The safe cast leaves this null for other animator types; turning off change animations
        // stops the cross-fade when a single row is rebound.
        val itemAnimator :SimpleItemAnimator ?= binding.recyclerFollow.itemAnimator as? SimpleItemAnimator
        itemAnimator?.supportsChangeAnimations = false

        // The skeleton only appears on a first load with nothing cached; show() puts the skeleton
        // rows over the list until it is hidden.
        if (followViewModel.posts.isEmpty()) {
            val builder = RecyclerViewSkeletonScreen.Builder(binding.recyclerFollow)
            builder.mActualAdapter = contentAdapter
            builder.mShimmer = true
            builder.mShimmerAngle = 30
            builder.mFrozen = true
            builder.mItemCount = 10
            builder.color(R.color.shimmerColor)
            builder.mItemResID = R.layout.item_post_content_skeleton
            builder.mShimmerDuration = 1500
            skeletonScreen = builder.show()
        }

        binding.recyclerFollow.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Returns early when the list has no children; otherwise refresh is enabled only
                // while the first child is not scrolled above the top, e.g. top -40 disables it.
                val top = recyclerView.getChildAt(0)?.top ?: return
                binding.swipeLayout.isEnabled = top >= 0

                // Example: last visible position 2 shows the button, position 1 hides it.
                val position = layoutManager.findLastVisibleItemPosition()
                if (position >= 2) {
                    // This check keeps the fade-in from restarting on every scroll event while the
                    // button is already showing.
                    if (binding.ivBackToTop.visibility != View.VISIBLE) {
                        val animation = AnimationUtils.loadAnimation(context, R.anim.iv_feed_in)
                        binding.ivBackToTop.animation = animation
                        binding.ivBackToTop.visibility = View.VISIBLE
                    }
                } else {
                    binding.ivBackToTop.visibility = View.GONE
                }
            }
        })

        // 回到顶部
        binding.ivBackToTop.setOnClickListener(MultiClickListener(this))

        // 帖子点击事件
        contentAdapter.setOnItemChildClickListener(PlazaFollowListener(this, 0))

        contentAdapter.listener = PlazaFollowItemClickListener(this)

        // 点赞状态的通知
        postViewModel.likeState.observe(viewLifecycleOwner, PlazaFollowObserver(this, 0))

        // 用户关注的通知
        postViewModel.followSuccess.observe(viewLifecycleOwner, PlazaFollowObserver(this, 1))

        // 关注页列表数据刷新
        binding.swipeLayout.setColorSchemeColors(Color.parseColor("#EA9082"))
        binding.swipeLayout.setOnRefreshListener(PlazaFollowListener(this, 1))
        // 加载更多
        contentAdapter.loadMoreModule.isEnableLoadMore = true
        contentAdapter.loadMoreModule.loadMoreView = LoadMoreViewFactory(1)
        contentAdapter.loadMoreModule.isAutoLoadMore = false
        val loadMoreModule = contentAdapter.loadMoreModule
        loadMoreModule.setOnLoadMoreListener(PlazaFollowListener(this, 2))
        loadMoreModule.isEnableLoadMore = true


            return binding.root
        }

        override fun onPause() {
            super.onPause()
            // The page name must match the one passed to onPageStart so the analytics page time
            // pairs up.
            MobclickAgent.onPageEnd("squre_followed")
        }

        override fun onResume() {
            super.onResume()
            MobclickAgent.onPageStart("squre_followed")

            if (checkLogin()) {
                // observe runs on every resume, so the old observer is removed first to keep them
                // from stacking.
                followViewModel.followPosts.removeObservers(viewLifecycleOwner)
                followViewModel.followPosts.observe(viewLifecycleOwner, PlazaFollowObserver(this, 2))

                val list = followViewModel.posts
                if (list.isNotEmpty()) {
                    // Keeps only posts for which the follow cache still reports a follow.
                    val followedList = list.filter {
                        isFollow(it)
                    }
                    // At most one item, such as only the empty view, counts as an empty list, so
                    // rows already shown are not replaced.
                    if (contentAdapter.itemCount <= 1) {
                        contentAdapter.setList(followedList)
                    }
                } else {
                    // Nothing is cached, so a query runs; its result arrives through the observer
                    // registered above.
                    followViewModel.queryFollowPost()
                }
            }

            // 重新设置适配器中已有的数据
            if (contentAdapter.data.isNotEmpty()) {
                // Setting the adapter's own data again rebinds every row, so state changed while
                // paused is redrawn.
                contentAdapter.setList(contentAdapter.data)
            }
        }

    /**
     * Returns whether a user is logged in; when none is, a login dialog is shown as a side effect
     * and false is still returned.
     */
    fun checkLogin() = with(UserManager.getLoginUser() != null) {
        if (this@with) {
            this@with
        } else {
            UserLoginDialog().show(childFragmentManager, "UserLoginDialog")
            this@with
        }
    }

    companion object {
        const val NO_VALUE = 0
    }
}
