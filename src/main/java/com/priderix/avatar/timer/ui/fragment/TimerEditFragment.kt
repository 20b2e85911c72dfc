/*
 * Builds the timer editing screen by wiring its color, style and background lists and its buttons
 * to the shared TimerEditViewModel, and keeping the preview in step with that model. Both view
 * models are activity-scoped, so the edit state is shared with other fragments of the same
 * activity. When the list model holds a timer to edit, its fields are copied into the edit model
 * before the list and photo observers are registered. Click handling, item selection and value
 * changes are delegated to listener and observer classes that receive this fragment and an integer
 * code choosing their case.
 */
package com.priderix.avatar.timer.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.priderix.avatar.core.ui.view.layoutmanager.CenterLayoutManager
import com.priderix.avatar.timer.R
import com.priderix.avatar.timer.databinding.FragmentTimerEditBinding
import com.priderix.avatar.timer.ui.adapter.TimerBackgroundAdapter
import com.priderix.avatar.timer.ui.adapter.TimerColorAdapter
import com.priderix.avatar.timer.ui.adapter.TimerStyleAdapter
import com.priderix.avatar.timer.viewmodel.TimerEditViewModel
import com.priderix.avatar.timer.viewmodel.TimerListViewModel
import com.umeng.analytics.MobclickAgent
import timer.TimerEditClickListener
import timer.TimerEditItemClickListener
import timer.TimerEditObserver
import timer.TimerImageCutListener
import app.timer.TimerStyles

class TimerEditFragment : Fragment() {

    companion object {
        const val defaultFlag = 0
        const val INITIAL_POSITION = 0
    }

    /**
     * Reassigned on every onCreateView; reading it before the first inflate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentTimerEditBinding

    /**
     * Both models come from the host activity's ViewModelStore, so every fragment of that activity
     * sees the same instances.
     */
    private val listViewModel: TimerListViewModel by activityViewModels()
    val editViewModel: TimerEditViewModel by activityViewModels()

    /**
     * Lazily built once per fragment instance, so the adapters outlive a destroyed and recreated
     * view along with their items and header.
     */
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

    /**
     * Closes the "timer_edit" page that onResume opened, so analytics measures the time this
     * screen was in front.
     */
    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("timer_edit")
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("timer_edit")
    }

    /**
     * Removes the soft-input listener registered in onViewCreated before the view goes away, so
     * the activity window stops calling back into this fragment.
     */
    override fun onDestroyView() {
        activity?.let {
            KeyboardUtils.unregisterSoftInputChangedListener(it.window)
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivBack.setOnClickListener(TimerEditClickListener(this, 0))
        binding.rvEditColor.adapter = colorAdapter
        // Each of the three lists gets its own horizontal layout manager, which is also handed to
        // that list's item click listener.
        val colorLayoutManager = CenterLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvEditColor.layoutManager = colorLayoutManager
        (binding.rvEditColor.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        // The color, style and background lists share one listener class and are told apart by the
        // codes 0, 1 and 2.
        colorAdapter.setOnItemClickListener(TimerEditItemClickListener(this, colorLayoutManager, 0))
        binding.rvEditStyle.adapter = styleAdapter
        val styleLayoutManager = CenterLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvEditStyle.layoutManager = styleLayoutManager
        (binding.rvEditStyle.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        styleAdapter.setOnItemClickListener(TimerEditItemClickListener(this, styleLayoutManager, 1))
        binding.rvEditBackground.adapter = backgroundAdapter
        val backgroundLayoutManager = CenterLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvEditBackground.layoutManager = backgroundLayoutManager
        // Album entry as the first item of the background list
        if (!backgroundAdapter.hasHeaderLayout()) {
            // Because the adapter outlives the view, this guard keeps a recreated view from
            // gaining a second album header.
            backgroundAdapter.addHeaderView(
                LayoutInflater.from(context)
                    .inflate(R.layout.header_view_album, binding.rvEditBackground, false)
                    .apply {
                        // The album asks for storage, then a photo is picked and cut to the style's shape.
                        setOnClickListener(TimerEditClickListener(this@TimerEditFragment, 5))
                    }, -1, 0
            )
        }
        (binding.rvEditBackground.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        backgroundAdapter.setOnItemClickListener(TimerEditItemClickListener(this, backgroundLayoutManager, 2))
        // A 2-second debounce stops a double tap from saving the timer twice and opening the save
        // screen twice.
        ClickUtils.applySingleDebouncing(binding.btnDone, 2000L, TimerEditClickListener(this, 3))

        binding.tvTimerTime.setOnClickListener(TimerEditClickListener(this, 4))
        // Registered before any timer data is copied in, so they also receive the values set below
        // once the view is started.
        editViewModel.text().observe(viewLifecycleOwner, TimerEditObserver(this, 4))
        editViewModel.time().observe(viewLifecycleOwner, TimerEditObserver(this, 5))
        editViewModel.color().observe(viewLifecycleOwner, TimerEditObserver(this, 6))
        editViewModel.style().observe(viewLifecycleOwner, TimerEditObserver(this, 7))
        editViewModel.background().observe(viewLifecycleOwner, TimerEditObserver(this, 3))
        binding.tvTimerText.setOnClickListener(TimerEditClickListener(this, 1))
        binding.tvEditOk.setOnClickListener(TimerEditClickListener(this, 2))

        // The listener is keyed to the activity, which is why onDestroyView must unregister it.
        activity?.let {
            KeyboardUtils.registerSoftInputChangedListener(it, TimerImageCutListener(this, 0))
        }
        // When null, nothing is copied and the edit model keeps whatever state it already holds.
        val timerInfo = listViewModel.editTimer
        if (timerInfo != null) {
            editViewModel.timer = timerInfo
            editViewModel.text().value = timerInfo.title
            editViewModel.time().value = timerInfo.targetTime
            // Color goes through selectColor rather than a direct LiveData write, unlike title and
            // time.
            editViewModel.selectColor(timerInfo.color)
            val backgroundPath = timerInfo.backgroundPath
            // A saved photo path clears the preset background and is published as the photo; the
            // preset lookup below still runs afterwards.
            if (backgroundPath != null) {
                editViewModel.background().value = null
                editViewModel.photoPath().value = backgroundPath
            }
            // An unknown style name gives null, so the style and background lists are left
            // untouched here.
            TimerStyles.findStyleByName(timerInfo.styleName)?.apply {
                // Only "big" gets the large lists; every other type, including unexpected ones,
                // falls to the small branch.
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
                    // clone copies the current constraints of the root, and applyTo writes the
                    // edited set back, so only the preview's width and ratio change.
                    set.clone(binding.root)
                    set.constrainPercentWidth(binding.timerWidgetView.id, 0.5f)
                    set.setDimensionRatio(binding.timerWidgetView.id, "1:1")
                    set.applyTo(binding.root)
                }
                // The matched style is published only after its lists are set.
                editViewModel.style().value = this
            }
            // Runs after the photo path, so a saved timer with both a path and a known background
            // name gets both.
            TimerStyles.findImageByName(timerInfo.backgroundName)?.apply {
                editViewModel.selectBackground(this)
            }
        }
        // Colors are loaded on every view creation, whether or not a timer is being edited.
        colorAdapter.setList(TimerStyles.colors)
        // Registered after the copy above, so on start they receive the lists and photo path
        // already set.
        editViewModel.backgroundList().observe(viewLifecycleOwner, TimerEditObserver(this, 0))
        editViewModel.styleList().observe(viewLifecycleOwner, TimerEditObserver(this, 1))
        editViewModel.photoPath().observe(viewLifecycleOwner, TimerEditObserver(this, 2))
    }

}
