/*
 * Shows the finish screen for a saved timer, reading the timer from the activity-scoped
 * TimerEditViewModel. onViewCreated wires three click listeners and six LiveData observers, each
 * given this fragment and an index. It then asks for notification permission when notifications
 * are off, picks the slot image and finish text from the timer's position, and posts a delayed
 * runnable on the preview widget.
 */
package com.priderix.avatar.timer.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.dispatch.DispatchRunnable
import app.timer.TimerStyleFactory
import com.priderix.avatar.timer.R
import com.priderix.avatar.timer.databinding.FragmentTimerSaveBinding
import com.priderix.avatar.timer.ui.dialog.TimerNotificationPermissionDialog
import com.priderix.avatar.timer.viewmodel.TimerEditViewModel
import com.umeng.analytics.MobclickAgent
import timer.TimerSaveClickListener
import timer.TimerSaveObserver

class TimerSaveFragment : Fragment() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Scoped to the host activity, so this screen sees the same edited values and timerInfo that
     * the edit screens filled in.
     */
    val viewModel by activityViewModels<TimerEditViewModel>()

    lateinit var binding: FragmentTimerSaveBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentTimerSaveBinding.inflate(inflater, container, false)
            .also { binding = it }.root
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("timer_edit_finish")
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("timer_edit_finish")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivBack.setOnClickListener(TimerSaveClickListener(this, 0))

        binding.layoutTimerHelp.setOnClickListener(TimerSaveClickListener(this, 1))

        binding.ivBackToHome.setOnClickListener(TimerSaveClickListener(this, 2))

        // Tied to viewLifecycleOwner, so the observers are removed when this view is destroyed and
        // added again if it is recreated.
        viewModel.backgroundPathLiveData().observe(viewLifecycleOwner, TimerSaveObserver(this, 5))

        viewModel.backgroundImageLiveData().observe(viewLifecycleOwner, TimerSaveObserver(this, 4))

        viewModel.colorLiveData().observe(viewLifecycleOwner, TimerSaveObserver(this, 3))

        viewModel.styleLiveData().observe(viewLifecycleOwner, TimerSaveObserver(this, 2))

        viewModel.targetTimeLiveData().observe(viewLifecycleOwner, TimerSaveObserver(this, 1))

        viewModel.titleLiveData().observe(viewLifecycleOwner, TimerSaveObserver(this, 0))

        // Checked on every view creation, so the dialog appears again each time this screen is
        // built while notifications stay disabled.
        context?.let {
            val notificationManager = NotificationManagerCompat.from(it)
            if (!notificationManager.areNotificationsEnabled()) {
                val dialog = TimerNotificationPermissionDialog()
                dialog.show(parentFragmentManager, TimerNotificationPermissionDialog::class.java.simpleName)
            }
        }

        // Position is compared with the enum constant names as strings. If timerInfo is null or
        // the position matches none of the three names, the number image and finish text keep
        // their layout defaults.
        viewModel.timerInfo?.let {
            val position = it.position
            if (position == TimerStyleFactory.TimerStylePosition.ONE.name) {
                binding.ivTimerNumber.setImageResource(R.drawable.timer_1)
                binding.tvTimerFinish.text = getString(R.string.timer_save_finish, "计时器1")
            } else if (position == TimerStyleFactory.TimerStylePosition.TWO.name) {
                binding.ivTimerNumber.setImageResource(R.drawable.timer_2)
                binding.tvTimerFinish.text = getString(R.string.timer_save_finish, "计时器2")
            } else if (position == TimerStyleFactory.TimerStylePosition.THREE.name) {
                binding.ivTimerNumber.setImageResource(R.drawable.timer_3)
                binding.tvTimerFinish.text = getString(R.string.timer_save_finish, "计时器3")
            }
        }
        // Posted through the widget's message queue rather than run inline, so it runs on the main
        // thread about 200 ms after onViewCreated returns, after all of the bindings above.
        binding.timerWidgetView.postDelayed(DispatchRunnable(this), 200)
    }
}
