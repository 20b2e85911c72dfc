/*
 * The fragment pages through the images held in FeedCache.items with a ViewPager2, wrapping each
 * image in an AdHolder of type 1. It tracks the settled page in currentPosition and publishes that
 * page's entry to AvatarImageListViewModel. It also prepares a danmaku view that is shown only for
 * post feeds, requests native and banner ads for users who are neither VIP nor excluded from ads
 * today, and opens a more-operations dialog that ends with a save hint or an ad dialog. Clicks and
 * LiveData updates go to shared helper classes, told apart by a number and given this fragment, so
 * they can reach its public members. binding is lateinit and set in onCreateView, so the later
 * lifecycle callbacks depend on that having run.
 */
package com.priderix.avatar.feature.plaza.ui.fragment

import ads.splash.BannerAdManager
import ads.splash.NativeAdScheduler
import android.os.Build
import android.os.Bundle
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.cache.FeedCache
import app.cache.FollowManager
import app.cache.LikeCache
import app.cache.LikeCountCache
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.priderix.avatar.core.ui.dialog.ExceptAdDialog
import com.priderix.avatar.core.ui.dialog.SaveAvatarSuccessHintDialog
import com.priderix.avatar.core.ui.dialog.SaveSuccessShowAdDialog
import com.priderix.avatar.core.ui.dialog.UserLoginDialog
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.databinding.FragmentAvatarImageListBinding
import com.priderix.avatar.feature.plaza.ui.adapter.PostImageAdapter
import com.priderix.avatar.feature.plaza.ui.dialog.PostImageMoreOperatingDialog
import com.priderix.avatar.feature.plaza.viewmodel.AvatarImageListViewModel
import com.priderix.avatar.feature.plaza.viewmodel.PostViewModel
import com.umeng.analytics.MobclickAgent
import danmaku.AvatarDanmakuParser
import format.FormatUtils
import app.ad.AdHolder
import java.util.Arrays
import app.plaza.listener2.AvatarAdCallback
import app.plaza.listener2.AvatarBannerAdCallback
import app.plaza.listener2.AvatarImageListListener
import app.plaza.listener2.AvatarImageListLoadCallback
import app.plaza.listener2.AvatarListClickListener
import app.plaza.listener2.LiveDataObserver
import app.plaza.listener2.PlazaRefreshHeaderFactory
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer
import master.flame.danmaku.danmaku.model.android.DanmakuContext
import app.avatar2.AvatarImage
import app.avatar2.AvatarPost
import app.session.UserManager
import app.util.CommonUtils

class AvatarImageListFragment : Fragment() {

    /**
     * Scoped to this fragment; onCreateView observes its toastEvent, imageListState,
     * imageListEvent and isLoading, but only when the feed list is not empty.
     */
    val avatarImageListViewModel by viewModels<AvatarImageListViewModel>()

    /**
     * ViewBinding 对象
     */
    lateinit var binding: FragmentAvatarImageListBinding

    /**
     * 帖子相关事件的 ViewModel
     */
    val postViewModel by viewModels<PostViewModel>()

    /**
     * Used only for analytics; onResume overwrites it before onPageStart, so onPause ends the same
     * page name that was started.
     */
    private var pageName = "image_detail_from_recommended_avatar"

    /**
     * Created lazily once per fragment instance; onCreateView fills it through setList each time
     * the view is built.
     */
    val postImageAdapter by lazy { PostImageAdapter() }

    @JvmField
    var currentPosition = 0

    /**
     * A new context is created in every onCreateView and handed to the danmaku view's prepare().
     */
    lateinit var danmakuContext: DanmakuContext

    // 弹幕绘制使用的 CacheStuffer
    private val danmakuParser by lazy {
        AvatarDanmakuParser()
    }

    @JvmField
    var isFirstLoad = true

    /**
     * Both hooks are empty, so preparing or releasing a danmaku does no extra work beyond what the
     * parser does.
     */
    private val danmakuListener: BaseCacheStuffer.Proxy = object : BaseCacheStuffer.Proxy() {
        override fun prepareDrawing(danmaku: BaseDanmaku, fromWorkerThread: Boolean) {
        }

        override fun releaseResource(danmaku: BaseDanmaku) {
        }
    }

    /**
     * The display mode is chosen before super.onCreate, and only on API 23 and above, where
     * Display.supportedModes exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity?.window?.let { window ->
                val display = window.windowManager.defaultDisplay
                // 获取屏幕支持的显示模式
                val supportedModes = display.supportedModes
                //根据刷新率排序
                if (supportedModes.size > 1) {
                    // Sorts ascending by refresh rate, so first() picks the slowest mode: for
                    // modes of 60 Hz and 120 Hz, the 60 Hz mode's id is requested.
                    Arrays.sort(supportedModes, RefreshRateComparator())
                }
                var lp = window.attributes
                lp.preferredDisplayModeId = supportedModes.first().modeId
                // Assigning the attributes back to the window is what applies
                // preferredDisplayModeId.
                window.attributes = lp
            }
        }
        super.onCreate(savedInstanceState)
        arguments?.let {
            // showPosition is the page to open first; it may be out of range and is clamped once
            // the list size is known.
            currentPosition = AvatarImageListFragmentArgs.fromBundle(it).showPosition
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 使用 ViewBinding 绑定布局
        binding = FragmentAvatarImageListBinding.inflate(inflater,container,false)
        // Handle back button clicked event
        binding.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.viewPagerAvatarImage.adapter = postImageAdapter

        // Listen page change to update the index text and record the current index
        binding.viewPagerAvatarImage.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Scroll frames during a swipe have a non-zero pixel offset; only the frame where
                // the page has fully settled goes on, so the work below runs once per settle.
                if (positionOffsetPixels != 0) {
                    return
                }
                // Update the index text
                currentPosition = position
                // The index is 1-based: page 0 of a 5-item list gives arguments 1 and 5.
                val imageText = getString(
                    R.string.fragment_wallpaper_details_tv_wallpaper_number,
                    (position + 1),
                    postImageAdapter.data.size
                )
                binding.tvImageNumber.post { binding.tvImageNumber.text = imageText }
                // The cast assumes every adapter item is an AdHolder.
                val adHolder = postImageAdapter.getItem(currentPosition) as AdHolder
                // Publishing the settled entry drives the observer below, which loads post info
                // only for a post's image and hides the panels on an ad page.
                avatarImageListViewModel.toastEvent.value = adHolder
                // item can be null, so FeedCache.current is only updated for a real image, and
                // only in wallpaper or category feeds.
                val avatarImage = adHolder.item
                // Store the current avatar image
                if (avatarImage != null && (FeedCache.feedType == FeedCache.FeedType.WALLPAPER || FeedCache.feedType == FeedCache.FeedType.CATEGORY)) {
                    FeedCache.current = avatarImage
                }
            }

        })
        postImageAdapter.avatarImageListListener = { avatarImage ->
            showMoreOperatingDialog(avatarImage)
        }
        // Debounced for 2000 ms. The current page's item may be null, and it is passed to the
        // dialog as is.
        ClickUtils.applyGlobalDebouncing(binding.ivMore, 2000) {
            val adHolder = postImageAdapter.getItem(currentPosition) as AdHolder
            showMoreOperatingDialog(adHolder.item)
        }
        // Show author profile
        ClickUtils.applyGlobalDebouncing(binding.viewAvatarDecorate, 800, AvatarListClickListener(this, 2))
        // Handle to attention
        ClickUtils.applyGlobalDebouncing(binding.ivAttention, 800, AvatarListClickListener(this, 3))
        // Handle like
        ClickUtils.applyGlobalDebouncing(binding.ivLike, 800, AvatarListClickListener(this, 4))
        // Handle post comments
        ClickUtils.applyGlobalDebouncing(binding.tvComment, 800, AvatarListClickListener(this, 5))
        // Tying these observers to viewLifecycleOwner stops them when the view is destroyed, even
        // if the fragment itself lives on.
        postViewModel.likeState.observe(viewLifecycleOwner, LiveDataObserver(this, 0))
        postViewModel.followSuccess.observe(viewLifecycleOwner, LiveDataObserver(this, 1))
        // Handle danmaku switch: each tap flips isLoading, whose observer shows or hides the danmaku
        binding.ivDanmakuSwitch.setOnClickListener(AvatarListClickListener(this, 6))

        //设置每种弹幕类型的最大行数
        val maxLinesPair = HashMap<Int, Int>()
        // Scrolling right-to-left danmaku are limited to 3 lines.
        maxLinesPair.put(BaseDanmaku.TYPE_SCROLL_RL, 3) //滚动弹幕
        val rhythmCallback = PlazaRefreshHeaderFactory()
        //设置禁止重叠的类型
        val overlappingEnablePair = HashMap<Int, Boolean>()
        overlappingEnablePair.put(BaseDanmaku.TYPE_SCROLL_RL, true) //滚动弹幕
        overlappingEnablePair.put(BaseDanmaku.TYPE_FIX_TOP, true) //顶部弹幕
        danmakuContext = DanmakuContext.create()
        danmakuContext.setDuplicateMergingEnabled(false)
        danmakuContext.setDanmakuStyle(2, 3f)
        danmakuContext.setCacheStuffer(danmakuParser, danmakuListener)
        danmakuContext.setScrollSpeedFactor(2.0f)
        danmakuContext.setScaleTextSize(1.2f)
        danmakuContext.setMaximumLines(maxLinesPair)//显示最大行数
        danmakuContext.preventOverlapping(overlappingEnablePair)
        danmakuContext.setDanmakuMargin(50)
        // The callback is set before prepare() so it is in place when preparation finishes.
        binding.danmakuView.setCallback(AvatarImageListLoadCallback(this))
        binding.danmakuView.prepare(rhythmCallback, danmakuContext)
        binding.danmakuView.enableDanmakuDrawingCache(true)
        // FeedCache.items is shared state filled before this screen opens. When it is null or
        // empty, only a toast is shown: no pages, no observers and no native ad.
        val avatarImageList = FeedCache.items
        if (avatarImageList.isNullOrEmpty()) {
            ToastUtils.showShort(R.string.toast_wallpaper_details_data_empty)
        } else {
            val adHolderList = ArrayList<AdHolder>()
            for (avatarImage in avatarImageList) {
                adHolderList.add(AdHolder(1, avatarImage))
            }
            postImageAdapter.setList(adHolderList)
            // Clamps an out-of-range start: with 4 items, position 4 gives 5 > 4 and resets to
            // INITIAL_INDEX, while position 3 gives 4 > 4, which is false, so it is kept.
            if (currentPosition + 1 > avatarImageList.size || currentPosition < 0) {
                currentPosition = INITIAL_INDEX
            }
            // Jumps without animation; the settle callback above then records the page.
            binding.viewPagerAvatarImage.setCurrentItem(currentPosition, false)
            // Native ads are requested only when the user is neither excluded today nor VIP, and
            // only for POST, WALLPAPER and CATEGORY feeds; RECOMMEND and all other types skip
            // them.
            if (!CommonUtils.isAdExcludedToday() && !UserManager.isVip()) {
                val feedType = FeedCache.feedType
                if(when (feedType) {
                        FeedCache.FeedType.POST -> true
                        FeedCache.FeedType.WALLPAPER -> true
                        FeedCache.FeedType.CATEGORY -> true
                        FeedCache.FeedType.RECOMMEND -> false
                        else -> false
                    }){
                    NativeAdScheduler.scheduleNativeAd(context, ScreenUtils.getScreenWidth(),
                        AvatarAdCallback(this, feedType))
                }
            }
            val type = FeedCache.feedType
            // The index text, danmaku view and danmaku switch are shown only for post feeds.
            if(type == FeedCache.FeedType.POST){
                binding.tvImageNumber.visibility = View.VISIBLE
                binding.danmakuView.visibility = View.VISIBLE
                binding.ivDanmakuSwitch.visibility = View.VISIBLE
            }else{
                binding.tvImageNumber.visibility = View.GONE
                binding.danmakuView.visibility = View.GONE
                binding.ivDanmakuSwitch.visibility = View.GONE
            }
            avatarImageListViewModel.toastEvent.observe(viewLifecycleOwner, LiveDataObserver(this, 2))
            avatarImageListViewModel.imageListState.observe(viewLifecycleOwner, LiveDataObserver(this, 3))
            avatarImageListViewModel.imageListEvent.observe(viewLifecycleOwner, LiveDataObserver(this, 4))
            avatarImageListViewModel.isLoading.observe(viewLifecycleOwner, LiveDataObserver(this, 5))
        }
        // The banner is requested whether or not the list was empty, under the same VIP and
        // exclusion check as the native ad.
        val beforeExcluded = CommonUtils.isAdExcludedToday()
        if (!UserManager.isVip() && !beforeExcluded) {
            BannerAdManager.loadBanner(activity, AvatarBannerAdCallback(this))
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Banners and the danmaku view live only as long as the fragment's view; a recreated view
        // prepares a danmaku view of its own.
        BannerAdManager.destroyBanners()
        binding.danmakuView.release()
    }

    /**
     * Fills the author panel from the post and the local caches, so the follow and like icons
     * reflect the cached state rather than fresh server data.
     */
    fun showPostInfo(avatarPost: AvatarPost) {
        binding.viewAvatarDecorate.setHeadImage(
            avatarPost.headImage,
            avatarPost.avatarDecorate,
            avatarPost.isVip,
            avatarPost.isOfficial
        )
        val isFollow = FollowManager.isFollow(avatarPost)
        if (isFollow) {
            binding.ivAttention.setImageResource(R.drawable.wallpaper_detail_follow)
        } else {
            binding.ivAttention.setImageResource(R.drawable.wallpaper_detail_unfollow)
        }
        // 显示点赞信息
        val isLike = LikeCache.isLiked(avatarPost)
        if (isLike) {
            binding.ivLike.setImageResource(R.drawable.wallpaper_detail_favour_selected)
        } else {
            binding.ivLike.setImageResource(R.drawable.wallpaper_detail_favour_unselected)
        }
        // Hide the attention button on the user's own post
        if (avatarPost.userId == UserManager.getUserId()) {
            binding.ivAttention.visibility = View.GONE
        } else {
            binding.ivAttention.visibility = View.VISIBLE
        }
        val numberLike = LikeCache.getLikeNumber(avatarPost)
        binding.tvLikeCount.text = FormatUtils.formatLikeNumber(numberLike)
        binding.tvComment.text =
            FormatUtils.formatCommentNumber(LikeCountCache.getLikeCount(avatarPost))
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(pageName)
        // pause() and resume() are only called once the danmaku view has finished preparing.
        if (binding.danmakuView.isPrepared) {
            binding.danmakuView.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        // Every feed type without its own case, and a null type, is reported as the collection
        // page.
        pageName = when (FeedCache.feedType) {
            FeedCache.FeedType.POST -> "image_detail_from_square_post"
            FeedCache.FeedType.WALLPAPER -> "image_detail_from_wallpaper"
            FeedCache.FeedType.RECOMMEND -> "image_detail_from_recommended_avatar"
            FeedCache.FeedType.CATEGORY -> "image_detail_from_avatar_category"
            else -> "image_detail_from_my_collection"
        }
        MobclickAgent.onPageStart(pageName)
        if (binding.danmakuView.isPrepared && binding.danmakuView.isPaused) {
            binding.danmakuView.resume()
        }
    }


    // 按刷新率升序排序的比较器
    class RefreshRateComparator<T> : Comparator<T> {

        override fun compare(o1: T, o2: T): Int {
            return compareValues((o1 as Display.Mode).refreshRate, (o2 as Display.Mode).refreshRate)
        }
    }

    /**
     * 显示更多操作的对话框
     */
    fun showMoreOperatingDialog(avatarImage: AvatarImage?) {
        // 构造 Dialog 参数
        val isWallpaper: Boolean =
            FeedCache.feedType == FeedCache.FeedType.WALLPAPER
        // is_diy is true for every feed except WALLPAPER and POST, including RECOMMEND, CATEGORY
        // and a null type.
        val isDiy: Boolean =
            FeedCache.feedType != FeedCache.FeedType.WALLPAPER && FeedCache.feedType != FeedCache.FeedType.POST
        // The image crosses to the dialog as a JSON string under the key "avatar_image", together
        // with the two flags.
        val avatarImageJson: String = GsonUtils.toJson(avatarImage)
        val bundle = Bundle()
        bundle.putString("avatar_image", avatarImageJson)
        bundle.putBoolean("is_wallpaper", isWallpaper)
        bundle.putBoolean("is_diy", isDiy)

        // 展示 Dialog
        val dialog = PostImageMoreOperatingDialog().apply { this.arguments = bundle }
        dialog.show(childFragmentManager, "WallpaperDetailsMoreOperatingDialog")
        // The listener is set after show(); DialogFragment.show commits a transaction instead of
        // building the dialog at once.
        dialog.imageActionListener = object : PostImageMoreOperatingDialog.ImageActionListener {

            // After saving, VIP users and users excluded from ads today get the plain hint.
            // Otherwise, FeedCache.shouldRefresh() chooses between ExceptAdDialog plus a toast and
            // the dialog that shows an ad.
            override fun onComplete() {
                // 保存完成后根据广告状态显示提示
                val beforeExcluded = CommonUtils.isAdExcludedToday()
                if (beforeExcluded || UserManager.isVip()) {
                    SaveAvatarSuccessHintDialog().show(childFragmentManager, "SaveAvatarSuccessHintDialog")
                } else {
                    if (FeedCache.shouldRefresh()) {
                        val dialog = ExceptAdDialog()
                        dialog.show(childFragmentManager, "ExceptAdDialog")
                        // Number 0 selects this dialog's behaviour inside the shared listener
                        // class, which also receives this fragment.
                        dialog.listener = AvatarImageListListener(this@AvatarImageListFragment, 0)
                        ToastUtils.showShort(R.string.save_photo_success)
                    } else {
                        SaveSuccessShowAdDialog().show(childFragmentManager, "SaveSuccessShowAdDialog")
                    }
                }
            }
        }
    }

    /**
     * 确保用户是登录了的状态
     */
    fun ensureLoggedIn(): Boolean {
        UserManager.getLoginUser().let {
            if (it == null) {
                UserLoginDialog().show(childFragmentManager, "UserLoginDialog")
                return false
            } else {
                return true
            }
        }
    }

    // 初始位置的索引值
    companion object {
        /**
         * Fallback page used when the requested start position is outside the list.
         */
        const val INITIAL_INDEX = 0
    }
}
