/*
 * Shows the plaza's latest-posts feed in a RecyclerView. It uses an activity-scoped
 * PostLatestViewModel that holds the posts loaded so far, and a fragment-scoped PostViewModel for
 * likes and follows. Requests start from queryLatestPost or loadNew and come back through
 * latestPosts, whose observer hides the skeleton, stops the refresh spinner and refills the
 * adapter from the held posts. Pull-to-refresh, the refresh event and an empty list on resume all
 * restart the query. Load-more requests are rate-limited through lastActionTime, and likes need a
 * logged-in user.
 */
package com.priderix.avatar.feature.plaza.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.priderix.avatar.core.ui.dialog.UserLoginDialog
import com.priderix.avatar.core.ui.view.EmptyDataView
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.databinding.FragmentPlazaLatestBinding
import com.priderix.avatar.feature.plaza.ui.adapter.PostContentAdapter
import com.priderix.avatar.feature.plaza.viewmodel.PostLatestViewModel
import com.priderix.avatar.feature.plaza.viewmodel.PostViewModel
import com.umeng.analytics.MobclickAgent
import filter.PostFilter
import feature.loadmore.LoadMoreViewFactory
import app.avatar2.AvatarPost
import app.plaza.listener2.PlazaLatestContentListener
import app.plaza.listener2.PlazaLatestListener
import app.plaza.listener2.PlazaLatestObserver
import app.session.UserManager
import skeleton.LoadingView2
import skeleton.SkeletonScreen
import util.CollectionUtil

class PlazaLatestFragment : Fragment() {
    /**
     * Set to true when a load-more request is sent; nothing in this class resets it.
     */
    @JvmField
    var hasRequested = false
    /**
     * Time in epoch milliseconds of the last accepted load-more request; it starts at 0, so the
     * first request always passes.
     */
    @JvmField
    var lastActionTime = 0L
    /**
     * Minimum gap between two accepted load-more requests.
     */
    @JvmField
    val hideDelayMillis = 800L
    /**
     * Adapter position of the post last liked, or -1 when indexOf finds no equal item.
     */
    @JvmField
    var currentIndex = -1
    val postViewModel: PostViewModel by viewModels()

    private companion object {
        const val DEFAULT_POSITION = 0
    }

    lateinit var binding: FragmentPlazaLatestBinding
    @JvmField
    var loadingSkeleton: SkeletonScreen? = null
    val contentAdapter by lazy { PostContentAdapter() }
    val postLatestViewModel by
        activityViewModels<PostLatestViewModel>()
    val emptyDataView by lazy {
        EmptyDataView(requireContext())
    }

    /**
     * Returns true for a logged-in user; otherwise opens the login dialog on the child fragment
     * manager and returns false, so callers skip the action.
     */
    fun ensureLoggedIn(): Boolean {
        if (UserManager.getLoginUser() != null) {
            return true
        }
        UserLoginDialog().show(childFragmentManager, "UserLoginDialog")
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPlazaLatestBinding.inflate(inflater, container, false)
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerLatest.run {
            this.layoutManager = layoutManager
            this.adapter = contentAdapter
            this.setHasFixedSize(true)
        }
        // The empty view starts in its loading state and switches to its text hint only once
        // latestPosts delivers.
        contentAdapter.setEmptyView(emptyDataView)
        emptyDataView.showLoadingIndicator()
        (binding.recyclerLatest.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        // Skeleton placeholder until the first page of posts arrives
        if (postLatestViewModel.posts.isEmpty()) {
            // Draws ten shimmering placeholder rows over the adapter until loadingSkeleton.hide()
            // is called in the latestPosts observer.
            loadingSkeleton = LoadingView2.Builder(binding.recyclerLatest).apply {
                adapter = contentAdapter
                shimmer = true
                angle = 30
                isAnimated = true
                count = 10
                shimmerColor(R.color.shimmerColor)
                skeletonLayout = R.layout.item_post_content_skeleton
                duration = 1500
            }.build()
        } else loadingSkeleton = null
        binding.recyclerLatest.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // With no attached child there is no top to measure, so the swipe and button
                // states stay as they were.
                val topRowVerticalPosition: Int = recyclerView.getChildAt(0)?.top ?: return
                // Pull-to-refresh works only while the top edge of the first attached row is in
                // view, so a swipe mid-list scrolls the list instead of refreshing.
                binding.swipeLayout.isEnabled = topRowVerticalPosition >= 0
                val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                // The button shows once index 2 or later is visible. With rows 0 and 1 on screen
                // it stays gone, and it appears as row 2 scrolls in.
                if (lastVisiblePosition >= 2) {
                    // Returning early keeps the entry animation from restarting on every scroll
                    // event while the button is already shown.
                    if (binding.ivBackToTop.visibility == View.VISIBLE) {
                        return
                    }
                    //进场
                    binding.ivBackToTop.animation =
                        AnimationUtils.loadAnimation(this@PlazaLatestFragment.context, R.anim.iv_feed_in)
                    binding.ivBackToTop.visibility = View.VISIBLE
                } else {
                    binding.ivBackToTop.visibility = View.GONE
                }
            }
        })

        binding.ivBackToTop.setOnClickListener {
            binding.recyclerLatest.smoothScrollToPosition(0)
        }

        contentAdapter.setOnItemChildClickListener(PlazaLatestListener(this, 0))
        contentAdapter.listener = PlazaLatestContentListener(this)
        contentAdapter.setOnContentListener(object : PostContentAdapter.OnContentListener {
            override fun onLikeClick(data: AvatarPost) {
                if (ensureLoggedIn()) {
                    // The index is recorded before the like request is sent.
                    currentIndex = contentAdapter.data.indexOf(data)
                    postViewModel.like(data, 2)
                }
            }
        })

        postViewModel.likeState.observe(viewLifecycleOwner, PlazaLatestObserver(this, 1))
        postViewModel.followSuccess.observe(viewLifecycleOwner, PlazaLatestObserver(this, 2))
        // The list is cleared first so the empty view shows its loading state while the new query
        // runs.
        postLatestViewModel.refreshEvent.observe(viewLifecycleOwner) {
            binding.recyclerLatest.run {
                contentAdapter.setList(emptyList())
                smoothScrollToPosition(0)
                emptyDataView.showLoadingIndicator()
                postLatestViewModel.queryLatestPost()
            }
        }

        binding.swipeLayout.run {
            //设置指示器颜色
            setColorSchemeColors(Color.parseColor("#EA9082"))
            // The spinner is stopped by the latestPosts observer once data arrives.
            setOnRefreshListener {
                emptyDataView.showLoadingIndicator()
                postLatestViewModel.queryLatestPost()
            }
        }

        contentAdapter.loadMoreHelper.apply {
            isEnableLoadMore = true
            loadMoreView = LoadMoreViewFactory(1)
            // With auto load-more off, the listener runs only when the load-more view triggers it.
            isAutoLoadMore = false
            setOnLoadMoreListener {
                // Example: after a request at 10,000 ms, a call at 10,500 is ignored because it is
                // not past 10,800. A call at 10,801 goes through and moves lastActionTime.
                if (System.currentTimeMillis() > lastActionTime + hideDelayMillis) {
                    lastActionTime = System.currentTimeMillis()
                    hasRequested = true
                    postLatestViewModel.loadNew()
                }
            }

            isEnableLoadMore = true
        }

        return binding.root

    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("squre_latest")
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("squre_latest")
        // Registered on each resume with the view lifecycle as owner, so delivery stops when the
        // view is destroyed.
        postLatestViewModel.latestPosts.observe(viewLifecycleOwner) {
            loadingSkeleton?.hide()
            binding.swipeLayout.isRefreshing = false
            // An empty feed shows its hint in place of the loading row.
            emptyDataView.showTextHint()
            // The view model keeps every post loaded so far and posts only the new ones, so the
            // list is refilled from the kept posts.
            contentAdapter.setList(postLatestViewModel.posts)
        }

        val posts = postLatestViewModel.posts
        if (posts.isNotEmpty()) {
            val visiblePosts = posts.filterNot { PostFilter.isHidden(it) }
            // A count of zero or one is treated as not yet filled, so a list already on screen is
            // not replaced with the filtered posts.
            if (contentAdapter.itemCount <= 1) {
                contentAdapter.setList(visiblePosts)
            }
        } else {
            // With nothing held yet, the first page is requested and the loading indicator shows
            // meanwhile.
            emptyDataView.showLoadingIndicator()
            postLatestViewModel.queryLatestPost()
        }
        // Passes the adapter's current list back to it, which rebinds the rows after resuming.
        if (CollectionUtil.isNotEmpty(contentAdapter.data)) contentAdapter.setNewData(contentAdapter.data)
    }
}
