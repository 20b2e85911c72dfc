/*
 * Shows the GIFs of one category in a vertical list with paged loading, backed by a view model
 * scoped to the GIF navigation graph. onCreateView wires the list's item, child and load-more
 * events to GifCategoryDetailListener with codes 1, 2 and 0. It observes the details state through
 * GifCategoryDispatcher and requests page 0 only when the cached details are empty. A GIF handed
 * over in GifDetailsViewModel is scrolled to once and then cleared. The cache lasts until onDetach
 * clears it, so a view recreated while the fragment stays attached reuses it.
 */
package com.priderix.avatar.feature.gif.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.helper.widget.HostDispatchRunnable
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priderix.avatar.core.ui.dialog.PaginationLoadDialog
import com.priderix.avatar.core.ui.view.layoutmanager.TopSmoothScroller
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.databinding.FragmentGifCategoryDetailBinding
import com.priderix.avatar.feature.gif.ui.adapter.GifCategoryDetailsAdapter
import com.priderix.avatar.feature.gif.viewmodel.GifCategoryViewModel
import com.priderix.avatar.feature.gif.viewmodel.GifDetailsViewModel
import com.umeng.analytics.MobclickAgent
import app.avatar2.AvatarImage
import app.gif.listener.GifCategoryDetailListener
import feature.loadmore.LoadMoreViewFactory
import observer.GifCategoryDispatcher

class GifCategoryDetailFragment : Fragment() {

    /**
     * Built lazily from the back stack entry of nav_graph_gif, so that graph must be on the back
     * stack at first use; the instance outlives this fragment, which is why onDetach clears its
     * cache.
     */
    val categoryViewModel by lazy {
        val viewModelStoreOwner = NavHostFragment.findNavController(this)
            .getViewModelStoreOwner(R.id.nav_graph_gif)
        ViewModelProvider(viewModelStoreOwner).get(GifCategoryViewModel::class.java)
    }
    private val detailsViewModel by activityViewModels<GifDetailsViewModel>()
    lateinit var binding: FragmentGifCategoryDetailBinding
    var loadingDialog: PaginationLoadDialog? = null

    @JvmField
    val handler = Handler()
    /**
     * Hides the loading view when run from handler; hideLoading cancels it before hiding the view
     * itself.
     */
    val hideLoadingTask: Runnable = Runnable {
        binding.loadingView.isVisible = false
    }

    /**
     * GIF分类详情适配器
     */
    val adapter by lazy {
        GifCategoryDetailsAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGifCategoryDetailBinding.inflate(inflater, container, false)

        //返回按钮
        binding.ivBack.setOnClickListener {
            NavHostFragment.findNavController(this).navigateUp()
        }

        //RecyclerView 布局管理器
        val manager = LinearLayoutManager(context)
        binding.recyclerCategoryDetail.layoutManager = manager

        //适配器布局
        binding.recyclerCategoryDetail.adapter = adapter

        // 通过扩展RecyclerView的fling垂直速度，控制UP/DOWN滑动速度
        binding.recyclerCategoryDetail.onFlingListener = object : RecyclerView.OnFlingListener() {
            // Cap for vertical fling velocity; the horizontal velocity passes through unchanged.
            private val maxVelocity = 6000

            override fun onFling(velocityX: Int, velocityY: Int): Boolean {
                // A fling of 9000 becomes fling(velocityX, 6000) and is consumed, while -2000
                // returns false and the default fling runs. The nested fling comes back through
                // this listener, and since 6000 is not greater than the cap it returns false there
                // and does not recurse.
                return if (velocityY > maxVelocity) {
                    binding.recyclerCategoryDetail.fling(velocityX, maxVelocity)
                    true
                } else if (velocityY < -maxVelocity) {
                    binding.recyclerCategoryDetail.fling(velocityX, -maxVelocity)
                    true
                } else {
                    false
                }
            }
        }

        adapter.setOnItemClickListener(GifCategoryDetailListener(this, 1))

        adapter.setOnItemChildClickListener(GifCategoryDetailListener(this, 2))

        val showGifAvatarImage = detailsViewModel.gifAvatarImage
        if (showGifAvatarImage != null) {
            // Matches only items already in the adapter, casting each to AvatarImage; with no
            // break, duplicate ids start one scroll per match and the last one wins.
            adapter.data.forEachIndexed { i, avatarPlanet ->
                if ((avatarPlanet as AvatarImage).id == showGifAvatarImage.id) {
                    val smoothScroller: RecyclerView.SmoothScroller = TopSmoothScroller(activity)
                    smoothScroller.targetPosition = i
                    manager.startSmoothScroll(smoothScroller)
                }
            }
            // Cleared whether or not a match was found, so the handed-over image is used by one
            // view creation only.
            detailsViewModel.gifAvatarImage = null
        }

        // 自动开始加载数据 的 开关
        adapter.loadMoreModule.isEnableLoadMore = true
        adapter.loadMoreModule.loadMoreView = LoadMoreViewFactory(1)
        // With auto loading off, reaching the end does not by itself call the load-more listener
        // set below.
        adapter.loadMoreModule.isAutoLoadMore = false
        // 加载更多的 实现
        adapter.loadMoreModule.setOnLoadMoreListener(GifCategoryDetailListener(this, 0))
        adapter.loadMoreModule.isEnableLoadMore = true

        // 观察: 获取 GIF 列表数据
        categoryViewModel.categoryDetailsState.observe(
            viewLifecycleOwner,
            GifCategoryDispatcher(this)
        )
        // 缓存的详情为空时
        if (categoryViewModel.cachedDetails.toList().isEmpty()) {
            //请求GIF分类详情
            categoryViewModel.queryGifCategoryDetails(currentPage = DEFAULT_VALUE)
        }
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Emptying the shared cache makes the next new instance request page 0 again.
        categoryViewModel.cachedDetails.clear()
    }

    /**
     * 隐藏加载动画
     */
    fun hideLoading() {
        // Removing the pending task first keeps it from running again after this call.
        handler.removeCallbacks(hideLoadingTask)
        binding.loadingView.visibility = View.GONE
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("gif_category_detail")
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("gif_category_detail")
    }

    companion object {
        /**
         * Page index requested when the cached details are empty.
         */
        const val DEFAULT_VALUE = 0

        /** Static form of [hideLoading] that the image callbacks call. */
        @JvmStatic
        fun hideLoadingView(fragment: GifCategoryDetailFragment) = fragment.hideLoading()
    }

    /** The shared view model under the name the listeners use. */
    val viewModel: GifCategoryViewModel get() = categoryViewModel

    /** The list adapter under the name the listeners use. */
    val gifAdapter: GifCategoryDetailsAdapter get() = adapter

    /** Shows the loading view; the edit download posts it with a short delay. */
    @JvmField
    val loadingRunnable: Runnable = HostDispatchRunnable(this)

}
