/*
 * Shows selected photos full width in a horizontal list that snaps one page at a time, opening at
 * a given index. The list content comes from the SelectPhotoViewModel of the parent fragment. The
 * adapter's own selection is reset to the photos passed in. Item child clicks and the back button
 * go to listener objects built from this dialog. Position changes are reported through
 * OnPositionChangeListener.
 */
package com.priderix.avatar.feature.plaza.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.dialog.listeners.DialogWindowUtils
import app.listener.MultiClickListener
import app.listener.MultiTargetListener
import app.media.PhotoItem
import com.priderix.avatar.feature.R
import com.priderix.avatar.feature.databinding.DialogSelectPhotoDetailsBinding
import com.priderix.avatar.feature.plaza.ui.adapter.SelectPhotoDetailsAdapter
import com.priderix.avatar.feature.plaza.viewmodel.SelectPhotoViewModel

/**
 * 选择照片详情Dialog
 */
class SelectPhotoDetailsDialog constructor(
    val position: Int,
    val selectPhotos: List<PhotoItem>,
    val canSelected: Boolean,
    val maxSelectedCount: Int
) : DialogFragment() {

    companion object {
        const val defaultPosition = 0
    }

    /**
     * The fragment framework recreates fragments through a no-argument constructor, so after
     * recreation the dialog opens at index 0 with an empty selection, selection enabled and a
     * limit of 9.
     */
    constructor() : this(
        defaultPosition,
        ArrayList(9),
        true,
        9
    )

    lateinit var binding: DialogSelectPhotoDetailsBinding

    // 与父 Fragment 共用 ViewModel
    val viewModel by lazy {
        // requireParentFragment throws if this dialog is not a child fragment. Because the value
        // is lazy, the lookup happens on first use in onCreateView.
        ViewModelProvider(requireParentFragment()).get(SelectPhotoViewModel::class.java)
    }

    // PhotoAdapter
    val selectPhotoDetailsAdapter by lazy {
        SelectPhotoDetailsAdapter()
    }

    /**
     * adapter, maxSelectCount and limitPhotoSize just read existing values under other names.
     */
    val adapter get() = selectPhotoDetailsAdapter

    val maxSelectCount get() = maxSelectedCount

    /**
     * The 5 MB limit per photo applies in multi-select (post) mode, which canSelected carries.
     */
    val limitPhotoSize get() = canSelected

    // 位置变化监听
    @JvmField
    var listener: OnPositionChangeListener? = null

    interface OnPositionChangeListener {
        fun onPositionChanged(position: Int)

        /**
         * A photo was checked or unchecked at this position.
         */
        fun onPhotoCheckChanged(position: Int) = onPositionChanged(position)
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.also { window ->
            DialogWindowUtils.applyDialogStyle(0, window, 0f)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogSelectPhotoDetailsBinding.inflate(inflater, container, false)

        binding.ivBack.setOnClickListener(MultiClickListener(this))

        binding.let {
            val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            it.recyclerPhotoDetails.layoutManager = layoutManager
            PagerSnapHelper().also { snap -> snap.attachToRecyclerView(it.recyclerPhotoDetails) }
            it.recyclerPhotoDetails.adapter = selectPhotoDetailsAdapter

            // Clearing and then adding refills the adapter's existing list. The adapter's
            // selection is kept apart from the constructor's list.
            selectPhotoDetailsAdapter.selectedPhotos.clear()
            selectPhotoDetailsAdapter.selectedPhotos.addAll(selectPhotos)
            // The pages shown are the view model's selected photos, not selectPhotos. selectPhotos
            // only seeds the adapter's check state.
            selectPhotoDetailsAdapter.setList(viewModel.selectedPhotos)
            // The scroll comes after setList so the target item exists. For example, position 2
            // opens on the third page.
            binding.recyclerPhotoDetails.scrollToPosition(position)
            (binding.recyclerPhotoDetails.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }

        // Turning off change animations stops the cross-fade flicker when one item is rebound
        // after a check change.
        selectPhotoDetailsAdapter.setOnItemChildClickListener(MultiTargetListener(this))

        return binding.root
    }
}
