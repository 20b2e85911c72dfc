/*
 * Text-entry screen for a card, with a color grid, a horizontal font list and an EditText. Every
 * text change, plus one call posted after layout, asks the nav-graph-scoped view model to redraw
 * the card. The bitmap it publishes is shown in ivDraneZa. A soft-keyboard listener is registered
 * on the activity window in onViewCreated and removed in onDestroyView, and its height is
 * forwarded to the same editListener that handles font clicks.
 */
package com.priderix.avatar.feature.draneza.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.KeyboardUtils
import com.priderix.avatar.core.ui.adapter.ColorAdapter
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.databinding.FragmentDraneZaEditBinding
import com.priderix.avatar.feature.draneza.ui.adapter.DraneZaFontAdapter
import com.priderix.avatar.feature.draneza.viewmodel.DraneZaEditViewModelV2
import com.umeng.analytics.MobclickAgent
import types.RaiseCardTypes
import draneza.AllowedCharsFilter
import draneza.DraneZaColorListener
import draneza.DraneZaEditClickListener
import draneza.DraneZaEditListener
import draneza.UnderlineRemovingFilter

/**
 * 添加文字界面
 */
class DraneZaEditFragment : Fragment() {

    companion object {
        const val INITIAL_POSITION = 0
    }

    /**
     * Assigned in onCreateView, so it must not be read before that callback.
     */
    lateinit var binding: FragmentDraneZaEditBinding

    /**
     * Scoped to nav_graph_raise_card, so this screen and the preview screen share one instance and
     * its bitmap while that graph is on the back stack.
     */
    val viewModel: DraneZaEditViewModelV2 by navGraphViewModels(R.id.nav_graph_raise_card)

    /**
     * Created once per fragment instance, so a recreated view reattaches the same adapter, with
     * its selectedPosition, to the new RecyclerView.
     */
    val fontAdapter by lazy {
        DraneZaFontAdapter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentDraneZaEditBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("card_people")
    }

    override fun onDestroyView() {
        // The listener was registered against this window and captures binding, so it is removed
        // before the view goes away.
        activity?.window?.let {
            KeyboardUtils.unregisterSoftInputChangedListener(it)
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("card_people")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The color grid shows seven swatches per row.
        binding.recyclerColor.layoutManager = GridLayoutManager(context, 7)
        val colorAdapter = ColorAdapter()
        binding.recyclerColor.adapter = colorAdapter
        colorAdapter.setList(RaiseCardTypes.colorList.value)
        // A new DraneZaColorListener is built per click and given the tapped color item.
        colorAdapter.setOnItemClickListener { _, view, position ->
            DraneZaColorListener(this).invoke(view.context, colorAdapter.getItem(position))
        }
        binding.rvFont.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvFont.adapter = fontAdapter
        // 取消条目刷新动画
        val animator = binding.rvFont.itemAnimator
        // The type check is needed because itemAnimator can be null or an animator without
        // supportsChangeAnimations.
        if (animator is SimpleItemAnimator) {
            animator.supportsChangeAnimations = false
        }
        // Fonts after the first are for VIP users; the chosen one redraws the card.
        val editListener = DraneZaEditListener(this, 0)
        fontAdapter.setOnItemClickListener(editListener)
        binding.ivBack.setOnClickListener(DraneZaEditClickListener(this, 0))
        // 完成: the preview, which saves the card.
        binding.tvComplete.setOnClickListener(DraneZaEditClickListener(this, 1))
        binding.ivDraneZa.setOnClickListener {
            KeyboardUtils.hideSoftInput(it)
        }
        // Filters run in array order, each on the output of the one before. The 30-character cap
        // therefore counts only what survives the first two filters.
        binding.etDraneZaContent.filters = arrayOf(
            AllowedCharsFilter.INSTANCE,
            UnderlineRemovingFilter.INSTANCE,
            InputFilter.LengthFilter(30),
        )

        binding.etDraneZaContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Leading and trailing whitespace is stripped before drawing, so " hi " is drawn
                // as "hi" while the field keeps the spaces.
                val textContent = binding.etDraneZaContent.text.trim().trim().toString()
                viewModel.updateCardBitmap(textContent)
            }
        })
        activity?.let {
            // A height of 0 or less means the keyboard has closed, so the field drops focus and
            // stops showing a cursor.
            KeyboardUtils.registerSoftInputChangedListener(it) { height ->
                if (height <= 0) {
                    binding.etDraneZaContent.clearFocus()
                }
                // The content rises above the keyboard.
                editListener.onSoftInputChanged(height)
            }
        }
        binding.titleLayout.setOnClickListener {
            KeyboardUtils.hideSoftInput(binding.etDraneZaContent)
        }
        binding.ivChangeCardImage.setOnClickListener {
            // Pops one destination. The graph-scoped view model, and with it the current card
            // state, survives the pop.
            findNavController().popBackStack()
        }
        if (context != null) {
            // Posting delays the first redraw until ivDraneZa has been laid out. Unlike the
            // watcher, this call passes the text untrimmed.
            binding.ivDraneZa.post {
                viewModel.updateCardBitmap(binding.etDraneZaContent.text.toString())
            }
        }

        // Bound to viewLifecycleOwner, so the observer is dropped with the view. A new view
        // receives the latest bitmap at once. A null bitmap clears the image.
        viewModel.getBitmapLiveData().observe(viewLifecycleOwner) {
            binding.ivDraneZa.setImageBitmap(it.data)
        }
        // The font list is filled last, after its click listener is in place.
        fontAdapter.setList(RaiseCardTypes.fontList.value)
    }
}
