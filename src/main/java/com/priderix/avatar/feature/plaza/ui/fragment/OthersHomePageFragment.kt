/*
 * Shows another user's profile page and that user's list of posts. onCreateView inflates the
 * binding and sets up the app bar, buttons, post list, empty view and paging. Each listener and
 * observer gets this fragment plus an integer code that tells it which view or stream it serves.
 * Last, the view model is asked for the profile of the userId passed in the arguments. onResume
 * and onPause bracket the "user_homepage" page for analytics, and onDestroy sends any recorded
 * interaction for the viewed user.
 */
package com.priderix.avatar.feature.plaza.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.helper.widget.CompletableIoHelper
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.avatar2.AvatarUserProfile
import app.cache.FollowManager
import display.DisplayMetricsHelper
import app.history.SocialTask
import app.plaza.listener2.AppBarOffsetListener
import app.plaza.listener2.CommentImageClickAction
import app.plaza.listener2.OthersHomePageClickListener
import app.plaza.listener2.OthersHomePageItemListener
import app.plaza.listener2.OthersHomePageListener
import app.plaza.listener2.OthersHomePageObserver
import app.plaza.listener2.ResultToastObserver
import app.session.UserManager
import app.ui.post.LoadMoreView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.priderix.avatar.core.ui.view.EmptyDataView
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.databinding.FragmentOthersHomePageBinding
import com.priderix.avatar.feature.plaza.ui.adapter.OthersHomePageAdapter
import com.priderix.avatar.feature.plaza.viewmodel.OthersHomePageViewModel
import com.umeng.analytics.MobclickAgent
import io.reactivex.Completable

/**
 * 他人主页
 */
class OthersHomePageFragment : Fragment() {

    /**
     * viewModels() scopes the view model to the fragment, so its data outlives a recreated view.
     */
    val viewModel: OthersHomePageViewModel by viewModels()

    val adapter by lazy { OthersHomePageAdapter() }

    /**
     * Assigned only in onCreateView, so any call that reads it earlier, such as updateFollowState,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentOthersHomePageBinding

    @JvmField
    var userInfo: AvatarUserProfile? = null

    @JvmField var interactionCount: Int = DEFAULT_VALUE
    @JvmField
    var startTime: Long = 0
    @JvmField
    var userId: Long? = null
    var isLiked = false
    @JvmField
    var interactionActionType: Int = DEFAULT_VALUE
    @JvmField
    var interactionActionCode: String? = null

    companion object {
        const val DEFAULT_INDEX = 0
        const val DEFAULT_VALUE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentOthersHomePageBinding.inflate(inflater, container, false)

        // Restores the app bar to the last value of appBarExpanded, which starts true. The field belongs
        // to the fragment, so it keeps its value when the view is recreated.
        binding.appBarLayout.setExpanded(appBarExpanded)
        // post defers this until the toolbar has been attached and laid out, and passes the status
        // bar height in pixels.
        binding.toolbar.post(
            DisplayMetricsHelper(
                this@OthersHomePageFragment,
                BarUtils.getStatusBarHeight()
            )
        )

        binding.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(this@OthersHomePageFragment))

        binding.ivBack.setOnClickListener(OthersHomePageClickListener(this@OthersHomePageFragment,1))
        binding.viewProfileCard.setOnClickListener(OthersHomePageClickListener(this@OthersHomePageFragment,2))
        binding.viewProfileCard.setOnViewHeadImageListener(CommentImageClickAction(this@OthersHomePageFragment))
        binding.tvFollowHe.setOnClickListener(OthersHomePageClickListener(this@OthersHomePageFragment,3))
        binding.tvFollowHeSmall.setOnClickListener(OthersHomePageClickListener(this@OthersHomePageFragment,4))

        binding.recyclerDynamic.layoutManager = LinearLayoutManager(context)
        binding.recyclerDynamic.adapter = adapter
        (binding.recyclerDynamic.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        adapter.setOnItemChildClickListener(OthersHomePageListener(this@OthersHomePageFragment,1))
        adapter.interactionListener = OthersHomePageItemListener(this@OthersHomePageFragment)
        // Observers tied to viewLifecycleOwner are removed when the view is destroyed, so a
        // recreated view does not get the same updates twice.
        viewModel.unfollowLiveData.observe(viewLifecycleOwner,OthersHomePageObserver(this@OthersHomePageFragment,2))
        viewModel.followLiveData.observe(viewLifecycleOwner,OthersHomePageObserver(this@OthersHomePageFragment,3))

        // Taps on this view within 500 ms of the last accepted tap are ignored.
        ClickUtils.applySingleDebouncing(binding.ivFavourMe, 500L, OthersHomePageClickListener(this@OthersHomePageFragment,5))

        // The lazy emptyView is created here with requireContext and shows a loading state until
        // the first result arrives.
        emptyView.showLoadingIndicator()
        emptyView.setOnClickListener (OthersHomePageClickListener(this@OthersHomePageFragment,0))
        adapter.setEmptyView(emptyView)
        adapter.loadMoreModule.isEnableLoadMore = true
        adapter.loadMoreModule.loadMoreView = LoadMoreView()
        adapter.animationEnable = true
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
        // The next page is requested once the list is within one item of its end.
        adapter.loadMoreModule.preLoadNumber = 1
        adapter.loadMoreModule.setOnLoadMoreListener(OthersHomePageListener(this@OthersHomePageFragment,0))

        viewModel.profileLiveData.observe(viewLifecycleOwner,OthersHomePageObserver(this@OthersHomePageFragment,0))
        viewModel.postListLiveData.observe(viewLifecycleOwner,OthersHomePageObserver(this@OthersHomePageFragment,1))
        viewModel.statusLiveData.observe(this, ResultToastObserver.BLACKLIST)

        // With no arguments, no profile is queried and userId stays null, so onDestroy also sends
        // nothing. fromBundle throws if the bundle lacks "userId".
        arguments?.let { bundle ->
            val args = OthersHomePageFragmentArgs.fromBundle(bundle)
            userId = args.userId
            userId?.let {
                viewModel.queryUserProfile(it)
            }
        }
        return binding.root
    }

    override fun onDestroy() {
        userId?.let {
            // Only a non-empty action code is reported, so null or "" sends nothing. The report
            // carries the signed-in user's id, the viewed id, the code and the type.
            if (interactionActionCode?.isNotEmpty() == true) {
                // report the interaction left on this user's page
                CompletableIoHelper.subscribeOnIo(
                    Completable.fromAction(
                        SocialTask(
                            UserManager.getUserId(),
                            it,
                            interactionActionCode,
                            interactionActionType
                        )
                    )
                )
            }
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The page name must match the one passed to onPageStart in onResume so that the two calls
        // pair up.
        MobclickAgent.onPageEnd("user_homepage")
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("user_homepage")
    }

    val emptyView by lazy { EmptyDataView(requireContext()) }
    @JvmField
    val clickDelay = 800L
    @JvmField
    var appBarExpanded = true

    /**
     * The row of the last post tapped in the list.
     */
    @JvmField
    var currentPosition = DEFAULT_INDEX

    /**
     * True while a pull-to-refresh reload is pending, so the next page load starts over.
     */
    @JvmField
    var isPullToRefresh = false

    @JvmField
    var unusedFlag = false

    /**
     * Both follow buttons always get the same text. A followed user shows "already follow", or the
     * mutual text when isMutualFollowing is true. An unfollowed user always shows "add follow",
     * whatever the mutual flag says.
     */
    fun updateFollowState(userData: AvatarUserProfile) {
        if (FollowManager.isFollowUser(userData.userId)) {
            binding.tvFollowHe.setText(R.string.already_follow)
            binding.tvFollowHeSmall.setText(R.string.already_follow)
            if (userData.isMutualFollowing == true) {
                binding.tvFollowHe.setText(R.string.one_another_follow)
                binding.tvFollowHeSmall.setText(R.string.one_another_follow)
            }
        } else {
            binding.tvFollowHe.setText(R.string.add_follow)
            binding.tvFollowHeSmall.setText(R.string.add_follow)
        }
        // The !! throws if the profile card's layout lacks these ids. The counts come straight
        // from the profile passed in.
        binding.viewProfileCard.findViewById<TextView>(R.id.tv_fans_count)!!.text = userData.followerNumber.toString()
        binding.viewProfileCard.findViewById<TextView>(R.id.tv_follow_count)!!.text = userData.followingNumber.toString()
    }

}
