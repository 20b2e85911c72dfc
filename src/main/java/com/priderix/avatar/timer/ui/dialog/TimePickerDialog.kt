/*
 * Full-screen dialog with five wheels for year, month, day, hour and minute, sharing
 * TimerEditViewModel with its activity. Wheel data comes from DatePickerLabels. The target-time
 * LiveData is observed through ObserverDispatcher, and each wheel reports to a
 * TimePickerItemSelectedListener tagged 0 to 4 in that order. Cancel and Done both use
 * TimePickerClickListener, with index 0 and 1. updateRemainingTime writes the gap between a target
 * instant and now as days, hours and minutes.
 */
package com.priderix.avatar.timer.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.priderix.avatar.timer.R
import com.priderix.avatar.timer.databinding.DialogTimePickerBinding
import com.priderix.avatar.timer.viewmodel.TimerEditViewModel
import app.dialog.listeners.DialogWindowUtils
import app.dialog.listeners.ObserverDispatcher
import app.timer.DatePickerLabels
import timer.listener.TimePickerClickListener
import listener.TimePickerItemSelectedListener
import java.util.Calendar
import kotlin.math.absoluteValue

class TimePickerDialog : DialogFragment() {

    lateinit var binding: DialogTimePickerBinding

    /**
     * activityViewModels scopes the instance to the host activity, so other fragments of that
     * activity see the same target time.
     */
    val viewModel: TimerEditViewModel by activityViewModels()

    /**
     * Starts null and is not assigned anywhere in this class.
     */
    @JvmField
    var calendar: Calendar? = null

    companion object {

        const val INITIAL_VALUE = 0

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the frameless full-screen style is set before the dialog
        // is built.
        setStyle(STYLE_NO_FRAME, R.style.FullScreenDialogStyle)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogTimePickerBinding.inflate(inflater, container, false)
        // The lateinit field is set here, so onViewCreated and updateRemainingTime can use it.
        // Reading it earlier throws.
        this.binding = binding
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Window styling waits until the dialog exists; the safe calls skip it if there is no
        // dialog or window.
        dialog?.window?.apply {
            DialogWindowUtils.applyDialogStyle(0, this, 0F)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvCancel.setOnClickListener(TimePickerClickListener(this, 0))

        binding.timeWheelYear.setData(DatePickerLabels.years)
        binding.timeWheelMonth.setData(DatePickerLabels.months)
        binding.timeWheelDay.setData(DatePickerLabels.days)
        binding.timeWheelHour.setData(DatePickerLabels.hours)
        binding.timeWheelMinute.setData(DatePickerLabels.minutes)

        // Tied to viewLifecycleOwner so the observer is dropped with the view and does not pile up
        // if the view is recreated.
        viewModel.getTargetTime().observe(
            viewLifecycleOwner,
            ObserverDispatcher(this)
        )

        binding.timeWheelYear.setOnItemSelectedListener(
            TimePickerItemSelectedListener(this, 0)
        )
        binding.timeWheelMonth.setOnItemSelectedListener(
            TimePickerItemSelectedListener(this, 1)
        )
        binding.timeWheelDay.setOnItemSelectedListener(
            TimePickerItemSelectedListener(this, 2)
        )
        binding.timeWheelHour.setOnItemSelectedListener(
            TimePickerItemSelectedListener(this, 3)
        )
        binding.timeWheelMinute.setOnItemSelectedListener(
            TimePickerItemSelectedListener(this, 4)
        )

        binding.tvDone.setOnClickListener(
            TimePickerClickListener(this, 1)
        )
    }

    fun updateRemainingTime(targetTimeMillis: Long) {

        val currentTimeMillis = System.currentTimeMillis()
        // Negative once the target has passed. Integer division truncates toward zero, so every
        // part keeps the same sign, and absoluteValue later shows the magnitude. Example:
        // 90,061,000 ms gives 1 day, 1 hour, 1 minute, 1 second.
        val diffMillis = targetTimeMillis - currentTimeMillis

        // 计算天数
        val days = diffMillis / (1000 * 60 * 60 * 24)
        // 86,400,000 ms per day fits in Int. The subtraction happens in Long because days is Long.
        val remainingAfterDays = diffMillis - days * (1000 * 60 * 60 * 24)

        // 计算小时数
        val hours = remainingAfterDays / (1000 * 60 * 60)
        val remainingAfterHours = remainingAfterDays - hours * (1000 * 60 * 60)

        // 计算分钟数
        val minutes = remainingAfterHours / (1000 * 60)
        val remainingAfterMinutes = remainingAfterHours - minutes * (1000 * 60)

        // 计算秒数
        val seconds = remainingAfterMinutes / 1000

        "${days.toInt().absoluteValue}天${hours.toInt().absoluteValue}时${minutes.toInt().absoluteValue}分".apply {
            // Writes the text into the view binding, so this must only be called while the view
            // exists.
            binding.tvTargetDuration.text = this
        }
    }

}
