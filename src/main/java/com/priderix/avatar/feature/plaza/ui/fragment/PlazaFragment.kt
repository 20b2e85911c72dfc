/*
 * Builds the plaza screen, which has a two-page pager with a tab strip, date labels and an
 * auto-looping banner. onCreate reads an optional starting tab index from the arguments, and
 * onCreateView then wires the views and starts a query for the user's messages. Results from that
 * query go to an ObserverDispatcher bound to this fragment. checkLogin reports whether a user is
 * logged in and opens a login dialog when none is.
 */
package com.priderix.avatar.feature.plaza.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.TimeUtils
import com.priderix.avatar.core.repo.provider.BannerRepository
import com.priderix.avatar.core.repo.provider.FontProvider
import com.priderix.avatar.core.repo.provider.ServerConfig
import com.priderix.avatar.core.ui.adapter.RecommendBannerAdapter
import com.priderix.avatar.core.ui.dialog.UserLoginDialog
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.databinding.FragmentPlazaBinding
import com.priderix.avatar.feature.plaza.ui.adapter.ViewPageAdapter
import com.priderix.avatar.feature.plaza.viewmodel.MineMessageViewModel
import com.priderix.avatar.feature.plaza.viewmodel.PostLatestViewModel
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.transformer.ZoomOutPageTransformer
import app.share.DateFormatter
import app.dialog.listeners.DispatchListener
import app.dialog.listeners.ObserverDispatcher
import app.plaza.listener2.PlazaClickListener
import app.plaza.listener2.PlazaTabTitleAdapter
import app.session.UserManager

/**
 * 广场界面
 */
class PlazaFragment : Fragment() {

    /**
     * Assigned only in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPlazaBinding

    /**
     * Scoped to this fragment, unlike postLatestViewModel below, which is shared by every fragment
     * of the same activity.
     */
    private val mineMessageViewModel: MineMessageViewModel by viewModels()
    val postLatestViewModel: PostLatestViewModel by activityViewModels()

    companion object {
        const val DEFAULT_POSITION = 0
    }

    //显示哪个界面
    private var showPosition: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val safeArgs = PlazaFragmentArgs.fromBundle(it)
            showPosition = safeArgs.showPosition
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPlazaBinding.inflate(inflater, container, false)
        // The observer is tied to the view lifecycle so it is removed when the view is destroyed,
        // and it is registered before the query starts.
        mineMessageViewModel.messageList.observe(viewLifecycleOwner, ObserverDispatcher(this))
        mineMessageViewModel.queryServiceMineMessage()
        val plazaFragment = PlazaLatestFragment()
        val followFragment = PlazaFollowFragment()
        // The page order must match titleList: index 0 is the latest page and index 1 is the
        // follow page.
        val viewPageAdapter = ViewPageAdapter(childFragmentManager, arrayListOf<Fragment>(plazaFragment, followFragment))
        //设置适配器，到时候切换界面的时候，用适配器去切换界面
        binding.viewPagerPlaza.adapter = viewPageAdapter

        val titleList = arrayListOf(R.string.fragment_plaza_tab_item_latest, R.string.follow)
        //开始设置TabFlowLayout
        binding.tabFlowLayout.apply {
            k(binding.viewPagerPlaza)
            i(R.id.tv_title_name)
            h(Color.parseColor("#000000"))
            j(Color.parseColor("#6C6C6C"))
        }
        // With two titles the limit is 2, which is at least the page count, so neither page is
        // dropped when off screen.
        binding.viewPagerPlaza.offscreenPageLimit = titleList.size
        binding.tabFlowLayout.adapter = PlazaTabTitleAdapter(
            this,
            titleList,
            R.layout.item_plaza_tab_title
        )

        // The index follows the order of the pager and titleList, so a value of 1 refers to the
        // follow page.
        showPosition?.let { binding.tabFlowLayout.setItemClickByOutSet(it) }
        // The two click listeners differ only in their second argument: 0 for the message icon and
        // 1 for the send-post icon.
        binding.ivMessage.setOnClickListener(PlazaClickListener(this, 0))
        binding.ivSendPost.setOnClickListener(PlazaClickListener(this, 1))
        binding.tvDay.text = DateFormatter.getDayText()
        // The server calendar is converted to millis and formatted with a pattern that keeps its
        // leading space.
        binding.tvMonth.text = TimeUtils.millis2String(
            TimeUtils.date2Millis(ServerConfig.getCalendar().time),
            " yyyy年MM月"
        )
        binding.tvDate.text = DateFormatter.getFullDateText()
        binding.tvDay.typeface = FontProvider.getSiYuanOrDefault()
        binding.tvMonth.typeface = FontProvider.getSiYuanOrDefault()
        binding.tvDate.typeface = FontProvider.getSiYuanOrDefault()
        binding.banner.setAdapter(RecommendBannerAdapter(BannerRepository.getBanners()))
        // Using viewLifecycleOwner ties the banner's lifecycle handling to the view rather than to
        // the fragment.
        binding.banner.addBannerLifecycleObserver(viewLifecycleOwner)
        binding.banner.setIndicator(CircleIndicator(context))
        binding.banner.setPageTransformer(ZoomOutPageTransformer())
        binding.banner.isAutoLoop(true)
        // The banner advances every 4000 ms while auto-loop is on.
        binding.banner.setLoopTime(4000L)
        binding.banner.setBannerGalleryEffect(5, 10)
        binding.banner.setOnBannerListener(DispatchListener.bannerExplainCase)
        return binding.root
    }

    fun checkLogin(): Boolean {
        val loginUser = UserManager.getLoginUser()
        return if (loginUser == null) {
            val userLoginDialog = UserLoginDialog()
            // A new dialog is shown on every call made while no user is logged in.
            userLoginDialog.show(childFragmentManager, "UserLoginDialog")
            false
        } else {
            true
        }
    }
}
