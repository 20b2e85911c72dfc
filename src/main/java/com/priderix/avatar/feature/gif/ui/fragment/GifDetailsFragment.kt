/*
 * Shows a swipeable, non-looping gallery of GIFs whose list and starting index arrive as
 * navigation arguments, and draws the starting GIF into a background image. onCreateView parses
 * the JSON list, fills the adapter, jumps the banner to the matching page and asks the collection
 * view model for that GIF's state. A loading overlay is hidden by hideLoading, which also cancels
 * any hide still queued by scheduleHideLoading through the shared Handler. Umeng page start and
 * end events bracket each resume and pause.
 */
package com.priderix.avatar.feature.gif.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.priderix.avatar.core.viewmodel.AvatarCollectionViewModel
import com.priderix.avatar.core.viewmodel.ShareAppViewModel
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.databinding.FragmentGifDetailsBinding
import com.priderix.avatar.feature.gif.ui.adapter.GifDetailAdapter
import com.priderix.avatar.feature.gif.viewmodel.GifCategoryViewModel
import com.priderix.avatar.feature.gif.viewmodel.GifDetailsViewModel
import com.umeng.analytics.MobclickAgent
import ads.splash.BannerAdManager
import app.avatar2.AvatarImage
import app.gif.listener.CollectionResultObserver
import app.gif.listener.GifDetailsClickListener
import app.gif.listener.GifDetailsPageChangeListener
import app.gif.listener.GifDetailsRunnable
import observer.ShareCountObserver

class GifDetailsFragment : Fragment() {
    lateinit var binding: FragmentGifDetailsBinding
    /**
     * Index into the GIF data, not the banner page; it starts from the navigation argument and is
     * read by currentGif, so it must stay within the adapter's data range.
     */
    var currentPosition = DEFAULT_INDEX

    /**
     * Scoped to the activity, so it outlives this fragment, unlike the two view models below,
     * which are scoped to the fragment.
     */
    val gifDetailsViewModel: GifDetailsViewModel by activityViewModels()
    val avatarCollectionViewModel: AvatarCollectionViewModel by viewModels()
    val shareAppViewModel: ShareAppViewModel by viewModels()

    // 与导航图 nav_graph_gif 共享的 ViewModel
    val gifCategoryViewModel: GifCategoryViewModel by lazy {
        val viewModelStoreOwner = NavHostFragment.findNavController(this).getViewModelStoreOwner(R.id.nav_graph_gif)
        ViewModelProvider(viewModelStoreOwner).get(GifCategoryViewModel::class.java)
    }

    val gifDetailAdapter: GifDetailAdapter by lazy {
        GifDetailAdapter()
    }

    /**
     * Created without a Looper argument, so it posts to the looper of the thread that constructs
     * the fragment.
     */
    private val handler = Handler()

    /**
     * A single instance is needed because removeCallbacks in hideLoading matches this exact
     * object, which lets it cancel every queued run of it.
     */
    private val hideLoadingTask = GifDetailsRunnable(this, 1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGifDetailsBinding.inflate(inflater, container, false)

        binding.ivBack.setOnClickListener(GifDetailsClickListener(this, 0))
        binding.ivMore.setOnClickListener(GifDetailsClickListener(this, 1))
        // With auto loop off, the banner does not advance pages by itself.
        binding.banner.setAdapter(gifDetailAdapter)
            .addBannerLifecycleObserver(this)
            .isAutoLoop(false)
            .setBannerGalleryEffect(18, 10)
            .addOnPageChangeListener(GifDetailsPageChangeListener(this))
        // 加载gif收藏observer
        avatarCollectionViewModel.removeSuccess.observe(this, CollectionResultObserver.detailsInstance)
        binding.bannerAdContainer.post(GifDetailsRunnable(this, 0))

        // 加载数据
        val arguments = arguments
        // With no arguments, the adapter stays empty and only a toast is shown.
        if (arguments != null && !arguments.isEmpty) {
            val args: GifDetailsFragmentArgs = GifDetailsFragmentArgs.fromBundle(arguments)
            currentPosition = args.position
            // gifList is a JSON array string, parsed with Gson into AvatarImage items.
            val gifList =
                GsonUtils.fromJson<List<AvatarImage>>(args.gifList, GsonUtils.getListType(AvatarImage::class.java))
            gifDetailAdapter.setDatas(gifList)
            // Banner 的页面下标比数据下标多 1
            binding.banner.setCurrentItem(currentPosition + 1, false)
            // An out-of-range position still moves the banner; only the background load is
            // skipped, so indexing cannot throw here.
            if (currentPosition in gifList.indices) {
                loadBackground(gifList[currentPosition])
            }

            shareAppViewModel.shareCountChannelF.observe(viewLifecycleOwner, ShareCountObserver(this))

            // 初始化收藏状态
            gifList.getOrNull(currentPosition)?.let { avatarCollectionViewModel.loadCollectionState(it) }
        } else {
            ToastUtils.showShort("没有待显示的GIF数据")
        }
        return binding.root
    }


    /**
     * 延迟一段时间后隐藏
     */
    fun scheduleHideLoading() {
        // Posting twice queues two runs of the same task; hideLoading removes both.
        handler.postDelayed(hideLoadingTask, 100)
    }

    fun hideLoading() {
        // Needs binding, so calling this before onCreateView throws
        // UninitializedPropertyAccessException.
        handler.removeCallbacks(hideLoadingTask)
        binding.loadingView.isGone = true
    }

    val currentGif: AvatarImage get() {
        // The lookup uses the data index, and the cast throws if that item is not an AvatarImage.
        return gifDetailAdapter.getData(currentPosition) as AvatarImage
    }

    fun loadBackground(gif: AvatarImage) {
        // Glide.with(view) ties the request to the lifecycle of the fragment or activity that
        // hosts that view.
        Glide.with(binding.ivBackground).load(gif.url).into(binding.ivBackground)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on every view teardown, even while the fragment itself stays on the back stack.
        BannerAdManager.destroyBanners()
    }

    override fun onPause() {
        super.onPause()
        // The name must match the one given to onPageStart in onResume so Umeng can pair the two
        // events.
        MobclickAgent.onPageEnd("gif_detail") // 统计页面
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("gif_detail") // 统计页面
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /** Static form of [hideLoading] that the download targets call. */
        @JvmStatic
        fun hideLoading(fragment: GifDetailsFragment) = fragment.hideLoading()
    }
}
