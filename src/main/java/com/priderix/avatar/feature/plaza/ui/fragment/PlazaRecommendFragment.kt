/*
 * Shows the recommended-post feed as a list with a category header on top, a skeleton placeholder,
 * swipe refresh, manual load-more and a back-to-top button. Posts and categories live in an
 * activity-scoped view model, so cached data outlives this view and is reused when the view is
 * rebuilt. onCreateView wires the list and loads categories, either from the database when today's
 * flag is set or by fetching them. onResume then either fills the adapter from cached posts or
 * requests new ones. Clicks, refresh, load-more and LiveData events are handled by listener and
 * observer objects that receive this fragment, so much of its state is public.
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
import app.cache.HistoryCache
import listener.BackToTopClickListener
import app.plaza.listener2.PlazaRecommendListener
import app.plaza.listener2.PlazaRecommendObserver
import app.plaza.listener2.RecommendCategoryListener
import app.plaza.listener2.RecommendContentListener
import app.session.LoginEventHub
import app.session.UserManager
import util.CollectionUtil
import com.blankj.utilcode.util.SPUtils
import com.priderix.avatar.core.ui.dialog.UserLoginDialog
import com.priderix.avatar.core.ui.view.EmptyDataView
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.databinding.FragmentPlazaRecommendBinding
import com.priderix.avatar.feature.plaza.ui.adapter.PostContentAdapter
import com.priderix.avatar.feature.plaza.ui.view.CategoryView
import com.priderix.avatar.feature.plaza.viewmodel.PostRecommendViewModel
import com.priderix.avatar.feature.plaza.viewmodel.PostViewModel
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.umeng.analytics.MobclickAgent
import feature.loadmore.LoadMoreViewFactory

/**
 * 广场-> “推荐”
 */
class PlazaRecommendFragment : Fragment() {
    lateinit var binding: FragmentPlazaRecommendBinding
    @JvmField
    var skeletonScreen: com.ethanhua.skeleton.SkeletonScreen? = null

    /**
     * CategoryView 只进行初始化，后续不进行变更
     */
    @JvmField
    var categoryView: CategoryView? = null

    @JvmField
    var isSkeletonShown = false

    @JvmField val clickDelay = 800L
    @JvmField var lastClickTime: Long = 0

    val postViewModel: PostViewModel by viewModels()
    /**
     * Scoped to the activity, so postList and recommendPosts are shared with other fragments of
     * the activity and survive re-creation of this view.
     */
    val postRecommendViewModel: PostRecommendViewModel by activityViewModels()

    @JvmField
    var currentPosition = -1
    val postContentAdapter by lazy { PostContentAdapter() }
    /**
     * Lazy and tied to requireContext, so first access must happen while the fragment is attached;
     * onCreateView is the first caller here.
     */
    val emptyDataView by lazy { EmptyDataView(requireContext()) }
    companion object {
        const val DEFAULT_INDEX = 0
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
        binding = FragmentPlazaRecommendBinding.inflate(inflater, container, false)
        // Created only once per fragment instance; a rebuilt view reuses the same header view,
        // while its click listener is set again below.
        if (categoryView == null)
            categoryView = CategoryView(requireContext())

        categoryView?.setClickCategoryListener(RecommendCategoryListener(this))
        postRecommendViewModel.categoryEvent.observe(viewLifecycleOwner, PlazaRecommendObserver(this, 2))
        //检查之前是否有存储的数据
        if (SPUtils.getInstance().getBoolean(postRecommendViewModel.getTodayKey(), false)){
            postRecommendViewModel.loadCategoriesFromDb()
        }else{
            postRecommendViewModel.fetchCategories()
        }

        // 创建 LinearLayoutManager并设置
        val linearLayoutManager = LinearLayoutManager(context)
        binding.recyclerRecommend.layoutManager = linearLayoutManager
        binding.recyclerRecommend.adapter = postContentAdapter
        binding.recyclerRecommend.setHasFixedSize(true)

        postContentAdapter.setEmptyView(emptyDataView)
        // The category view is the adapter's header, so adapter position 0 is the header and posts
        // start at 1.
        categoryView?.let { postContentAdapter.setHeaderView(it) }

        //防止刷新时发生动画
        (binding.recyclerRecommend.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        // The skeleton is shown only when no posts are cached. The real adapter is handed to the
        // builder so the library can put it back when the skeleton is hidden.
        if (postRecommendViewModel.postList.isEmpty()) {
            val skeletonBuilder = RecyclerViewSkeletonScreen.Builder(binding.recyclerRecommend)
            skeletonBuilder.mActualAdapter = postContentAdapter
            skeletonBuilder.mShimmer = true
            skeletonBuilder.mShimmerAngle = 30
            skeletonBuilder.mFrozen = true
            // Ten placeholder rows shimmer at a 30 degree angle for 1500 ms per cycle.
            skeletonBuilder.mItemCount = 10
            skeletonBuilder.color(R.color.shimmerColor)
            skeletonBuilder.mItemResID = R.layout.item_post_content_skeleton
            skeletonBuilder.mShimmerDuration = 1500
            skeletonScreen = skeletonBuilder.show()
        }
        binding.recyclerRecommend.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // With no attached child there is nothing to measure, so the callback stops early.
                val firstChildTop = recyclerView.getChildAt(0)?.top ?: return
                // Pull-to-refresh is allowed only while the first attached child is not scrolled
                // above the list's top edge; otherwise a downward swipe would refresh instead of
                // scrolling.
                if (firstChildTop >= 0) {
                    binding.swipeLayout.isEnabled = true
                } else binding.swipeLayout.isEnabled = false

                // Position 2 counts the header, so the button appears once the second post (header
                // 0, post 1, post 2) comes into view.
                val lastVisibleItemPosition =
                    linearLayoutManager.findLastVisibleItemPosition()
                //当第3个可见吧显示浮动按钮
                if (lastVisibleItemPosition >= 2) {
                    //没有显示就先设置动画在显示
                    if (binding.ivBackToTop.visibility==View.VISIBLE){
                        // Returning here keeps the fade-in from restarting on every scroll event
                        // while the button is already visible.
                        return
                    }
                    //设置动画
                    val animation = AnimationUtils.loadAnimation(context,R.anim.iv_feed_in)
                    binding.ivBackToTop.setAnimation(animation)
                    binding.ivBackToTop.visibility = View.VISIBLE
                } else {
                    //隐藏的时候不用设置动画
                    binding.ivBackToTop.visibility = View.GONE
                }
            }
        })
        // back to top button
        binding.ivBackToTop.setOnClickListener(BackToTopClickListener(this))
        postContentAdapter.setOnItemChildClickListener(PlazaRecommendListener(this, 2))
        postContentAdapter.listener = RecommendContentListener(this)
        postViewModel.likeState.observe(viewLifecycleOwner, PlazaRecommendObserver(this, 3))
        postViewModel.followSuccess.observe(viewLifecycleOwner, PlazaRecommendObserver(this, 4))
        // swipe refresh
        binding.swipeLayout.setColorSchemeColors(Color.parseColor("#EA9082"))
        binding.swipeLayout.setOnRefreshListener(PlazaRecommendListener(this, 0))
        // load more
        postContentAdapter.loadMoreModule.isEnableLoadMore = true
        postContentAdapter.loadMoreModule.loadMoreView = LoadMoreViewFactory(1)
        // Auto load-more is off, so the next page loads only when the user triggers the load-more
        // view.
        postContentAdapter.loadMoreModule.isAutoLoadMore = false
        postContentAdapter.loadMoreModule.setOnLoadMoreListener(PlazaRecommendListener(this, 1))
        postContentAdapter.loadMoreModule.isEnableLoadMore = true
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("squre_recommend")
        // 观察推荐帖子数据
        postRecommendViewModel.recommendPosts.removeObservers(viewLifecycleOwner)
        postRecommendViewModel.recommendPosts.observe(viewLifecycleOwner, PlazaRecommendObserver(this,0))
        val postList = postRecommendViewModel.postList
        if (postList.isNotEmpty()) {
            // Posts already in HistoryCache are dropped; the result is a list, not a size.
            val postListSize = postList.filter { post ->
                !HistoryCache.hasItem(post)
            }
            // The adapter is filled only when it holds at most one item, so a list that already
            // shows posts is not replaced.
            if (postContentAdapter.itemCount <= 1) {
                postContentAdapter.setList(postListSize)
            }
        } else {
            //当前缓存中没有数据
            postRecommendViewModel.queryRecommendPost()
        }

        // The policy dialog observer is attached only while nobody is logged in, and it is removed
        // first so it is never registered twice.
        if (UserManager.getLoginUser() == null){
            LoginEventHub.INSTANCE.policyDialogEvent.removeObservers(viewLifecycleOwner)
            LoginEventHub.INSTANCE.policyDialogEvent.observe(viewLifecycleOwner,PlazaRecommendObserver(this,1))
        }

        if(CollectionUtil.isNotEmpty(postContentAdapter.data)){
            // Setting the adapter's own data again rebinds every row on each resume.
            postContentAdapter.setList(postContentAdapter.data)
        }
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("squre_recommend")
    }

    /**
     * Returns false and opens the login dialog when there is no logged-in user; callers should go
     * on only on true.
     */
    fun checkLogin(): Boolean {
        if (UserManager.getLoginUser() == null) {
            UserLoginDialog().show(childFragmentManager, "UserLoginDialog")
            return false
        }
        return true
    }
}
