/*
 * Shows GIF categories in a grid of two per row, where the pair's thumbnail ratios decide each
 * item's width. It uses the same nav-graph-scoped GifCategoryViewModel as the detail screen. Each
 * onCreateView shows a loading empty view, wires clicks to listeners and posts banner setup until
 * the container is laid out. It then observes categories through GifCategoryDispatcher and
 * requests the list again. Banners are destroyed with the view.
 */
package com.priderix.avatar.feature.gif.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.priderix.avatar.core.ui.view.EmptyDataView
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.databinding.FragmentGifCategoryBinding
import com.priderix.avatar.feature.gif.ui.adapter.GifCategoryAdapter
import com.priderix.avatar.feature.gif.viewmodel.GifCategoryViewModel
import com.umeng.analytics.MobclickAgent
import app.data.AvatarGifCategory
import ads.splash.BannerAdManager
import app.gif.listener.GifCategoryClickListener
import app.gif.listener.GifCategoryRunnable
import app.listener.MultiTargetListener
import observer.GifCategoryDispatcher

class GifCategoryFragment : Fragment() {

    /**
     * GIF 分類列表交互
     */
    private val categoryViewModel by lazy {
        val viewModelStoreOwner = NavHostFragment.findNavController(this)
            .getViewModelStoreOwner(R.id.nav_graph_gif)
        ViewModelProvider(viewModelStoreOwner).get(GifCategoryViewModel::class.java)
    }

    /**
     * GIF 分類列表 adapter
     */
    val adapter by lazy {
        GifCategoryAdapter()
    }

    /**
     * 缺省頁面
     */
    private val emptyView by lazy {
        // Needs an attached context, since requireContext throws otherwise.
        EmptyDataView(requireContext())
    }

    /**
     * GIF 分類列表 視圖綁定
     */
    lateinit var binding: FragmentGifCategoryBinding

    /** The shared view model under the name the listeners use. */
    val viewModel: GifCategoryViewModel get() = categoryViewModel

    /** The empty view under the name the reload listener uses. */
    val stateView: EmptyDataView get() = emptyView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGifCategoryBinding.inflate(inflater, container, false)

        // 返回
        binding.ivBack.setOnClickListener(GifCategoryClickListener(this, 0))

        // 分類列表
        val manager = GridLayoutManager(
            requireContext(),
            1_000
        )
        // With 1000 spans per row, each row can be split in fine steps between its two items.
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Pairs position 0 with 1, 2 with 3 and so on; index is the partner.
                val index =
                    if (position % 2 == 0) position + 1 else position - 1
                val item = adapter.data[position] as AvatarGifCategory
                val leftRatio = item.thumbnailRatio
                // A last item without a partner gets ratio 0 on the right, so its span is 1000 and
                // it fills the row.
                val rightRatio = if (index <= adapter.data.size - 1) {
                    (adapter.getItem(index) as AvatarGifCategory).thumbnailRatio
                } else {
                    0f
                }
                // Ratios 1.5 and 0.5 give spans 750 and 250, which fill one row exactly.
                val ratio = leftRatio / (leftRatio + rightRatio) * 1000
                // Math.rint rounds to the nearest whole, so ratios 1 and 2 give 333 and 667.
                return Math.rint(ratio.toDouble()).toFloat().toInt()
            }
        }
        binding.recyclerCategory.layoutManager = manager
        // The empty view starts in its loading state.
        emptyView.showLoadingIndicator()
        emptyView.setOnClickListener(GifCategoryClickListener(this, 1))
        adapter.setEmptyView(emptyView)
        binding.recyclerCategory.adapter = adapter

        adapter.setOnItemClickListener(MultiTargetListener(this))

        // banner 容器布局完成后执行
        binding.bannerContainer.post(GifCategoryRunnable(this, 0))

        categoryViewModel.categoriesLiveData.observe(
            viewLifecycleOwner, GifCategoryDispatcher(this)
        )
        context?.let {
            // Requested on every view creation, with no cache check; skipped when no context is
            // attached.
            categoryViewModel.getListGifCategory(it)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        BannerAdManager.destroyBanners()
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("gif_category")
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("gif_category")
    }

    companion object {
        const val DEFAULT_VALUE = 0

    }
}
