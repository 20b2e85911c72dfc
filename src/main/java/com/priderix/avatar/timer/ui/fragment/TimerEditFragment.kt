package com.priderix.avatar.timer.ui.fragment

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.priderix.avatar.core.ui.view.layoutmanager.CenterLayoutManager
import com.priderix.avatar.timer.R
import com.priderix.avatar.timer.databinding.FragmentTimerEditBinding
import com.priderix.avatar.timer.ui.adapter.TimerBackgroundAdapter
import com.priderix.avatar.timer.ui.adapter.TimerColorAdapter
import com.priderix.avatar.timer.ui.adapter.TimerStyleAdapter
import com.priderix.avatar.timer.viewmodel.TimerEditViewModel
import com.priderix.avatar.timer.viewmodel.TimerListViewModel
import com.umeng.analytics.MobclickAgent
import app.timer.TimerStyles
import java.util.Calendar

class TimerEditFragment : Fragment() {

    companion object {
        const val defaultFlag = 0
        const val INITIAL_POSITION = 0
    }

    lateinit var binding: FragmentTimerEditBinding

    private val listViewModel: TimerListViewModel by activityViewModels()
    /**
     * Both view models are activity-scoped, so their values outlive this view and are shared with
     * other fragments of the same activity.
     */
    val editViewModel: TimerEditViewModel by activityViewModels()

    val colorAdapter: TimerColorAdapter by lazy { TimerColorAdapter() }
    val styleAdapter: TimerStyleAdapter by lazy { TimerStyleAdapter() }
    val backgroundAdapter: TimerBackgroundAdapter by lazy { TimerBackgroundAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTimerEditBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("timer_edit")
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("timer_edit")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.rvEditColor.adapter = colorAdapter
        val colorLayoutManager = CenterLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvEditColor.layoutManager = colorLayoutManager
        (binding.rvEditColor.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        colorAdapter.setOnItemClickListener { adapter, view, position ->
            editViewModel.selectColor(colorAdapter.data[position])
            colorLayoutManager.smoothScrollToPosition(binding.rvEditColor, RecyclerView.State(), position)
        }
        binding.rvEditStyle.adapter = styleAdapter
        val styleLayoutManager = CenterLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvEditStyle.layoutManager = styleLayoutManager
        (binding.rvEditStyle.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        styleAdapter.setOnItemClickListener { adapter, view, position ->
            editViewModel.style().value = styleAdapter.data[position]
            styleLayoutManager.smoothScrollToPosition(binding.rvEditStyle, RecyclerView.State(), position)
        }
        binding.rvEditBackground.adapter = backgroundAdapter
        val backgroundLayoutManager = CenterLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvEditBackground.layoutManager = backgroundLayoutManager
        // Album entry as the first item of the background list
        if (!backgroundAdapter.hasHeaderLayout()) {
            backgroundAdapter.addHeaderView(
                LayoutInflater.from(context)
                    .inflate(R.layout.header_view_album, binding.rvEditBackground, false)
                    .apply {
                        setOnClickListener {
                            findNavController().navigate(R.id.action_timer_edit_to_album)
                        }
                    }, -1, 0
            )
        }
        (binding.rvEditBackground.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        backgroundAdapter.setOnItemClickListener { adapter, view, position ->
            editViewModel.selectBackground(backgroundAdapter.data[position])
            backgroundLayoutManager.smoothScrollToPosition(binding.rvEditBackground, RecyclerView.State(), position)
        }
        // A 2-second debounce stops a double tap from saving the timer twice and popping the back
        // stack twice.
        ClickUtils.applySingleDebouncing(binding.btnDone, 2000L) {
            KeyboardUtils.hideSoftInput(requireActivity())
            editViewModel.saveTimerInfo()
            findNavController().navigateUp()
        }

        binding.tvTimerTime.setOnClickListener {
            val calendar = Calendar.getInstance()
            // The calendar starts from the current timer value, or from now if that is null. The
            // picker only replaces year, month and day, so the earlier time of day is kept.
            editViewModel.time().value?.let { calendar.timeInMillis = it }
            DatePickerDialog(
                requireContext(),
                { _, year, month, dayOfMonth ->
                    calendar.set(year, month, dayOfMonth)
                    editViewModel.time().value = calendar.timeInMillis
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
        editViewModel.text().observe(viewLifecycleOwner) {
            binding.tvTimerText.text = it
            binding.timerWidgetView.setTitle(it)
        }
        editViewModel.time().observe(viewLifecycleOwner) {
            // The date is formatted in the device's default time zone.
            binding.tvTimerTime.text = TimeUtils.millis2String(it, "yyyy-MM-dd")
            binding.timerWidgetView.setTargetTime(it)
        }
        editViewModel.color().observe(viewLifecycleOwner) {
            binding.timerWidgetView.color = it
        }
        editViewModel.style().observe(viewLifecycleOwner) {
            binding.timerWidgetView.setStyle(it)
        }
        editViewModel.background().observe(viewLifecycleOwner) {
            binding.timerWidgetView.backgroundImage = it?.imageId
        }
        binding.tvTimerText.setOnClickListener {
            binding.layoutTitleEdit.visibility = View.VISIBLE
            KeyboardUtils.showSoftInput(binding.etTimerTitle)
        }

        binding.tvEditOk.setOnClickListener {
            // The title is committed only on this tap. Closing the panel any other way leaves the
            // view model's text unchanged.
            editViewModel.text().value = binding.etTimerTitle.text.toString()
            KeyboardUtils.hideSoftInput(binding.etTimerTitle)
            binding.layoutTitleEdit.visibility = View.GONE
        }

        activity?.let {
            KeyboardUtils.registerSoftInputChangedListener(it) {

            }
        }
        // Pre-filling happens only when an existing timer is being edited. Otherwise the view
        // models keep whatever values they already hold.
        val timerInfo = listViewModel.editTimer
        if (timerInfo != null) {
            editViewModel.timer = timerInfo
            editViewModel.text().value = timerInfo.title
            editViewModel.time().value = timerInfo.targetTime
            editViewModel.selectColor(timerInfo.color)
            val backgroundPath = timerInfo.backgroundPath
            if (backgroundPath != null) {
                // The preset background is cleared so the stored photo path alone sets the preview
                // background.
                editViewModel.background().value = null
                editViewModel.photoPath().value = backgroundPath
            }
            TimerStyles.findStyleByName(timerInfo.styleName)?.apply {
                // Any type other than "big" is treated as small. Both lists are filtered to one
                // size, so an edited timer cannot change between big and small.
                if (type == "big") {
                    editViewModel.styleList().value =
                        TimerStyles.createStyles().filter { it.type == "big" && it.isRetain }
                    editViewModel.backgroundList().value =
                        TimerStyles.createImages().filter { it.type == "big" && it.canSelect }
                } else {
                    editViewModel.styleList().value =
                        TimerStyles.createStyles().filter { it.type == "small" && it.isRetain }
                    editViewModel.backgroundList().value =
                        TimerStyles.createImages().filter { it.type == "small" && it.canSelect }
                    // Small styles get a square preview at half the width
                    val set = ConstraintSet()
                    // The current constraints are copied from the root, only the widget's
                    // constraints are changed, then they are applied back. For example, a 1080 px
                    // wide root gives a 540 x 540 preview.
                    set.clone(binding.root)
                    set.constrainPercentWidth(binding.timerWidgetView.id, 0.5f)
                    set.setDimensionRatio(binding.timerWidgetView.id, "1:1")
                    set.applyTo(binding.root)
                }
                // If the style name is not found, neither list nor the style is set here.
                editViewModel.style().value = this
            }
            // If the background name is unknown, the current background selection is left as it
            // is.
            TimerStyles.findImageByName(timerInfo.backgroundName)?.apply {
                editViewModel.selectBackground(this)
            }
        }
        colorAdapter.setList(TimerStyles.colors)
        // These observers are added after the values above are set. LiveData still delivers the
        // latest value when observation starts, so the adapters receive those lists.
        editViewModel.backgroundList().observe(viewLifecycleOwner) {
            backgroundAdapter.setList(it)
        }
        editViewModel.styleList().observe(viewLifecycleOwner) {
            styleAdapter.setList(it)
        }
        editViewModel.photoPath().observe(viewLifecycleOwner) {
            binding.timerWidgetView.setBackgroundPath(it)
        }
    }

}
