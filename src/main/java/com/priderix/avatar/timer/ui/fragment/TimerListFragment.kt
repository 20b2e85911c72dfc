/*
 * Shows the three timer slots, fills each slot's widget from timer data loaded into the
 * activity-scoped view model, and lets the user into the edit screen only after a first-use,
 * daily-unlock, VIP or reward-video check. onViewCreated wires click listeners and LiveData
 * observers, each given this fragment and an index, then starts the load. checkRewardAndNavigate
 * and bindTimerWidget are public so those helper objects can call back into the fragment. A
 * deferred navigation is completed in onResume only when both navigatePending and dialogDismissed
 * are true.
 */
package com.priderix.avatar.timer.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import app.session.UserManager
import app.timer.TimerStyles
import app.timer.entity.TimerInfo2
import app.util.CommonUtils
import app.util.SpUtilsHelper
import com.blankj.utilcode.util.SPUtils
import com.priderix.avatar.core.repo.provider.AvatarReportUtils
import com.priderix.avatar.core.ui.dialog.RewardVideoHintDialog
import com.priderix.avatar.timer.R
import com.priderix.avatar.timer.databinding.FragmentTimerListBinding
import com.priderix.avatar.timer.ui.view.TimerWidgetView
import com.priderix.avatar.timer.viewmodel.TimerListViewModel
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.launch
import timer.TimerListClickListener
import timer.TimerListObserver
import timer.TimerListRewardListener

class TimerListFragment : Fragment() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Scoped to the host activity, so other fragments in the same activity share this instance and
     * its loaded timers.
     */
    val viewModel by activityViewModels<TimerListViewModel>()

    lateinit var binding: FragmentTimerListBinding

    /**
     * Read once from the arguments in onCreate; when false, navigateToEdit never reports a banner
     * conversion.
     */
    var isBannerEnter = false
    /**
     * Consumed together with dialogDismissed in onResume and cleared there on every resume.
     */
    var navigatePending = false
    var dialogDismissed = false
    var rewardShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isBannerEnter = it.getBoolean("isBannerEnter", false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentTimerListBinding.inflate(inflater, container, false)
            .also { binding = it }.root
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("timer")
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("timer")

        if (navigatePending && dialogDismissed) {
            navigateToEdit()
        }
        // Both flags are reset even when no navigation happened, so a half-set pair from an
        // earlier pause cannot trigger navigation on a later resume.
        navigatePending = false
        dialogDismissed = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivBack.setOnClickListener(TimerListClickListener(this, 0))

        binding.btnGuide.setOnClickListener(TimerListClickListener(this, 1))

        binding.ivTimerOne.setOnClickListener(TimerListClickListener(this, 2))

        binding.ivTimerTwo.setOnClickListener(TimerListClickListener(this, 3))

        binding.ivTimerThree.setOnClickListener(TimerListClickListener(this, 4))

        viewModel.timerOneLiveData().observe(viewLifecycleOwner, TimerListObserver(this, 0))

        viewModel.timerTwoLiveData().observe(viewLifecycleOwner, TimerListObserver(this, 1))

        viewModel.timerThreeLiveData().observe(viewLifecycleOwner, TimerListObserver(this, 2))

        // Skipped when the fragment has no context; the load runs in the view model's scope, so it
        // is not cancelled when this view is destroyed.
        context?.let {
            viewModel.viewModelScope.launch { viewModel.loadTimerInfos(it) }
        }
    }

    /**
     * Checks run in a fixed order and the first match navigates. The permanent key defaults to
     * true, so the first call for a key navigates for free and stores false. Later calls pass only
     * if the daily key is set under today's date prefix, or if the user is VIP. Otherwise the
     * reward dialog is shown, and its listener is given dailyKey.
     */
    fun checkRewardAndNavigate(permanentKey: String, dailyKey: String) {
        if (SPUtils.getInstance().getBoolean(permanentKey, true)) {
            navigateToEdit()
            SPUtils.getInstance().put(permanentKey, false)
            return
        }
        val sp = SPUtils.getInstance()
        if (SpUtilsHelper.getBooleanWithPrefix(dailyKey, CommonUtils.getTodayDate(), sp, false)) {
            navigateToEdit()
            return
        }
        if (UserManager.isVip()) {
            navigateToEdit()
            return
        }
        val dialog = RewardVideoHintDialog()
        dialog.show(childFragmentManager, RewardVideoHintDialog::class.java.simpleName)
        dialog.listener = TimerListRewardListener(this, dailyKey)
    }

    /**
     * Style and built-in image are applied only when the name lookup finds a match; otherwise the
     * widget keeps what it already shows. A null or empty background path is ignored and does not
     * clear an earlier background.
     */
    fun bindTimerWidget(timerWidget: TimerWidgetView, timerInfo: TimerInfo2) {
        timerWidget.setTitle(timerInfo.title)
        timerWidget.setTargetTime(timerInfo.targetTime)
        timerWidget.color = timerInfo.color
        TimerStyles.findStyleByName(timerInfo.styleName)?.let { timerWidget.setStyle(it) }
        TimerStyles.findImageByName(timerInfo.backgroundName)?.let { timerWidget.backgroundImage = it.imageId }
        timerInfo.backgroundPath?.let { backgroundPath ->
            if (backgroundPath.isNotEmpty()) {
                timerWidget.setBackgroundPath(backgroundPath)
            }
        }
    }

    fun navigateToEdit() {
        try {
            // Any navigation exception is swallowed, and the banner report below still runs even
            // when navigation failed.
            NavHostFragment.findNavController(this).navigate(R.id.action_timerListFragment_to_timerEditFragment)
        } catch (_: Exception) {
        }
        // Report the banner conversion only once per fragment
        if (isBannerEnter && !rewardShown) {
            AvatarReportUtils.reportBannerConvert("计时器")
            rewardShown = true
        }
    }
}
